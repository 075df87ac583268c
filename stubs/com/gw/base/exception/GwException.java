package com.gw.base.exception;

/**
 * 替身：gw 基础库的异常，仅含本 SDK 调用的构造器
 */
public class GwException extends RuntimeException {
    public GwException(String msg) {
        super(msg);
    }

    public GwException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

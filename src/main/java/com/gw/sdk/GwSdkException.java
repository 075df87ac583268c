/*
 * Signals SDK failures with a message and optional cause, extending GwException.
 */
package com.gw.sdk;

import com.gw.base.exception.GwException;

/**
 * sdk相关的异常
 */
public class GwSdkException extends GwException {
    public GwSdkException() {
        // Falls back to a generic SDK-error message.
        this("SDK异常");
    }

    public GwSdkException(String msg) {
        super(msg);
    }

    public GwSdkException(String msg, Throwable cause) {
        super(msg, cause);
    }

}

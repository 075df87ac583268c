package com.gw.base.gpa.id;

import java.util.UUID;

/**
 * 替身：gw 基础库的 id 生成器
 */
public class GwIdGenerator {
    public static String simpleUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

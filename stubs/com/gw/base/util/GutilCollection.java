package com.gw.base.util;

import java.util.Map;

/**
 * 替身：gw 基础库的集合工具
 */
public class GutilCollection {
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}

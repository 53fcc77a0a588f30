/*
 * Null-safe emptiness check: a null map counts as empty, just like a map with no entries.
 */
package com.lc.ibps.base.core.util;

import java.util.Map;

public class BeanUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}

/*
 * Reads a map entry as a string: a missing key or null value gives null, anything else its
 * toString(), and a null map throws NullPointerException.
 */
package com.lc.ibps.base.core.util;

import java.util.Map;
import java.util.Objects;

public class MapUtil {

    public static String getString(Map<String, Object> map, String key) {
        return Objects.toString(map.get(key), null);
    }
}

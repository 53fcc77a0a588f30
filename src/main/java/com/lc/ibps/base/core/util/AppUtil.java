/*
 * Returns the spring.application.name JVM system property, or an empty string when it is unset.
 */
package com.lc.ibps.base.core.util;

public class AppUtil {

    public static String getApplicationName() {
        return System.getProperty("spring.application.name", "");
    }
}

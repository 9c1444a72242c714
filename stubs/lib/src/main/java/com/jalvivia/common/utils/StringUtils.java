package com.jalvivia.common.utils;

/** Stand-in for the maker's library com.jalvivia.common.utils: string checks. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}

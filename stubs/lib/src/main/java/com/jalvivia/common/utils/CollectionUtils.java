package com.jalvivia.common.utils;

import java.util.Collection;

/** Stand-in for the maker's library com.jalvivia.common.utils: collection checks. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}

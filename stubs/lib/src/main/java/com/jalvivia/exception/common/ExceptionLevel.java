package com.jalvivia.exception.common;

/** Stand-in for the maker's library com.jalvivia.exception.common: how grave a SystemException is. */
public enum ExceptionLevel {

    ERROR(1),
    WARN(2);

    private final int value;

    ExceptionLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

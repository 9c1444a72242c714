package com.jalvivia.exception.common;

/** Stand-in for the maker's library com.jalvivia.exception.common: a system fault with its code and level. */
public class SystemException extends RuntimeException {

    private final Integer errorCode;
    private final String errorMessage;
    private final ExceptionLevel level;

    public SystemException(Integer errorCode, String errorMessage, ExceptionLevel level) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.level = level;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ExceptionLevel getLevel() {
        return level;
    }
}

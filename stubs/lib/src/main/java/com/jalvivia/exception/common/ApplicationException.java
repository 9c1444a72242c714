package com.jalvivia.exception.common;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.api.enums.ErrorCodeEnum;

/**
 * Stand-in for the maker's library com.jalvivia.exception.common: a business error answered to the caller with its
 * code; one built from a bare message carries UNKNOW_ERROR's code.
 */
public class ApplicationException extends RuntimeException {

    private final Integer errorId;

    public ApplicationException(ErrorCodeEnum errorCode) {
        super(errorCode.getMsg());
        this.errorId = errorCode.getCode();
    }

    public ApplicationException(String message) {
        super(message);
        this.errorId = BasicErrorCodeEnum.UNKNOW_ERROR.getCode();
    }

    public Integer getErrorId() {
        return errorId;
    }
}

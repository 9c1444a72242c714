/*
 * Generic wrapper that adds a typed data payload to ApiResponse. Constructors taking an
 * ErrorCodeEnum pass it to the parent, while the data-only and no-arg constructors leave the
 * parent's default state.
 */
package com.jalvivia.turnover.openapi.vo;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

public class DataApiResponse<T> extends ApiResponse {
    protected T data;

    public T getData() {
        return data;
    }

    public DataApiResponse() {}

    public DataApiResponse(ErrorCodeEnum errorCodeEnum) {
        super(errorCodeEnum);
    }

    public DataApiResponse(ErrorCodeEnum errorCodeEnum, T data) {
        super(errorCodeEnum);
        this.data = data;
    }

    public DataApiResponse(T data) {
        this.data = data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package com.jalvivia.turnover.openapi.vo;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

/**
 * code is the payment code (PaymentCodeEnum value, "0" for success).
 */
public class BindFcCardConfirmResponse implements Serializable, ResponseData {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

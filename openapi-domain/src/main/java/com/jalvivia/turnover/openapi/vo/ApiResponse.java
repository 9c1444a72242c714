package com.jalvivia.turnover.openapi.vo;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

import java.io.Serializable;

/**
 * Base of every gateway answer. The no-arg form is a success (code 200); BLY answers also carry
 * the sign that ResponseSignAop sets.
 */
public class ApiResponse implements Serializable {
    protected Integer code = 200;
    protected String msg = "success";
    protected String sign;

    public ApiResponse() {}

    public ApiResponse(ErrorCodeEnum errorCodeEnum) {
        this.code = errorCodeEnum.getCode();
        this.msg = errorCodeEnum.getMsg();
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

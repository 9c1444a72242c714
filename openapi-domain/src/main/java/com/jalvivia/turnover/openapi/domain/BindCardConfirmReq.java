/*
 * Holds a bind-card confirmation as three text fields: order number, verification code and serial
 * number. It is a plain serializable bean with no checks, so any field may be null.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;

public class BindCardConfirmReq implements Serializable {
    private String orderNo;
    private String verifyCode;
    private String serialNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}

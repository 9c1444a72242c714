/*
 * Only the success code 1 of validity_identity_no is defined; other values have no constant and
 * there is no lookup method.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 身份证认证状态 validity_identity_no
 */
public enum IdentityNoValidStatusEnum {

    VALID_SUC(1, "认证成功");

    private Integer status;
    private String desc;

    IdentityNoValidStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}

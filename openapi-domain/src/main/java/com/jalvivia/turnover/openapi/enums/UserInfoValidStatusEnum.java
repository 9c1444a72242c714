/*
 * Statuses are Byte, so comparisons need a Byte or a cast such as (byte) 1. Only 1 and 2 have
 * constants, so 0 (invalid) has none.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 用户详情是否有效 validity: 1 有效, 0 无效, 2 待验证
 */
public enum UserInfoValidStatusEnum {

    VALID_SUC((byte) 1, "有效"),
    VALID_DOING((byte) 2, "待验证");

    private Byte status;
    private String desc;

    UserInfoValidStatusEnum(Byte status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Byte getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * Approval result codes: 1 passed, 2 refused. There is no lookup by code, so callers compare
 * against getType() themselves.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * BLY 审批结果 check_result
 */
public enum ApproveStatusEnum {

    APPROVE_VERIFIED(1, "审批通过"),
    APPROVE_REJECTED(2, "审批拒绝");

    private Integer type;
    private String desc;

    ApproveStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}

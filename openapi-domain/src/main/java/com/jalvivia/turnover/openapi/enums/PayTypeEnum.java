/*
 * Only pay_type 1, repayment by jumping to an H5 page, is defined, and there is no lookup by code.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 还款方式 pay_type
 */
public enum PayTypeEnum {

    GOTO_H5(1, "跳转H5还款");

    private Integer value;
    private String desc;

    PayTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * Codes 1 not due, 2 overdue and 4 repaid. Code 3 has no constant, and there is no method turning
 * a code back into a constant.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 还款计划账单状态 bill_status (4 已还款, as Qihu360BaseOpenApiServiceImpl.convertRepayment reads it)
 */
public enum BillStatusEnum {

    NOT_DUE(1, "未到期"),
    OVERDUE(2, "已逾期"),
    REPAYMENT_ALREADYR(4, "已还款");

    private Integer value;
    private String desc;

    BillStatusEnum(Integer value, String desc) {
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

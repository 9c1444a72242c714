/*
 * Codes for t_order.bill_type, 1 turnover and 2 help-repay. DomainRulesTest passes these values to
 * CalculateInterestUtil.getInterest.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 订单业务类型 t_order.bill_type
 */
public enum BillTypeEnum {

    TurnOver(1, "周转"),
    HelpRepay(2, "代还");

    private Integer value;
    private String desc;

    BillTypeEnum(Integer value, String desc) {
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

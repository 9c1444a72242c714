/*
 * Lists loan states by numeric code, from 0 for under review to 200 for settled, each with a
 * Chinese label. getByValue resolves a code to its constant.
 */
package com.jalvivia.turnover.openService.enums;

public enum Rong360OrderStatusEnum {

    // 贷款取消161
    LOAN_CANCEL(161, "贷款取消"),

    // 审批通过100
    APPROVED(100, "审批通过"),
    //待提款
    WAIT_DRAW_MONEY(120,"待提款"),

    // 审批不通过110
    NO_APPROVED(110, "审批不通过"),

    // 审核中或待审核0
    AUDITING_OR_BEAUDIT(0, "审核中或待审核"),

    // 放款失败169
    LOAN_FAILURE(169, "放款失败"),

    // 放款成功170
    LOAN_SUCCESS(170, "放款成功"),

    // 逾期180
    OVERDUE(180, "逾期"),

    // 贷款结清200
    LOAN_SETTLEMENT(200, "贷款结清"),;

    /**
     * 根据value值获取贷款状态
     * @param value 贷款状态
     * @return Rong360OrderStatusEnum
     */
    public static Rong360OrderStatusEnum getByValue(Integer value) {
        Rong360OrderStatusEnum[] orderStatusEnums = Rong360OrderStatusEnum.values();
        Rong360OrderStatusEnum orderStatusEnum = null;

        for (Rong360OrderStatusEnum statusEnum : orderStatusEnums) {
            // Both sides are unboxed with intValue, so they compare as numbers, and a null
            // argument throws NullPointerException here. For example, 170 gives LOAN_SUCCESS,
            // while 150 matches nothing and the method returns null.
            if (statusEnum.getValue().intValue() == value.intValue()) {
                orderStatusEnum = statusEnum;
                break;
            }
        }

        return orderStatusEnum;
    }

    private Integer value;

    private String desc;

    public Integer getValue() {
        return value;
    }

    /**
     * Changes the shared constant, so later getByValue calls search with the new value.
     */
    public void setValue(Integer value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    Rong360OrderStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}

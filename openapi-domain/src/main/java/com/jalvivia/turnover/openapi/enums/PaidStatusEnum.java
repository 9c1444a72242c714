/*
 * Repayment flag: 0 means not repaid and 1 means repaid. Also looks up the description for a
 * value.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *
 * 还款状态枚举
 */
public enum  PaidStatusEnum {
    /**
     * 1：已还
     * 0:未还
     */
    UN_PAID(0, "未还"),
    PAID(1, "已还");

    private Integer value;
    private String desc;

    PaidStatusEnum(Integer value, String desc){
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public PaidStatusEnum setValue(Integer value) {
        this.value = value;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public PaidStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Stops at the first matching value. Any value that matches nothing, such as 2, returns the
     * empty string rather than null.
     */
    public static String getDesc(Integer value) {
        String desc = "";
        for (PaidStatusEnum enums : PaidStatusEnum.values()) {
            if(enums.getValue() == value) {
                desc = enums.getDesc();
                break;
            }
        }

        return desc;
    }
}

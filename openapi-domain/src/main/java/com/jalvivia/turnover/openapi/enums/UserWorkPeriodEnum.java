/*
 * Work-period codes 1 to 5, rising from under six months to over five years. getEnumByCode turns a
 * code back into its constant.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 工作年限 work_period 代码.
 */
public enum UserWorkPeriodEnum {

    LESS_THAN_HALF_YEAR(1, "6个月以内"),
    HALF_TO_ONE_YEAR(2, "6个月到1年"),
    ONE_TO_THREE_YEARS(3, "1到3年"),
    THREE_TO_FIVE_YEARS(4, "3到5年"),
    MORE_THAN_FIVE_YEARS(5, "5年以上");

    private Integer code;
    private String desc;

    UserWorkPeriodEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static UserWorkPeriodEnum getEnumByCode(Integer code) {
        for (UserWorkPeriodEnum item : UserWorkPeriodEnum.values()) {
            // The constant's non-null code comes first, so a null argument just fails every test.
            // The loop returns the first match, e.g. 3 returns ONE_TO_THREE_YEARS on the third
            // pass.
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}

/*
 * Payment channel codes 2, 5 and 6, each with a description. The codes are not consecutive, so
 * lookups search by value, not by position.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *
 * 支付渠道枚举
 */

public enum  PayChannelEnum {
    SINA_PAY(2, "新浪支付"),
    REBORROW(5, "延期"),
    LIAN_LIAN_PAY(6, "连连支付");


    private Integer value;
    private String desc;

    PayChannelEnum(Integer value, String desc){
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public PayChannelEnum setValue(Integer value) {
        this.value = value;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public PayChannelEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Returns the first matching description. An unlisted value such as 3 gives the empty string,
     * not null.
     */
    public static String getDesc(Integer value) {
        String desc = "";
        for (PayChannelEnum enums : PayChannelEnum.values()) {
            if(enums.getValue() == value) {
                desc = enums.getDesc();
                break;
            }
        }

        return desc;
    }

}

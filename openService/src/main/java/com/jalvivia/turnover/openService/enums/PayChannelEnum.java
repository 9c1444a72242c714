/*
 * Names the payment channels by their stored codes 2, 5 and 6, each with a Chinese label. The
 * static getDesc scans the three constants to turn a code into its label.
 */
package com.jalvivia.turnover.openService.enums;

public enum PayChannelEnum {
    SINA_PAY(2, "新浪支付"),
    REBORROW(5, "延期"),
    LIAN_LIAN_PAY(6, "连连支付");
    private Integer value;
    private String desc;

    PayChannelEnum(Integer value, String desc) {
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

    public static String getDesc(Integer value){
        // An unknown code such as 3 leaves this empty string as the result.
        String desc="";
        PayChannelEnum[] payChannelEnums = PayChannelEnum.values();
        for (PayChannelEnum payChannelEnum:payChannelEnums){
            if(payChannelEnum.getValue()==value){
                desc= payChannelEnum.getDesc();
                break;
            }
        }
        return desc;
    }
}

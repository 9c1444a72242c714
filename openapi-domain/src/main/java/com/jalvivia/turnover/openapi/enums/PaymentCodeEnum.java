/*
 * String result codes returned by an interface: "0" for success and "120" for already signed. Also
 * looks up the description for a code.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *
 * 接口返回值枚举类
 */

public enum PaymentCodeEnum {

    SUCCESS("0", "成功"),
    ALREADY_SIGNED("120", "已签约");



    private String value;
    private String desc;

    PaymentCodeEnum(String value, String desc){
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public PaymentCodeEnum setValue(String value) {
        this.value = value;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public PaymentCodeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * equals is called on the constant's value, so a null or unknown code matches nothing and the
     * method returns "".
     */
    public static String getDesc(String value) {
        String desc = "";
        for (PaymentCodeEnum enums : PaymentCodeEnum.values()) {
            if(enums.getValue().equals(value)) {
                desc = enums.getDesc();
                break;
            }
        }

        return desc;
    }


}

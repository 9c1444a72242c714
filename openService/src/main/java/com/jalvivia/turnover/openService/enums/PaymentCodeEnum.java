/*
 * Holds string result codes from a payment call, "0" for success and "120" for already signed, and
 * maps a code to its Chinese label.
 */
package com.jalvivia.turnover.openService.enums;

public enum PaymentCodeEnum {
    SUCCESS("0","成功"),
    ALREADY_SIGNED("120","已签约");

    private String value;
    private String desc;

    PaymentCodeEnum(String value, String desc) {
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

    public static String getDesc(String value){
        String desc="";
        PaymentCodeEnum[] paymentCodeEnums = PaymentCodeEnum.values();
        for (PaymentCodeEnum paymentCodeEnum:paymentCodeEnums){
            // equals is called on the constant's own value, so a null argument just fails to match
            // and the method returns the empty label.
            if(paymentCodeEnum.getValue().equals(value)){
                desc= paymentCodeEnum.getDesc();
                break;
            }
        }
        return desc;
    }

}

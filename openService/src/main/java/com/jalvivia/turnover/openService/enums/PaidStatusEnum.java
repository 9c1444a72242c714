/*
 * Maps the repayment flag, 0 for unpaid and 1 for paid, to a Chinese label, with a static lookup
 * from the stored number to that label.
 */
package com.jalvivia.turnover.openService.enums;

public enum PaidStatusEnum {

    UN_PAID(0, "未还"),
    PAID(1,"已还");

    private Integer value;
    private String desc;

    PaidStatusEnum(Integer value, String desc) {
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

    public static String getDesc(Integer value){
        // Starts empty, so an unmatched value, including null, yields an empty label rather than
        // null.
        String desc="";
        PaidStatusEnum[] paidStatusEnums = PaidStatusEnum.values();
        for (PaidStatusEnum paidStatusEnum:paidStatusEnums){
            if(paidStatusEnum.getValue()==value){
                desc= paidStatusEnum.getDesc();
                break;
            }
        }
        return desc;
    }
}

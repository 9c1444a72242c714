/*
 * Card verification states with codes -2, 1 and 2 and a text description each; getDesc(Integer)
 * turns a code back into its description.
 */
package com.jalvivia.turnover.openService.enums;

public enum CreditCardValidStatusEnum {
    INIT_STATUS(-2, "初始状态，未认证"),
    VALID_SUC(1, "认证成功"),
    VALID_BANK_SUC(2, "绑卡认证成功");

    private Integer status;
    private String desc;

    private CreditCardValidStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public CreditCardValidStatusEnum setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public CreditCardValidStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Returns the description of the first constant whose status matches. When none does, it
     * returns an empty string rather than null, so callers can print the result directly. A null
     * status matches no constant and also gives "".
     */
    public static String getDesc(Integer status) {
        String desc = "";

        for (CreditCardValidStatusEnum enums : CreditCardValidStatusEnum.values()) {
            if (enums.getStatus() == status) {
                desc = enums.getDesc();
                break;
            }
        }

        return desc;
    }


}

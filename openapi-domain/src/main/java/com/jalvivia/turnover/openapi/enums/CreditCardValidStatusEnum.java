/*
 * Lists bank card verification states: -2 not verified, 1 verified, and 2 card binding verified.
 * Also turns a status code into its description.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *
 * 银行卡认证状态枚举
 */

public enum  CreditCardValidStatusEnum {

  /**
   * -2初始状态，未认证;
     1:已认证完成
   2:已认证完成，绑卡认证成功
   */
    INIT_STATUS(-2, "初始状态，未认证"),
    VALID_SUC(1, "认证成功"),
    VALID_BANK_SUC(2, "绑卡认证成功");



    private Integer status;
    private String desc;

    /**
     * Status is an Integer, so it holds the negative initial code as well as the positive ones.
     */
    CreditCardValidStatusEnum(Integer status, String desc){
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
     * Stops at the first matching constant and returns its description. A status that matches
     * nothing gives the empty string, not null, so callers can print the result without a null
     * check.
     */
    public static String getDesc(Integer status) {
        String desc = "";
        for (CreditCardValidStatusEnum enums : CreditCardValidStatusEnum.values()) {
            if(enums.getStatus() == status) {
                desc = enums.getDesc();
                break;
            }
        }

        return desc;
    }
}

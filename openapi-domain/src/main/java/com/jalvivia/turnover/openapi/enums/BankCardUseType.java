/*
 * One bind_card_src code, "1" for a card the user already bound, kept as a String so it is
 * compared with equals against the received text.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 360 绑卡来源 bind_card_src
 */
public enum BankCardUseType {

    IS_OLD_BANK_CARD("1", "使用用户已绑定的银行卡");

    private String type;
    private String desc;

    BankCardUseType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}

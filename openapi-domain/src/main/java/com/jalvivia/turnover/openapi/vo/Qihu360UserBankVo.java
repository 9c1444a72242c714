/*
 * Describes a user's bank card in the shape 360 expects. To UserBankVo it adds the holder's name
 * and mobile, card number, bank, branch address, card type, card id and use. Each of these is
 * written under a snake_case key.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Qihu360UserBankVo extends UserBankVo {
    @JsonProperty("user_name")
    private String userName;
    @JsonProperty("user_mobile")
    private String userMobile;
    @JsonProperty("bank_card")
    private String bankCard;
    @JsonProperty("open_bank")
    private String openBank;
    @JsonProperty("bank_address")
    private String bankAddress;
    /**
     * cardType and useFor are free text here; no enum limits their values.
     */
    @JsonProperty("card_type")
    private String cardType;
    /**
     * cardId is the only numeric field and is written as a JSON number, while every other field is
     * text.
     */
    @JsonProperty("card_id")
    private Long cardId;
    @JsonProperty("use_for")
    private String useFor;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getUseFor() {
        return useFor;
    }

    public void setUseFor(String useFor) {
        this.useFor = useFor;
    }
}

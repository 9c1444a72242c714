/*
 * Holds one bank card record with its holder's name and mobile number. Every field is a boxed or
 * reference type with a plain getter and setter and no checks, so any of them may be null. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding or removing a
 * field makes older serialized forms fail to deserialize.
 */
package com.jalvivia.api.ro;

import java.io.Serializable;

/**
 * A user's bound bank card as the user service returns it.
 */
public class BankVO implements Serializable {

    private Long userId;

    private String userName;

    private String userMobile;

    private String bankCard;

    private String bankName;

    private String bankAddress;

    /**
     * Boxed, so an unset card type reads as null and throws NullPointerException if unboxed to
     * int.
     */
    private Integer cardType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }
}

/*
 * Holds the fields a bind-card request brings in: order number, the holder's real name and ID card
 * number, the bank, the card number, the mobile number and the bank's address. It is a plain
 * serializable bean whose setters do no checks, so validation falls to whoever reads it.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;

/**
 * A partner's bind-card request; bank holds the partner's bank abbreviation and then the bank code.
 */
public class BindCardReq implements Serializable {
    private String orderNo;
    private String realName;
    private String idCard;
    /**
     * Because the value is rewritten in place, a reader has to know which stage produced the
     * object before reading it.
     */
    private String bank;
    /**
     * The card number as text, so no digits are lost to numeric limits.
     */
    private String bankAccount;
    private String mobile;
    private String bankAddress;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }
}

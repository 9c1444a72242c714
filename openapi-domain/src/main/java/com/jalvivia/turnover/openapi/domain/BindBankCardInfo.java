/*
 * Holds one bank card binding for a user: the card number, bank and branch, the holder's real
 * name, ID number and phone, and an account id. It is a plain serializable bean with one getter
 * and setter per field and no checks, so every text field may be null or empty.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;

/**
 * A card being bound, kept in the cache between bind and confirm (as fastjson JSON) and then
 * stored on the user's cash details.
 */
public class BindBankCardInfo implements Serializable {
    /**
     * Boxed, so it stays null until set, unlike creditCardValid.
     */
    private Long userId;
    private String bankCardNo;
    private String bankName;
    private String bankBranch;
    /**
     * A text account id, kept apart from the numeric userId; nothing here links the two.
     */
    private String userAccountId;
    private String realName;
    private String identityNo;
    private String phoneNum;
    /**
     * Primitive, so a card never marked reads as false, also after reading JSON that lacks the
     * key.
     */
    private boolean creditCardValid;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Named get rather than is; bean tools still take it as the boolean property creditCardValid.
     */
    public boolean getCreditCardValid() {
        return creditCardValid;
    }

    public void setCreditCardValid(boolean creditCardValid) {
        this.creditCardValid = creditCardValid;
    }
}

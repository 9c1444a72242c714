package com.zenvilix.pay.domain.lianlian;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.pay: only the members this program calls. */
public class RepaymentWapRequest implements Serializable {

    private String userId;
    private String acctName;
    private String idNo;
    private String cardNo;
    private String userInfoBindPhone;
    private String userInfoDtRegister;
    private String appRequest;
    private String moneyOrder;
    private String noOrder;
    private String notifyUrl;
    private String urlReturn;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setUserInfoBindPhone(String userInfoBindPhone) {
        this.userInfoBindPhone = userInfoBindPhone;
    }

    public void setUserInfoDtRegister(String userInfoDtRegister) {
        this.userInfoDtRegister = userInfoDtRegister;
    }

    public void setAppRequest(String appRequest) {
        this.appRequest = appRequest;
    }

    public String getMoneyOrder() {
        return moneyOrder;
    }

    public void setMoneyOrder(String moneyOrder) {
        this.moneyOrder = moneyOrder;
    }

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getUrlReturn() {
        return urlReturn;
    }

    public void setUrlReturn(String urlReturn) {
        this.urlReturn = urlReturn;
    }
}

package com.zenvilix.pay.domain.lianlian;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.pay: only the members this program calls. */
public class BankCardQueryResponse implements Serializable {

    private String retCode;
    private String retMsg;
    private String bankName;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

package com.zenvilix.pay.domain.fc;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.pay: only the members this program calls. */
public class BindCardResponse implements Serializable {

    private String code;
    private String msg;
    private String serialNo;
    private String userAccountId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }
}

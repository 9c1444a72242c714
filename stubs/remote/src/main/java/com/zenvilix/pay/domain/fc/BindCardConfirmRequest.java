package com.zenvilix.pay.domain.fc;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.pay: only the members this program calls. */
public class BindCardConfirmRequest implements Serializable {

    private String thirdUserId;
    private String serialNo;
    private String verifyCode;

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}

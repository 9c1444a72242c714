/*
 * Response bean for a payment result with a check result, content text and fund identifiers under
 * snake_case JSON keys.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class PaymentMoneyVo implements Serializable, ResponseData {
    /**
     * Here check_result is a primitive int, unlike the String field with the same key in
     * BlyLoanApprovalVO and BlyLoanRefuseVO, so it can never be null and an absent key leaves 0.
     */
    @JsonProperty("check_result")
    private int checkResult;
    private String content;
    @JsonProperty("oid_fund_no")
    private String oidFundNo;
    @JsonProperty("fund_pro_code")
    private String fundProCode;
    public String getOidFundNo() {
        return oidFundNo;
    }

    public void setOidFundNo(String oidFundNo) {
        this.oidFundNo = oidFundNo;
    }

    public String getFundProCode() {
        return fundProCode;
    }

    public void setFundProCode(String fundProCode) {
        this.fundProCode = fundProCode;
    }

    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

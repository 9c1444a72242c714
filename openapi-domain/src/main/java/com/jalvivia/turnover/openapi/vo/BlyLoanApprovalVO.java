/*
 * Adds a check result, a content string and two fund identifiers to everything inherited from
 * LoanApprovalVO. All except content are mapped under snake_case JSON keys.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class BlyLoanApprovalVO extends LoanApprovalVO implements Serializable, ResponseData {
    @JsonProperty("check_result")
    private String checkResult;
    private String content;
    @JsonProperty("oid_fund_no")
    private String oidFundNo;
    @JsonProperty("fund_pro_code")
    private String fundProCode;

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Adds the same check result, content and fund identifier fields as BlyLoanApprovalVO on top of
 * LoanRefuseVO, using identical JSON keys. Approval and refusal results therefore share one layout
 * for these four values.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class BlyLoanRefuseVO extends LoanRefuseVO implements Serializable, ResponseData {
    @JsonProperty("check_result")
    private String checkResult;
    /**
     * With no annotation, content is read and written under its own Java name.
     */
    private String content;
    @JsonProperty("oid_fund_no")
    private String oidFundNo;
    @JsonProperty("fund_pro_code")
    private String fundProCode;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}

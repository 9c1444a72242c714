/*
 * One repayment option, with a type, a URL, a remark and a merchant number, all Strings mapped by
 * Jackson under snake_case keys; RepaymentResponse holds a list of these entries.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class RepaymentData implements Serializable {
    /**
     * No field is required or validated, so any of the four can be null when the entry is read or
     * serialized.
     */
    @JsonProperty("repay_type")
    private String repayType;
    @JsonProperty("repay_url")
    private String repayUrl;
    @JsonProperty("remark")
    private String remark;
    @JsonProperty("merchant_num")
    private String merchantNum;

    public String getMerchantNum() {
        return merchantNum;
    }

    public void setMerchantNum(String merchantNum) {
        this.merchantNum = merchantNum;
    }

    public String getRepayType() {
        return repayType;
    }

    public void setRepayType(String repayType) {
        this.repayType = repayType;
    }

    public String getRepayUrl() {
        return repayUrl;
    }

    public void setRepayUrl(String repayUrl) {
        this.repayUrl = repayUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

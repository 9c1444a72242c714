/*
 * Repayment detail response holding the amount, the overdue amount, period numbers and a reason,
 * all kept as Strings.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class RepaymentDetailResponse implements Serializable, ResponseData {
    private String amount;
    @JsonProperty("overdue_amount")
    private String overdueAmount;
    /**
     * period_nos is one String rather than a list, so however the periods are grouped, they arrive
     * inside a single text value set by the caller.
     */
    @JsonProperty("period_nos")
    private String periodNos;
    private String reason;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(String overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public String getPeriodNos() {
        return periodNos;
    }

    public void setPeriodNos(String periodNos) {
        this.periodNos = periodNos;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

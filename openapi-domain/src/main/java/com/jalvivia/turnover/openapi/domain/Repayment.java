/*
 * Repayment plan answer: the order number, the bank and card the user repays from, and the plan
 * list, each written under a snake_case key. No field is checked or defaulted here, so whatever
 * the builder leaves unset goes out as null under Jackson's defaults.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.util.List;

/**
 * An order's repayment plan as sent to the partner; the list holds RepaymentPlan or, for BLY,
 * BlyRepaymentPlan.
 */
public class Repayment implements Serializable, ResponseData {
    @JsonProperty("order_no")
    private String orderNo;
    @JsonProperty("open_bank")
    private String openBank;
    @JsonProperty("bank_card")
    private String bankCard;
    /**
     * The field name is plural but the JSON key is the singular repayment_plan. A null list is
     * written as null rather than an empty array.
     */
    @JsonProperty("repayment_plan")
    private List<RepaymentPlan> repaymentPlans;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public List<RepaymentPlan> getRepaymentPlans() {
        return repaymentPlans;
    }

    public void setRepaymentPlans(List<RepaymentPlan> repaymentPlans) {
        this.repaymentPlans = repaymentPlans;
    }
}

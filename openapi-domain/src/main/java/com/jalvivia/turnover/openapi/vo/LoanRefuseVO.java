/*
 * Refusal answer for an order: order_no, a fixed conclusion, a free-text remark and the refuse
 * time, under the snake_case keys given.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

/**
 * Refusal counterpart of LoanApprovalVO: conclusion is 40 (refused) where the approval has 10.
 */
public class LoanRefuseVO implements Serializable, ResponseData {
    @JsonProperty("order_no")
    private String orderNo;
    /**
     * There is no setter, so every instance reports 40; Jackson still writes it through
     * getConclusion.
     */
    private Integer conclusion = 40;
    private String remark;
    /**
     * The time is preformatted text; whoever fills it chooses the format.
     */
    @JsonProperty("refuse_time")
    private String refuseTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getConclusion() {
        return conclusion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRefuseTime() {
        return refuseTime;
    }

    public void setRefuseTime(String refuseTime) {
        this.refuseTime = refuseTime;
    }
}

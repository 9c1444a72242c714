/*
 * Trial calculation result that adds the received amount, service fee and pay amount, all as
 * Strings, to the empty TrialVo base.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Qihu360TrialVo extends TrialVo implements Serializable {

    @JsonProperty( "receive_amount")
    private String receiveAmount;
    @JsonProperty( "service_fee")
    private String serviceFee;
    @JsonProperty( "pay_amount")
    private String payAmount;

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}

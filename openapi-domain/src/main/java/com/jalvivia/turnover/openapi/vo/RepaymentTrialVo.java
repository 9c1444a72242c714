/*
 * Trial result holding the received amount, service fee and pay amount as Strings, named for
 * fastjson through @JSONField. Unlike Qihu360TrialVo, it does not extend TrialVo.
 */
package com.jalvivia.turnover.openapi.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RepaymentTrialVo implements Serializable {

    /**
     * The fields are public as well as having accessors, so other code can change them directly
     * without going through the setters.
     */
    @JSONField( name = "receive_amount")
    public String receiveAmount;
    @JSONField( name = "service_fee")
    public String serviceFee;
    @JSONField( name = "pay_amount")
    public String payAmount;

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

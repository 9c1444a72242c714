/*
 * Holds one repayment trial result as five text fields that are set and read through plain setters
 * and getters, and toString prints all five fields.
 */
package com.jalvivia.api.ro;

import java.io.Serializable;

/**
 * All the amounts and the period count are kept as strings, so this class does no number format,
 * rounding or range check, and callers must parse the values themselves.
 */
public class RepaymentTrialVo implements Serializable{

    //还款总额
    private String payAmount;

    //到账金额
    private String receiveAmount;

    //服务费
    private String serviceFee;

    //期数
    private String period;

    //每期的金额
    private String periodAmount;


    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodAmount() {
        return periodAmount;
    }

    public void setPeriodAmount(String periodAmount) {
        this.periodAmount = periodAmount;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and an unset field prints as the text null, for
        // example payAmount='null'.
        return "RepaymentTrialVo{" +
                "payAmount='" + payAmount + '\'' +
                ", receiveAmount='" + receiveAmount + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", period='" + period + '\'' +
                ", periodAmount='" + periodAmount + '\'' +
                '}';
    }
}

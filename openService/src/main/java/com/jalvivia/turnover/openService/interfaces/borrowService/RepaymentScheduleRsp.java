/*
 * Carries one repayment schedule entry as a serializable bean with no logic: each field has one
 * getter and one setter that read or write it directly, so values come out exactly as set and any
 * unset field stays null.
 */
package com.jalvivia.turnover.openService.interfaces.borrowService;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 还款计划
 */
public class RepaymentScheduleRsp implements Serializable{

	/**
	 * Fixed so that serialized instances stay readable across compatible changes to the class;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 6168448434919548427L;

	private Integer borrowId;
	private Integer userId;
	/**
	 * Money fields use BigDecimal for exact decimal values; compare them with compareTo, because
	 * equals also weighs scale and treats 1.0 and 1.00 as different.
	 */
	private BigDecimal amount;
	private BigDecimal serviceFee;
	private BigDecimal realCapital;
	private Integer period;  
	private BigDecimal overdueAmount;
	/**
	 * Date is mutable and the accessors pass the same instance in and out, so changing a Date
	 * after setting or getting it also changes this entry.
	 */
	private Date repaymentDate;
	private Date actualRepaymentDate;
	private Integer payChannel;
	private Integer paid;

	public Integer getBorrowId() {
		return borrowId;
	}
	public void setBorrowId(Integer borrowId) {
		this.borrowId = borrowId;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getServiceFee() {
		return serviceFee;
	}
	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}
	public BigDecimal getRealCapital() {
		return realCapital;
	}
	public void setRealCapital(BigDecimal realCapital) {
		this.realCapital = realCapital;
	}
	public Integer getPeriod() {
		return period;
	}
	public void setPeriod(Integer period) {
		this.period = period;
	}
	public BigDecimal getOverdueAmount() {
		return overdueAmount;
	}
	public void setOverdueAmount(BigDecimal overdueAmount) {
		this.overdueAmount = overdueAmount;
	}
	public Date getRepaymentDate() {
		return repaymentDate;
	}
	public void setRepaymentDate(Date repaymentDate) {
		this.repaymentDate = repaymentDate;
	}
	public Date getActualRepaymentDate() {
		return actualRepaymentDate;
	}
	public void setActualRepaymentDate(Date actualRepaymentDate) {
		this.actualRepaymentDate = actualRepaymentDate;
	}
	public Integer getPayChannel() {
		return payChannel;
	}
	public void setPayChannel(Integer payChannel) {
		this.payChannel = payChannel;
	}
	public Integer getPaid() {
		return paid;
	}
	public void setPaid(Integer paid) {
		this.paid = paid;
	}


}

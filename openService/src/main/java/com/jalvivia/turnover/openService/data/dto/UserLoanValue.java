/*
 * Serializable triple of a user id, a level code and a double loan value, with plain accessors and
 * toString. No constructor is declared, so the default one leaves userId at 0, levelCode null and
 * loanValue at 0.0.
 */
package com.jalvivia.turnover.openService.data.dto;

import java.io.Serializable;

public class UserLoanValue implements Serializable{

    private static final long serialVersionUID = 7598050191364271893L;

    private long userId;

    private String levelCode;

    /**
     * Stored as a double and printed by toString in Java's default double format, for example
     * 1500.0 for 1500.
     */
    private double loanValue;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public double getLoanValue() {
        return loanValue;
    }

    public void setLoanValue(double loanValue) {
        this.loanValue = loanValue;
    }

	@Override
	public String toString() {
		return "UserLoanValue{" +
				"userId=" + userId +
				", levelCode='" + levelCode + '\'' +
				", loanValue=" + loanValue +
				'}';
	}
}

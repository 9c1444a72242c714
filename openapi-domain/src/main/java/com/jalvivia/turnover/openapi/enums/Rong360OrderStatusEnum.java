/*
 * Order status values from 0 to 200, each with a description, looked up by value through
 * getByValue.
 */
package com.jalvivia.turnover.openapi.enums;

public enum Rong360OrderStatusEnum {


	LOAN_CANCEL(161,"贷款取消"),
	APPROVED(100,"审批通过"),
	WAIT_DRAW_MONEY(120,"待提款"),
	NO_APPROVED(110,"审批不通过"),
	AUDITING_OR_BEAUDIT(0,"审核中或待审核"),
	LOAN_FAILURE(169,"放款失败"),
    LOAN_SUCCESS(170,"放款成功"),
	OVERDUE(180,"逾期"),
    LOAN_SETTLEMENT(200,"贷款结清");


	/**
	 * value.intValue() unboxes the argument, so a null value throws NullPointerException. A value
	 * that matches nothing returns null.
	 */
	public static Rong360OrderStatusEnum getByValue(Integer value){
		Rong360OrderStatusEnum[] enums = Rong360OrderStatusEnum.values();
		Rong360OrderStatusEnum orderStatusEnum = null;
		for(Rong360OrderStatusEnum statusEnum : enums){
			// getValue() is unboxed against the int, so this is a numeric comparison; for example,
			// 170 finds LOAN_SUCCESS.
			if(statusEnum.getValue() == value.intValue()){
				orderStatusEnum = statusEnum;
				break;
			}
		}
		return orderStatusEnum;
	}

	Rong360OrderStatusEnum(Integer value,String desc){
		this.value = value;
		this.desc = desc;
	}
	private Integer value;
	private String desc;

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}

/*
 * Relationship codes "1" to "6", each with a text label, looked up by code. Codes 1 and 2 carry
 * the same labels as EmergentContactRelationEnum, but from 3 on the labels differ, so a code
 * cannot be passed between the two enums unchanged.
 */
package com.jalvivia.turnover.openapi.enums;

public enum BlyEmergentContactRelationEnum {

	PARENT("1", "父母"),
	SPOUSE("2", "配偶"),
	BROTHER("3", "亲戚"),
	SISTER("4", "朋友"),
	FRIEND("5", "同学"),
	FATHER("6", "同事"),
	;

	private String code;
	private String desc;

	private BlyEmergentContactRelationEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Scans all constants and keeps the last match. An unknown or null code gives null, e.g. "7"
	 * gives null because the codes stop at "6".
	 */
	public static BlyEmergentContactRelationEnum getEnumByCode(String code) {

		BlyEmergentContactRelationEnum emergentContactRelationEnum = null;

		for (BlyEmergentContactRelationEnum relationEnum : BlyEmergentContactRelationEnum.values()) {

			if (relationEnum.getCode().equals(code)) {
				emergentContactRelationEnum = relationEnum;
			}
		}
		return emergentContactRelationEnum;
	}
}

/*
 * Relationship of an emergency contact, each with a string code "1" to "11" and a text label. The
 * lookups run both ways: code to constant, and label to code.
 */
package com.jalvivia.turnover.openService.enums;

public enum EmergentContactRelationEnum {
	
	PARENT("1", "父母"),
	SPOUSE("2", "配偶"),
	BROTHER("3", "兄弟"),
	SISTER("4", "姐妹"),
	FRIEND("5", "朋友"),
	FATHER("6", "父亲"),
	MOTHER("7", "母亲"),
	BROTHER_AND_SISTER("8", "兄弟姐妹"),
	CHILDREN("9", "子女"),
	COLLEAGUE("10", "同事"),
	STUDENT("11", "同学");

	private String code;
	private String desc;

	private EmergentContactRelationEnum(String code, String desc) {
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
	 * Scans every constant and keeps the last match; codes are distinct, so that is the only
	 * match. An unknown or null code gives null, and a null code does not throw because equals is
	 * called on the constant's code.
	 */
	public static EmergentContactRelationEnum getEnumByCode(String code) {
		
		EmergentContactRelationEnum emergentContactRelationEnum = null ;
		
		for (EmergentContactRelationEnum relationEnum : EmergentContactRelationEnum.values()) {
			
			if (relationEnum.getCode().equals(code)) {
				emergentContactRelationEnum = relationEnum;
			}
		}
		return emergentContactRelationEnum;
	}
	
	/**
	 * Returns the code of the constant whose label equals desc, e.g. "同事" gives "10". Any other
	 * text, including null, gives an empty string rather than null.
	 */
	public static String getEnumByDesc(String desc) {
		
		String enumCode = "";
		
		for (EmergentContactRelationEnum relationEnum : EmergentContactRelationEnum.values()) {
			
			if (relationEnum.getDesc().equals(desc)) {
				enumCode = relationEnum.code;
			}
		}
		return enumCode;
	}
}

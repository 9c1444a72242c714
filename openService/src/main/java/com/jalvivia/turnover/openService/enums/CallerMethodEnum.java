/*
 * Maps an event tag plus a caller type string to the remote method name under which that event is
 * sent. Each constant holds those three strings. getEnumByTagNameAndTypeName scans every constant
 * for the one whose tag and type both match, so the event and the type name must be known before
 * the method can be found. Several constants share one method, such as the verified and rejected
 * approval events of a type.
 */
package com.jalvivia.turnover.openService.enums;

public enum CallerMethodEnum {

	RONG_360_APPROVE_VERIFIED("APPROVE_VERIFIED","openrong360","is.api.v3.order.approvefeedback"),
	RONG_360_APPROVE_REJECTED("APPROVE_REJECTED","openrong360","is.api.v3.order.approvefeedback"),
	RONG_360_BIND_CARD_SUCCESS("BIND_CARD_SUCCESS","openrong360","is.api.v3.order.bindcardfeedback"),
	RONG_360_ORDER_STATUS("ORDER_STATUS","openrong360","is.api.v3.order.orderfeedback"),
	RONG_360_REPAY_MENT("REPAY_MENT","openrong360","is.api.v3.order.repayfeedback"),
	RONG_360_REPAY_MENT_PLAN("REPAY_MENT_PLAN","openrong360","is.api.v3.order.pushrepayment"),

	JKZJ_APPROVE_VERIFIED("APPROVE_VERIFIED","openjkzj","v1.api.order.approvefeedback"),
	JKZJ_APPROVE_REJECTED("APPROVE_REJECTED","openjkzj","v1.api.order.approvefeedback"),
	JKZJ_BIND_CARD_SUCCESS("BIND_CARD_SUCCESS","openjkzj","v1.api.order.bindcardfeedback"),
	JKZJ_ORDER_STATUS("ORDER_STATUS","openjkzj","v1.api.order.orderfeedback"),
	JKZJ_REPAY_MENT("REPAY_MENT","openjkzj","v1.api.order.repayfeedback"),
	JKZJ_REPAY_MENT_PLAN("REPAY_MENT_PLAN","openjkzj","v1.api.order.pushrepayment"),

	BLY_APPROVE_VERIFIED("APPROVE_VERIFIED","openbly","v1.api.order.approvefeedback"),
	BLY_APPROVE_REJECTED("APPROVE_REJECTED","openbly","v1.api.order.approvefeedback"),
	BLY_PAY_MONEY_SUCCESS("PAY_MONEY_SUCCESS","openbly","v1.api.order.paymoneysuccess"),
	BLY_PAY_MONEY_FAILED("PAY_MONEY_FAILED","openbly","v1.api.order.paymoneysuccess"),

	QIHU_360_APPROVE_VERIFIED("APPROVE_VERIFIED", "openqihu360", "order.approvefeedback"),
	QIHU_360_APPROVE_REJECTED("APPROVE_REJECTED", "openqihu360", "order.approvefeedback"),
	QIHU_360_BIND_CARD_SUCCESS("BIND_CARD_SUCCESS", "openqihu360", "order.bindcardfeedback"),
	QIHU_360_ORDER_STATUS("ORDER_STATUS", "openqihu360", "order.orderfeedback"),
	QIHU_360_REPAY_MENT("REPAY_MENT", "openqihu360", "order.repayfeedback"),
	QIHU_360_REPAY_MENT_PLAN("REPAY_MENT_PLAN", "openqihu360", "order.pushrepayment"),

	;

    /**
     * Event tag, such as "APPROVE_VERIFIED". The same tag recurs under several types, so a tag
     * only picks one constant together with typeName.
     */
    private String tagName;
    /**
     * Type string that selects the group, e.g. "openjkzj". These are the same strings
     * OrderOpenTypeEnum keeps in its name field.
     */
    private String typeName;
    private String method;
    
    private CallerMethodEnum(String tagName, String typeName, String method) {
    	this.tagName = tagName;
    	this.typeName = typeName;
		this.method = method;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * Scans all constants without stopping, so if two constants ever shared a tag and type, the
	 * later one in declaration order would win. Returns null when nothing matches:
	 * "BIND_CARD_SUCCESS" with "openbly" gives null, since that type has no bind card event. A
	 * null tagName does not throw, because the constant's own value is the receiver of equals.
	 */
	public static CallerMethodEnum getEnumByTagNameAndTypeName(String tagName , String typeName){
    	
    	CallerMethodEnum methodEnum = null;
    	
    	for(CallerMethodEnum callerMethodEnum : CallerMethodEnum.values()){
    		
    		if(callerMethodEnum.getTagName().equals(tagName) && callerMethodEnum.getTypeName().equals(typeName)){
    			methodEnum = callerMethodEnum;
    		}
    	}
    	return methodEnum;
    }
}

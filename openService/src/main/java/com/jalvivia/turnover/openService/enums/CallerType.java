/*
 * Two call modes with integer codes, 0 and 1, each with a text description; getEnum and getName
 * turn a code back into a constant or its description.
 */
package com.jalvivia.turnover.openService.enums;

public enum CallerType {

	ASNY(0,"异步调用"),
	SNY(1,"同步调用");


	private int type;
	private String desc;
	
	private CallerType(int type, String desc) {
		this.type = type;
		this.desc = desc;
	}
	
	public int getType() {
		return type;
	}
	public CallerType setType(Integer type) {
		this.type = type;
		return this;
	}
	public String getDesc() {
		return desc;
	}
	public CallerType setDesc(String desc) {
		this.desc = desc;
		return this;
	}
	
	/**
	 * Returns the first constant with that code, or null for any code other than 0 or 1.
	 */
	public static CallerType getEnum(int type){
		for(CallerType callerType : CallerType.values()){
			if(callerType.getType() == type){
				return callerType;
			}
		}
		return null;
	}
	
	/**
	 * The Integer argument is unboxed when passed to getEnum, so a null type throws
	 * NullPointerException instead of returning null.
	 */
	public static String getName(Integer type) {
		CallerType callerType = CallerType.getEnum(type);
		return callerType != null ? callerType.getDesc() : null;
	}
}

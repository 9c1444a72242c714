/*
 * Order sources, each with an integer type, a short name, a channel string and a display label.
 * Static lookups go from type or from short name to the constant, and containsType only checks
 * whether a type exists. Type 8 is declared before 6 and 7, so the order of values() is not the
 * order of the type codes.
 */
package com.jalvivia.turnover.openService.enums;

public enum OrderOpenTypeEnum {

	RONG_360_ORDER(1, "openrong360", "openapi_rong360", "融360"),
	JKZJ_ORDER(2, "openjkzj", "openapi_jkzj", "借款专家"),
	BLY_ORDER(3, "openbly", "openapi_bly", "贝勒爷"),
	QIHU_360_ORDER(4, "openqihu360", "openapi_qihu360", "奇虎360"),
	XJBK_ORDER(5, "openxjbk", "openapi_xjbk", "现金白卡"),
	XJCR_ORDER(8, "openxjcr", "openapi_xjcr", "现金超人"),
	WACAI_ORDER(6, "openWacai", "openapi_wacai", "挖财"),
	JLM_ORDER(7, "openjlm", "openapi_jlm", "借了吗"),;
	
	
	
	/**
	 * Integer code from 1 to 8, unique per constant. The lookups compare it with equals, so a
	 * boxed value of the same number matches.
	 */
	private Integer type;
	/**
	 * Short name such as "openjkzj". It is a separate field from the built-in name(): for
	 * JKZJ_ORDER, getName() gives "openjkzj" while name() gives "JKZJ_ORDER".
	 */
	private String name;
	/**
	 * Channel tag, mostly "openapi_" followed by the end of the short name. For WACAI_ORDER the
	 * case differs ("openWacai" against "openapi_wacai"), so one cannot be derived from the other.
	 */
	private String channel;
	private String desc;

	private OrderOpenTypeEnum(Integer type, String name, String channel, String desc) {
		this.type = type;
		this.name = name;
		this.channel = channel;
		this.desc = desc;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public OrderOpenTypeEnum setType(Integer type) {
		this.type = type;
		return this;
	}

	public String getDesc() {
		return desc;
	}

	public OrderOpenTypeEnum setDesc(String desc) {
		this.desc = desc;
		return this;
	}



	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Returns the constant with the given type, e.g. 8 gives XJCR_ORDER. An unknown or null type
	 * gives null; null does not throw because the constant's type is the receiver of equals.
	 */
	public static OrderOpenTypeEnum getEnumByType(Integer type) {

		OrderOpenTypeEnum orderType = null;

		for (OrderOpenTypeEnum orderOpenTypeEnum : OrderOpenTypeEnum.values()) {

			if (orderOpenTypeEnum.getType().equals(type)) {
				orderType = orderOpenTypeEnum;
			}
		}

		return orderType;
	}

	/**
	 * Works like getEnumByType but returns as soon as a type matches and reports only whether one
	 * exists. The early null check answers false at once.
	 */
	public static boolean containsType(Integer type) {

		if (type == null) {
			return false;
		}

		for (OrderOpenTypeEnum orderOpenTypeEnum : OrderOpenTypeEnum.values()) {

			if (orderOpenTypeEnum.getType().equals(type)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Matches the short name field, not name(), and the match is case sensitive: "openwacai" finds
	 * nothing. Returns null when no constant matches.
	 */
	public static OrderOpenTypeEnum getEnumByName(String name) {

		OrderOpenTypeEnum orderType = null;

		for (OrderOpenTypeEnum orderOpenTypeEnum : OrderOpenTypeEnum.values()) {

			if (orderOpenTypeEnum.getName().equals(name)) {
				orderType = orderOpenTypeEnum;
			}
		}

		return orderType;
	}
}

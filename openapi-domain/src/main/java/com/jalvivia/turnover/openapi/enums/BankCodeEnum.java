/*
 * Bank table in which each constant holds a numeric code string, a display name and a short letter
 * code. A static block fills four maps and a list from the constants when the class loads, and the
 * static getters read those maps. The maps cover name to code, short code to code, code to name,
 * and name to short code. Blank or unknown keys give null. Codes skip 13 and 14, so a code does
 * not follow from a constant's ordinal.
 */
package com.jalvivia.turnover.openapi.enums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum BankCodeEnum {
	
	// 招商银行 CMB
	CMB("1", "招商银行", "CMB"),
		
	// 广东发展银行 GDB
	GDB("2", "广东发展银行", "GDB"),
	
	// 中国光大银行 CEB
	CEB("3", "中国光大银行", "CEB"),
	
	// 华夏银行 HXB
	HXB("4", "华夏银行", "HXB"),
	
	// 中国建设银行
	CCB("5", "中国建设银行", "CCB"),
	
	// 中国民生银行
	CMBC("6", "中国民生银行", "CMBC"),
	
	// 中国农业银行
	ABC("7", "中国农业银行", "ABC"),

	// 上海浦东发展银行
	SPDB("8", "上海浦东发展银行", "SPDB"),

	// 兴业银行
	CIB("9", "兴业银行", "CIB"),

	// 中国银行
	BOC("10", "中国银行", "BOC"),

	// 中信银行
	CITIC("11", "中信银行", "CITIC"),

	// 工商银行
	ICBC("12", "中国工商银行", "ICBC"),

	// 平安银行
	SZPAB("15", "平安银行", "PINGAN");
	 
	private String code;
	private String name;
	private String abbreviationCode;
	/**
	 * Keyed by bank name; the value is the numeric code.
	 */
	private static final Map<String, String> bankCodeMap = new HashMap<String, String>();
	/**
	 * Keyed by short code; the value is the numeric code, e.g. "PINGAN" gives "15", though the
	 * constant itself is named SZPAB.
	 */
	private static final Map<String, String> bankCodeAbbreviationCodeMap = new HashMap<String, String>();
	private static final Map<String, String> bankNameMap = new HashMap<String, String>();
	/**
	 * Keyed by bank name; the value is the short code.
	 */
	private static final Map<String, String> abbreviationCodeMap = new HashMap<String, String>();
	/**
	 * Bank names in declaration order. getBanknamelist returns this same list object, so any
	 * change a caller makes to it shows in every later call.
	 */
	protected static final List<String> bankNameList = new ArrayList<String>();

	private BankCodeEnum(String code, String name, String abbreviationCode) {
		this.name = name;
		this.code = code;
		this.abbreviationCode = abbreviationCode;
	}

	static {
		// Enum constants are created before the other static initializers run, so every constant
		// exists here. The map and list fields are declared above this block, so they are already
		// built. All keys are distinct, so no put overwrites another.
		BankCodeEnum[] bankCardCodes = BankCodeEnum.values();
		for (BankCodeEnum bankCardCode : bankCardCodes) {
			bankCodeMap.put(bankCardCode.getName(), bankCardCode.getCode());
			bankCodeAbbreviationCodeMap.put(bankCardCode.getAbbreviationCode(), bankCardCode.getCode());
			bankNameMap.put(bankCardCode.getCode(), bankCardCode.getName());
			bankNameList.add(bankCardCode.getName());
			abbreviationCodeMap.put(bankCardCode.getName() ,bankCardCode.getAbbreviationCode());
			
		}
	}
	
	/**
	 * Returns null for null, empty or whitespace-only names as well as for unknown ones, so
	 * callers need only one null check.
	 */
	public static String getBankCode(String bankName){
		return StringUtils.isNotBlank(bankName) && bankCodeMap.get(bankName) != null ? bankCodeMap.get(bankName) : null;
	}
	
	public static String getBankName(String bankCode){
		return StringUtils.isNotBlank(bankCode) && bankNameMap.get(bankCode) != null ? bankNameMap.get(bankCode) : null;
	}
	
	/**
	 * Takes a bank name, such as "平安银行", which gives "PINGAN".
	 */
	public static String getAbbreviationCodeByBankName(String bankName){
		return StringUtils.isNotBlank(bankName) && abbreviationCodeMap.get(bankName) != null ? abbreviationCodeMap.get(bankName) : null;
	}
	
	/**
	 * Exact, case-sensitive match, e.g. "CMB" gives "1" but "cmb" gives null.
	 */
	public static String getBankCodeByAbbreviationCode(String abbreviationCode){
		
		return StringUtils.isNotBlank(abbreviationCode) && bankCodeAbbreviationCodeMap.get(abbreviationCode) != null ? bankCodeAbbreviationCodeMap.get(abbreviationCode) : null;
	}
	
 	public static List<String> getBanknamelist(){
		return bankNameList;
		 
	}

	public String getName() {
		return name;
	}

	/**
	 * Setters here change only the constant's own field. The maps and list built at class load
	 * keep the old values, so the static lookups do not see the change.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAbbreviationCode() {
		return abbreviationCode;
	}

	public void setAbbreviationCode(String abbreviationCode) {
		this.abbreviationCode = abbreviationCode;
	}

	/**
	 * Prints each name with its short code, one pair per line, for a quick look at the table.
	 */
	public static void main(String[] args) {
		BankCodeEnum[] bankCodeEnums = BankCodeEnum.values();

		for (BankCodeEnum bankCodeEnum : bankCodeEnums) {
			System.out.println(bankCodeEnum.getName() + ":" + bankCodeEnum.getAbbreviationCode());
		}

	}
}

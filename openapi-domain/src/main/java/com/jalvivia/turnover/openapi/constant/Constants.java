/*
 * Holds two string prefixes kept as shared constants.
 */
package com.jalvivia.turnover.openapi.constant;

public class Constants {
	
	public static final String SERIALNO_INFO = "SERIALNO_";
	public static final String LIANLIAN_PAY_INFO = "lianlian_pay_info_";
}

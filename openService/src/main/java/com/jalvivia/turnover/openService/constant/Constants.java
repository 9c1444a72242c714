/*
 * Two String prefix constants, each ending in an underscore so that a suffix can be appended
 * directly after it.
 */
package com.jalvivia.turnover.openService.constant;

public class Constants {
    public static final String LIANLIAN_PAY_INFO = "lianlian_pay_info_";
    public static final String SERIALNO_INFO = "SERIALNO_";
}

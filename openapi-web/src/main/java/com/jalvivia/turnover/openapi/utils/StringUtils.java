/*
 * Spells a money amount in Chinese capital numerals: jiao and fen first, then the integer part
 * four digits per section from the lowest up, with regexes folding runs of zeros at the end.
 */
package com.jalvivia.turnover.openapi.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    private static final String[] DIGIT = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNIT = {"", "拾", "佰", "仟"};
    private static final String[] SECTION = {"元", "万", "亿", "万亿"};

    /**
     * The amount in Chinese capital numerals, rounded half-up to fen: 1001.5 gives "壹仟零壹元伍角",
     * 100 gives "壹佰元整", 0 gives "零元整".
     */
    public static String digitUppercase(double n) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 rounds half-up to 268 fen.
        long cents = BigDecimal.valueOf(Math.abs(n)).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
        String s = (cents / 10 % 10 > 0 ? DIGIT[(int) (cents / 10 % 10)] + "角" : "")
                + (cents % 10 > 0 ? DIGIT[(int) (cents % 10)] + "分" : "");
        if (s.isEmpty()) {
            s = "整";
        }
        long integer = cents / 100;
        for (int i = 0; integer > 0; i++) {
            String part = "";
            for (int j = 0; j < UNIT.length && integer > 0; j++) {
                part = DIGIT[(int) (integer % 10)] + UNIT[j] + part;
                integer /= 10;
            }
            // A section of all zeros strips to nothing and becomes "零". SECTION has four entries,
            // so the integer part must stay below 10^16.
            s = part.replaceAll("(零.)*零$", "").replaceAll("^$", "零") + SECTION[i] + s;
        }
        // For example, 100000000 builds "壹亿零万零元整", and "零万零元" folds to "元", leaving "壹亿元整".
        s = s.replaceAll("(零.)*零元", "元").replaceFirst("^(零.)+", "").replaceAll("(零.)+", "零");
        if (s.isEmpty() || s.equals("整")) {
            s = "零元整";
        }
        return (n < 0 ? "负" : "") + s;
    }
}

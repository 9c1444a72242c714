/*
 * Removes characters outside the Basic Multilingual Plane from strings with two stateless static
 * helpers. The first keeps only code points below 0xFFFF. The second re-encodes each char through
 * UTF-8, so each surrogate half turns into '?'.
 */
package com.jalvivia.turnover.openapi.service.utils;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

public class StringUtils {

    private static Log logger = LogFactory.getLog(StringUtils.class);

    /**
     * 过滤supplementary字符（UTF-8下占4个字节的字符），只保留码点小于0xFFFF的字符
     */
    public static String filterUtf8mb4(String str) {
        int LAST_BMP = 0xFFFF;
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            // codePointAt joins a surrogate pair, so for "a😀" at i=1 u is 0x1F600.
            int u = str.codePointAt(i);
            if (u < LAST_BMP) {
                sb.appendCodePoint(u);
            } else {
                // The dropped pair spans two chars, so the low surrogate is skipped.
                i++;    // 4字节的
            }
        }
        return sb.toString();
    }

    /**
     * 过滤宽字节字符
     */
    public static String filterWideCharacter(String string) {
        String sReturn = "";
        try {
            char word[] = string.toCharArray();
            for (int i = 0; i < word.length; i++) {
                Character c = word[i];
                // Each char is encoded as UTF-8 and decoded as UTF-8: a half of a 4-byte character
                // becomes '?', every other character stays.
                String shortener = new String(c.toString().getBytes("utf-8"),"utf-8");
                sReturn += shortener;
            }
        } catch (Exception e) {
            // A null input lands here too, returning "" after logging.
            logger.error("进件时，检查进件参数:{}是否为宽字符时报错, Exception:{}", new Object[]{string, e});
        }
        return sReturn;
    }

}

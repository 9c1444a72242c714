/*
 * String helpers for cleaning input text: one drops characters outside the Basic Multilingual
 * Plane, the other rebuilds a string char by char through a UTF-8 round trip.
 */
package com.jalvivia.turnover.openService.service.utils;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

public class StringUtils {

    private static Log logger = LogFactory.getLog(StringUtils.class);

    /**
     * 过滤掉mysql中不支持存储的字符（表情），处理方式是直接去掉。
     */
    public static String filterUtf8mb4(String input) {
        int LAST_BMP = 0xFFFF;
        StringBuilder sb = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            int codePoint = input.codePointAt(i);
            // A supplementary character takes two chars; codePointAt returns its full code point,
            // and the else branch skips the second char, so "a" + U+1F600 + "b" becomes "ab".
            if (codePoint < LAST_BMP) {
                sb.appendCodePoint(codePoint);
            } else {
                i++;
            }
        }
        return sb.toString();
    }
    public static String filterWideCharacter(String input) {
        String s = "";
        // On any exception the error is logged and the partly built string is returned rather than
        // the input.
        try {
            char[] chrCharArray = input.toCharArray();
            for (int i = 0; i < chrCharArray.length; i++) {
                Character cha = chrCharArray[i];
                String s1 = new String(cha.toString().getBytes("utf-8"), "utf-8");
                s = s + s1;
            }
        } catch (Exception e) {
            logger.error("进件时，检查进件参数:{}是否为宽字符时报错, Exception:{}", new Object[]{input, e});
        }
        return s;
    }
}

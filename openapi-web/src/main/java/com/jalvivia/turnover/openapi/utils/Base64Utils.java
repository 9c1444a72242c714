package com.jalvivia.turnover.openapi.utils;

import java.util.Base64;

public class Base64Utils {

    /**
     * Line breaks and other characters outside the base64 alphabet are skipped.
     */
    public static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64);
    }
}

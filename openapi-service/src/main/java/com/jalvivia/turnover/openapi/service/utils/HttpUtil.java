/*
 * Fetches an image over HTTP with a 5 s connect timeout and a 10 s read timeout, reading the whole
 * body into memory.
 */
package com.jalvivia.turnover.openapi.service.utils;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpUtil {

    private static Log logger = LogFactory.getLog(HttpUtil.class);

    /**
     * 下载图片，失败时最多再试retry次，仍失败返回null
     */
    public static byte[] getImageBytes(String url, Long userId, int retry) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (Exception e) {
            // Retries by recursion, so retry 2 allows three attempts in all; only the last failure
            // is logged, and userId is used only in that log.
            if (retry > 0) {
                return getImageBytes(url, userId, retry - 1);
            }
            logger.error("下载图片失败,userId:{},url:{}", userId, url, e);
            return null;
        }
    }
}

/*
 * Wraps the OSS client so uploads are retried on failure, while reads go straight through using
 * the bucket name from configuration.
 */
package com.jalvivia.turnover.openapi.service.component;

import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.annotation.EnableRetry;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Component;

@Component
@EnableRetry
public class RetryOSSService {

    @Autowired
    private OSSService ossService;

    @Autowired
    private ConfigUtil configUtil;

    /**
     * 异常时重试，最多尝试3次
     */
    @Retryable(value = Exception.class, maxAttempts = 3)
    public String uploadFileWithRetry(String fileName, String content) {
        return ossService.uploadFile(fileName, content);
    }

    public String getFileContent(String filePath){
        return ossService.getFileContent(configUtil.getBucketName(), filePath);
    }
}

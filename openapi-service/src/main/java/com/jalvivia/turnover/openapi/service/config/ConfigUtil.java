/*
 * Reads settings from three Apollo namespaces, the two named ones and the default, and returns
 * fallback values when a key is absent. OSS, OCS, MQ and shared base-URL settings come from
 * publicConfig, the test-server flag from systemPublicConfig, and contract, notify, web and job
 * settings from the default namespace.
 */
package com.jalvivia.turnover.openapi.service.config;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;

import org.springframework.stereotype.Component;

@Component
public class ConfigUtil {

    @ApolloConfig("001.FQGJ_PUBLIC")
    private Config publicConfig;

    @ApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
    private Config systemPublicConfig;

    @ApolloConfig
    private Config config;

    /**
     * Defaults to false, so a missing key means this is not a test server.
     */
    public boolean isServerTest() {
        return systemPublicConfig.getBooleanProperty("server.test", false);
    }

    /**
     * String getters return an empty string rather than null when the key is missing, so callers
     * check for emptiness.
     */
    public String getOssEndPoint() {
        return publicConfig.getProperty("oss.endpoint", "");
    }

    public String getAccessKeyId() {
        return publicConfig.getProperty("oss.accessKeyId", "");
    }

    public String getAccessKeySecret() {
        return publicConfig.getProperty("oss.accessKeySecret", "");
    }

    public String getBucketName() {
        return publicConfig.getProperty("oss.bucketName", "");
    }

    /**
     * Unlike the other getters this defaults to true, so OCS stays enabled unless the key is set.
     */
    public boolean ocsEnabled() {
        return publicConfig.getBooleanProperty("ocs.enabled", true);
    }

    public String getOcsHost() {
        return publicConfig.getProperty("ocs.host", "");
    }

    public String getOcsPort() {
        return publicConfig.getProperty("ocs.port", "");
    }

    public String getMQTopic() {
        return publicConfig.getProperty("ons.mq.topic", "");
    }

    public String getContractShowUrl() {
        return config.getProperty("turnover.openapi.contractUrl", "");
    }

    public String getApiNotifyPath() {
        return config.getProperty("api.notify.path", "");
    }

    public String getApiWebPath() {
        return config.getProperty("api.web.path", "");
    }

    public String getSdzzBaseUrl() {
        return publicConfig.getProperty("oss.sdzz.base.url", "");
    }

    public String getJobRunIP() {
        return config.getProperty("job.run.ip", "");
    }

}

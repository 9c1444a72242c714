/*
 * Exposes typed getters over three Apollo configuration namespaces injected as Config fields: a
 * shared public one, a system one and the application's default one. Each getter reads its key
 * from the live Config on every call instead of caching it. A missing key yields an empty string,
 * except the two boolean switches, which have their own defaults.
 */
package com.jalvivia.turnover.openService.service.config;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;

import org.springframework.stereotype.Component;

@Component
public class ConfigUtil {
	@ApolloConfig("001.FQGJ_PUBLIC")
	private Config publicConfig;

	@ApolloConfig("001.SYSTEM_PUBLIC_CONFIG")
	private Config systemPublicConfig;

	public boolean isServerTest() {
		return systemPublicConfig.getBooleanProperty("server.test", false);
	}
	
	/**
	 * With no namespace given, Apollo injects the application's default namespace, which the
	 * contract, API path and job IP getters read.
	 */
	@ApolloConfig
	private Config config;
	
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
	
	//获取redis开关
	public boolean ocsEnabled() {
	    // Defaults to true, so the switch stays on unless the key is explicitly set to false.
	    return publicConfig.getBooleanProperty("ocs.enabled", true);
	}
	
	public String getOcsHost() {
	    return publicConfig.getProperty("ocs.host", "");
	}
	
	public String getOcsPort() {
	    return publicConfig.getProperty("ocs.port", "");
	}
	
	//获取队列topic
	public String getMQTopic() {
		return publicConfig.getProperty("ons.mq.topic", "");
	}
	
	public String getContractShowUrl() {
	    return config.getProperty("turnover.openService.contractUrl", "");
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

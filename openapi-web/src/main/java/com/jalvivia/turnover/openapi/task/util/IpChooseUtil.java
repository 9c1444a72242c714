/*
 * Decides whether this host is the one chosen to run scheduled jobs by comparing its local address
 * with the IP from ConfigUtil. Spring calls the instance setter when it creates the bean, and the
 * setter stores ConfigUtil in the static field. So the static check can only be used after that
 * bean exists. The result is false unless the addresses match.
 */
package com.jalvivia.turnover.openapi.task.util;

import com.jalvivia.turnover.openapi.service.config.ConfigUtil;
import com.google.common.base.Objects;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IpChooseUtil {

    // Static field; actually populated through the setter below.
    @Autowired
    private static ConfigUtil configUtil;
    private static final Logger LOGGER = LoggerFactory.getLogger(IpChooseUtil.class);


    /**
     * Returns true when this host's address matches the configured job-run IP.
     */
    public static Boolean adminFirstSync() {
        Boolean flag = false;
        try {
            String ip = InetAddress.getLocalHost().getHostAddress();
            // Guava's Objects.equal is null-safe, so an unset configured IP gives false rather
            // than an exception.
            if (Objects.equal(configUtil.getJobRunIP(), ip))
                flag = true;
            LOGGER.info("---------------------IP:" + ip);
        } catch (UnknownHostException e) {
            // If the local host name cannot be resolved, the error is logged and the flag stays
            // false.
            LOGGER.error(e.getMessage(), e);
        }
        return flag;
    }


    @Autowired(required = true)
    public void setConfigUtil(ConfigUtil configUtil) {
        IpChooseUtil.configUtil = configUtil;
    }
}

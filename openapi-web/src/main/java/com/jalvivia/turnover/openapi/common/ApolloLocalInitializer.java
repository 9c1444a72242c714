package com.jalvivia.turnover.openapi.common;

import java.io.IOException;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.io.ClassPathResource;

/**
 * Runs before the context starts Apollo: unless given already (-Denv / ENV, -Dapollo.cache-dir), the
 * environment is Local and the cache dir is the "apollo" folder on the classpath, so Apollo reads
 * apollo/&lt;app.id&gt;/config-cache/&lt;app.id&gt;+default+&lt;namespace&gt;.properties shipped with the program.
 */
public class ApolloLocalInitializer implements ApplicationContextInitializer<ConfigurableApplicationContext> {

    @Override
    public void initialize(ConfigurableApplicationContext applicationContext) {
        if (System.getProperty("env") == null && System.getenv("ENV") == null) {
            System.setProperty("env", "Local");
        }
        if (System.getProperty("apollo.cache-dir") == null) {
            try {
                System.setProperty("apollo.cache-dir", new ClassPathResource("apollo").getFile().getAbsolutePath());
            } catch (IOException e) {
                throw new IllegalStateException("classpath:apollo is not a folder", e);
            }
        }
    }
}

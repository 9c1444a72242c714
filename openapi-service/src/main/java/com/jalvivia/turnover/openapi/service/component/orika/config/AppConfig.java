package com.jalvivia.turnover.openapi.service.component.orika.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the components under the orika package with the Spring context.
 */
@Configuration
@ComponentScan(basePackages = {"com.jalvivia.turnover.openapi.service.component.orika"})
public class AppConfig {

}

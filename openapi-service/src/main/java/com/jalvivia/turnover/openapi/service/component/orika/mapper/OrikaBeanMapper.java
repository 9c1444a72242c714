package com.jalvivia.turnover.openapi.service.component.orika.mapper;

import ma.glasnost.orika.impl.ConfigurableMapper;

import org.springframework.stereotype.Component;

/**
 * Orika的bean拷贝，按同名属性映射。On JDK 17 Orika needs the JVM option
 * --add-opens java.base/java.lang=ALL-UNNAMED (it defines its mapper classes through ClassLoader).
 */
@Component("orikaBeanMapper")
public class OrikaBeanMapper extends ConfigurableMapper {
}

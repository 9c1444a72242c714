/*
 * Holds a handler method found by MappingFactory together with its class's simple name, whose
 * first letter is lowercased.
 */
package com.jalvivia.turnover.openapi.common;

import java.lang.reflect.Method;

public class MethodApplication {
    private String applicationName;
    private Method method;

    public MethodApplication(String applicationName, Method method) {
        this.applicationName = applicationName;
        this.method = method;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Method getMethod() {
        return method;
    }
}

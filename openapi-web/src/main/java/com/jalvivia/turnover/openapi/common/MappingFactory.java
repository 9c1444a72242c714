/*
 * Resolves a mapping string to the application method that handles it. On the first lookup it
 * loads every BaseApplication implementation through Java's ServiceLoader and scans each class's
 * declared methods for MethodMapping. Each annotation value is stored against a MethodApplication
 * that holds the method and the class's simple name with its first letter lowercased. Later
 * lookups read the map directly.
 */
package com.jalvivia.turnover.openapi.common;

import com.jalvivia.turnover.openapi.application.BaseApplication;

import java.lang.reflect.Method;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.StringUtils;

public class MappingFactory {
    /**
     * Keyed by annotation value; when two methods share a value, the one scanned last replaces the
     * earlier entry.
     */
    private static ConcurrentHashMap<String, MethodApplication> methodMappings = new ConcurrentHashMap<>();

    private static volatile boolean init = false;

    private MappingFactory() {
    }

    private static void initHandlerMethod() {
        ServiceLoader<BaseApplication> applications = ServiceLoader.load(BaseApplication.class);
        for (BaseApplication application : applications) {
            // getDeclaredMethods includes private methods but not inherited ones, so annotations
            // on a superclass are not found.
            Method[] methods = application.getClass().getDeclaredMethods();
            for (Method method : methods) {
                MethodMapping methodMapping = method.getAnnotation(MethodMapping.class);
                if (methodMapping != null && methodMapping.value() != null) {
                    String mapping = methodMapping.value();
                    addMethodMapping(mapping, new MethodApplication(StringUtils.uncapitalize(application.getClass().getSimpleName()), method));
                }
            }
        }
    }

    private static void addMethodMapping(String mapping, MethodApplication methodApplication) {
        methodMappings.put(mapping, methodApplication);
    }

    public static MethodApplication getMethodMapping(String url) {
        if (!init) {
            initHandlerMethod();
            init = true;
        }
        return methodMappings.get(url);
    }

}

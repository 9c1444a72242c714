/*
 * Converts values to String for Commons BeanUtils and renders java.util.Date with a
 * SimpleDateFormat pattern, "yyyy-MM-dd HH:mm:ss" by default. OpenApiLogManager registers it
 * globally, so bean properties described into log properties show dates in that form.
 */
package com.jalvivia.turnover.openapi.event;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.converters.AbstractConverter;
import org.apache.commons.lang.StringUtils;

/**
 * 字符串转换，Date按指定格式输出
 */
public final class OpenApiStringConverter extends AbstractConverter {
    private String datePattern = "yyyy-MM-dd HH:mm:ss";
    private SimpleDateFormat sdf = new SimpleDateFormat(datePattern);

    public OpenApiStringConverter() {
        super();
    }

    public OpenApiStringConverter(String timePattern) {
        super();
        if (StringUtils.isNotBlank(timePattern) && !datePattern.equals(timePattern)) {
            datePattern = timePattern;
            sdf = new SimpleDateFormat(timePattern);
        }

    }

    public OpenApiStringConverter(Object defaultValue) {
        super(defaultValue);
    }

    @Override
    protected Class<?> getDefaultType() {
        return String.class;
    }

    @Override
    protected <T> T convertToType(Class<T> type, Object value) throws Throwable {
        // Object targets are also accepted and yield value.toString(); any other type raises a
        // conversion exception.
        if (String.class.equals(type) || Object.class.equals(type))
            return type.cast(value.toString());
        else
            throw conversionException(type, value);
    }

    @Override
    protected String convertToString(Object value) throws Throwable {
        // This is an exact-class check, so only java.util.Date itself is formatted; subclasses
        // such as java.sql.Timestamp fall through to the superclass conversion.
        if (value.getClass().equals(Date.class))
            return sdf.format(value);
        return super.convertToString(value);
    }
}

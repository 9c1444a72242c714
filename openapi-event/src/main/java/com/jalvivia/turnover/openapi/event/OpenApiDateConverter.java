/*
 * Parses strings into java.util.Date for Commons BeanUtils using one SimpleDateFormat whose
 * default pattern is "yyyy-MM-dd HH:mm:ss"; OpenApiLogManager registers the default instance for
 * Date.class.
 */
package com.jalvivia.turnover.openapi.event;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.converters.AbstractConverter;
import org.apache.commons.lang.StringUtils;

/**
 * 将字符串按指定格式转换为Date
 */
public final class OpenApiDateConverter extends AbstractConverter {
    private String datePattern = "yyyy-MM-dd HH:mm:ss";
    private SimpleDateFormat sdf = new SimpleDateFormat(datePattern);

    public OpenApiDateConverter() {
        super();
    }

    public OpenApiDateConverter(String timePattern) {
        super();
        // A blank pattern, or one equal to the default, leaves the default formatter in place.
        if (StringUtils.isNotBlank(timePattern) && !datePattern.equals(timePattern)) {
            datePattern = timePattern;
            sdf = new SimpleDateFormat(timePattern);
        }

    }

    public OpenApiDateConverter(Object defaultValue) {
        super(defaultValue);
    }

    @Override
    protected Class<?> getDefaultType() {
        return Date.class;
    }

    @Override
    protected <T> T convertToType(Class<T> type, Object value) throws Throwable {
        // Any target other than exactly Date raises a conversion exception, and parse failures
        // propagate to AbstractConverter's error handling.
        if (Date.class.equals(type))
            return type.cast(sdf.parse(value.toString()));
        else
            throw conversionException(type, value);
    }
}

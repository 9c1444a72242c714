/*
 * Writes order-tracking events as JSON strings to the "diag" logger. Callers get the eagerly built
 * singleton and call diag or diagByType. Each builds an insertion-ordered fastjson object holding
 * distinct_id, time, type "track", the event's name and a properties map, then serializes it with
 * quoted field names. diag flattens extra argument beans into properties through Commons
 * BeanUtils, whose shared PropertyUtils and ConvertUtils setup is replaced once when this class
 * loads.
 */
package com.jalvivia.turnover.openapi.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.beanutils.SuppressPropertiesBeanIntrospector;
import org.apache.commons.beanutils.converters.StringConverter;

/**
 * 开放API
 */
public class OpenApiLogManager<T> {

    private static Log logger = LogFactory.getLog(OpenApiLogManager.class);
    private static Log diagLogger = LogFactory.getLog(OpenApiLogLevel.DIAG);

    private static OpenApiLogManager instance = new OpenApiLogManager();

    static {
        // Reconfigures shared static BeanUtils state: the "class" property is suppressed, and the
        // custom converters replace the String and Date ones, so BeanUtils.describe renders Date
        // properties as "yyyy-MM-dd HH:mm:ss" strings.
        PropertyUtils.clearDescriptors();
        PropertyUtils.addBeanIntrospector(SuppressPropertiesBeanIntrospector.SUPPRESS_CLASS);
        ConvertUtils.deregister(StringConverter.class);
        ConvertUtils.register(new OpenApiStringConverter(), String.class);
        ConvertUtils.register(new OpenApiDateConverter(), Date.class);
    }

    public static OpenApiLogManager getInstance() {
        return instance;
    }

    private OpenApiLogManager() {
    }

    /**
     * 过滤类型打点
     *
     * @param orderNo
     * @param event
     * @param typeName
     */
    public void diagByType(String orderNo, EventType event, String typeName) {
        // The true argument selects an ordered map, so keys serialize in the order they are put.
        JSONObject messageObject = new JSONObject(16, true);
        messageObject.put("distinct_id", orderNo);
        messageObject.put("time", System.currentTimeMillis());
        messageObject.put("type", "track");
        messageObject.put("event", event.getName());
        // Unlike diag, the properties always hold exactly orderNo and typeName.
        Map properties = new HashMap();
        properties.put("orderNo", orderNo);
        properties.put("typeName", typeName);
        messageObject.put("properties", properties);

        String messageStr = JSON.toJSONStringZ(messageObject, SerializeConfig.getGlobalInstance(), new SerializerFeature[]{SerializerFeature.QuoteFieldNames});
        diagLogger.info(messageStr, new Object());
    }

    /**
     * 日志打点
     *
     * @param orderNo 订单号
     * @param event 事件类型
     * @param args 补充信息
     */
    public void diag(String orderNo, EventType event, T... args) {

        JSONObject messageObject = new JSONObject(16, true);
        messageObject.put("distinct_id", orderNo);
        messageObject.put("time", System.currentTimeMillis());
        messageObject.put("type", "track");
        messageObject.put("event", event.getName());
        // With arguments, properties come only from the beans and orderNo is not added. For
        // example, diag("A1", EventType.S_SDZZ_OPEN_ENTER_NUMBER) yields properties
        // {"orderNo":"A1"}, while passing a bean whose getAmount() returns 5 yields
        // {"amount":"5"}.
        if (args.length >= 1) {
            // checkParamType either throws or returns false, so this branch runs whenever every
            // argument passes.
            if (!checkParamType(args)) {
                createProperties(messageObject, args);
            }
        } else {
            Map properties = new HashMap();
            properties.put("orderNo", orderNo);
            messageObject.put("properties", properties);
        }

        String messageStr = JSON.toJSONStringZ(messageObject, SerializeConfig.getGlobalInstance(), new SerializerFeature[]{SerializerFeature.QuoteFieldNames});
        diagLogger.info(messageStr, new Object());
    }

    /**
     * 校验方法参数类型，不能是基础类型
     *
     * @param args
     * @return
     * @throws IllegalArgumentException
     */
    private boolean checkParamType(T[] args) throws IllegalArgumentException {
        boolean isCheck = false;
        // The first String, Number, Boolean or Character argument logs an error and aborts the
        // whole call with IllegalArgumentException, so no message is written.
        for (T object : args) {
            if (isPrimitive(object)) {
                String errMsg = "diag,第三个开始的参数不能是基本类型";
                logger.error(errMsg);
                isCheck = true;
                throw new IllegalArgumentException(errMsg);
            }
        }
        return isCheck;
    }

    /**
     * 生成properties，将对象转化为Map
     *
     * @param messageObject
     * @param args
     */
    private void createProperties(JSONObject messageObject, T[] args) {
        Map properties = new HashMap();
        // Keys merge across arguments, and a later bean's property overwrites an earlier one with
        // the same name.
        for (T object : args) {
            Map tMap = beanToMap(object);
            properties.putAll(tMap);
        }
        messageObject.put("properties", properties);
    }

    /**
     * 判断args第三个参数开始，不能是基本类型,需要将properties转化为Map,不能是这样properties{"string"}
     *
     * @param object
     * @return
     */
    private boolean isPrimitive(T object) {
        boolean isPrimitive = false;
        // A null argument matches none of these types, so it passes as non-primitive.
        if (object instanceof String) {
            isPrimitive = true;
        } else if (object instanceof Number) {
            isPrimitive = true;
        } else if (object instanceof Boolean) {
            isPrimitive = true;
        } else if (object instanceof Character) {
            isPrimitive = true;
        }
        return isPrimitive;
    }

    /**
     * bean转化为map
     *
     * @param tBean
     * @return
     */
    private Map beanToMap(T tBean) {
        Map map = new HashMap();
        try {
            // describe yields String values through the registered converters. On a reflection
            // failure the error is logged and the empty map is returned, so that argument adds no
            // properties.
            map = BeanUtils.describe(tBean);
            map.remove("class");
        } catch (IllegalAccessException e) {
            logger.error("beanToMap 出错", e);
        } catch (InvocationTargetException e) {
            logger.error("beanToMap 出错", e);
        } catch (NoSuchMethodException e) {
            logger.error("beanToMap 出错", e);
        }

        return map;
    }

}

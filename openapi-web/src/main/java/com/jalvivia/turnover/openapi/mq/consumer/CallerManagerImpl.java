/*
 * Consumes a message JSON string. It reads the tag, asks BeanFactory for the Caller registered
 * under that tag, and passes the body, decoded as UTF-8 text, to that Caller's listen. No
 * exception leaves the method: each one is logged, with the level chosen by unwrapping
 * InvocationTargetException targets and SystemException causes much as ApiExceptionHandler does.
 */
package com.jalvivia.turnover.openapi.mq.consumer;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.consumer.CallerManager;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.exception.common.ExceptionLevel;
import com.jalvivia.exception.common.SystemException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.factory.BeanFactory;
import com.jalvivia.turnover.openapi.interfaces.Caller;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CallerManagerImpl implements CallerManager {

    private static Log logger = LogFactory.getLog(CallerManagerImpl.class);

    @Autowired
    private BeanFactory beanFactory;

    public void nodifyCallers(String messageJson){
        String tag = "";
        try {
            // A null message is ignored without any log line.
            if (messageJson != null) {
                JSONObject jsonObject = JSONObject.parseObject(messageJson);

                // A missing tag field yields null, and getCaller then throws NullPointerException
                // from its ConcurrentHashMap lookup, which lands in the last error branch below.
                tag = jsonObject.getString("tag");

                Caller caller = beanFactory.getCaller(tag);
                if(caller != null) {
                    // fastjson reads the body field as bytes, and those bytes are turned into a
                    // UTF-8 string before listen receives them.
                    caller.listen(new String(jsonObject.getBytes("body"), Charset.forName("utf-8")));
                }else{
                    // An unknown tag is only logged; the message is not retried or passed on.
                    logger.error("未找到Tag:{}关联的caller对象",tag);
                }
            }
        } catch (Exception ex) {
            // For reflective call failures, the target's cause is checked for SystemException
            // first, then the target itself for ApplicationException. A target matching neither
            // reaches no log call.
            if (ex instanceof InvocationTargetException){
                InvocationTargetException itex = (InvocationTargetException) ex;
                Throwable targetException = itex.getTargetException();
                if(targetException.getCause() instanceof SystemException) {
                    SystemException error = (SystemException) targetException.getCause();
                    if(error.getLevel().getValue() == ExceptionLevel.ERROR.getValue()) {
                        logger.error("调用caller异常:{}",String.valueOf(error));
                    }
                    if(error.getLevel().getValue() == ExceptionLevel.WARN.getValue()) {
                        logger.warn("调用caller异常:{}",String.valueOf(error));
                    }
                }else if(targetException instanceof ApplicationException) {
                    ApplicationException error = (ApplicationException) targetException;
                    logger.warn("调用caller异常:{}",String.valueOf(error));
                }
            }else if(ex.getCause() instanceof SystemException) {
                SystemException error = (SystemException) ex.getCause();
                if(error.getLevel().getValue() == ExceptionLevel.ERROR.getValue()) {
                    logger.error("调用caller异常:{}",String.valueOf(error));
                }
                if(error.getLevel().getValue() == ExceptionLevel.WARN.getValue()) {
                    logger.warn("调用caller异常:{}",String.valueOf(error));
                }
            }else if(ex instanceof ApplicationException) {
                ApplicationException error = (ApplicationException) ex;
                logger.warn("调用caller异常:{}",String.valueOf(error));
            }else if(ex instanceof SystemException) {
                logger.error("调用caller异常:{}",String.valueOf(ex));
            }else{
                logger.error("调用caller异常:{}",String.valueOf(ex));
            }
        }
    }
}

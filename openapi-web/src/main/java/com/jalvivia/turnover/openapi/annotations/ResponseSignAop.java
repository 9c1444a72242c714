/*
 * Advice that runs after each method marked with ResponseSign returns normally and decides from
 * its arguments whether the response needs a signature. It signs only when the result is an
 * ApiResponse and either a String argument equals the BLY_ORDER name or the request URI contains
 * that name. For such a response it concatenates code, message and data, signs the text with the
 * BLY_ORDER private key through KeyReader, and writes the signature back onto the same returned
 * object.
 */
package com.jalvivia.turnover.openapi.annotations;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.key.KeyPair;
import com.jalvivia.turnover.openapi.key.KeyReader;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.DataApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Response签名切面编程</br>
 *
 */

@Aspect
@Component
public class ResponseSignAop {
	
    private static Log logger = LogFactory.getLog(ResponseSignAop.class);
    
    @Autowired
    private KeyReader keyReader;
    
    /**
     * Named pointcut that doAfter refers to as controllerAspect().
     */
    @Pointcut("@annotation(com.jalvivia.turnover.openapi.annotations.ResponseSign)")
    public void controllerAspect() {
        System.out.println("========serviceAspect===========");
    }

    /**
     * Runs only when the advised method returns without throwing; the return value is bound to
     * result.
     */
    @AfterReturning(pointcut = "controllerAspect()", returning = "result")
    public void doAfter(JoinPoint joinPoint, Object result) {
    	// 判断响应类型
		if (result == null || !ApiResponse.class.isAssignableFrom(result.getClass())) {
			return;
		}
        Object[] args = joinPoint.getArgs();
        String requestUri = "";
        List<String> list = new ArrayList<String>();
        if (args != null && args.length > 0) {
            // 收集字符串参数与request对象
            for (Object arg : args) {
                if (arg == null) {
                    continue;
                }
                if (String.class.isAssignableFrom(arg.getClass())) {
                    list.add((String) arg);
                }
                if (HttpServletRequest.class.isAssignableFrom(arg.getClass())) {
                    requestUri = ((HttpServletRequest) arg).getRequestURI();
                    break;
                }
            }
        }
        // BLY_ORDER 类型的请求需要对响应加签
        String orderType = OrderOpenTypeEnum.BLY_ORDER.getName();
        // The list check needs an exact String match, while the URI check is a substring match.
        if (list.contains(orderType) || requestUri.contains(orderType)) {
        	ApiResponse response = (ApiResponse) result;
        	KeyPair keyPair = keyReader.getKeyPair(OrderOpenTypeEnum.BLY_ORDER);
        	// If signing throws, sign stays null and null is still written to the response.
        	String sign = null;
			try {
				sign = keyReader.rsaSign(getBasicVerifyString(response).toString(), keyPair.getPrivateKey());
	            logger.info("=============================response:" + JSONObject.toJSONString(response) + ",sign:" + sign);
			} catch (Exception e) {
				logger.error("加签异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
			}
        	response.setSign(sign);
        }
    }
    
    /**
     * Fields are joined with no separator, so code 0 and msg "ok" give "0ok"; data is appended
     * through its toString().
     */
    private static StringBuilder getBasicVerifyString(ApiResponse response) {
        StringBuilder signStr = new StringBuilder();
        signStr.append(response.getCode());
        signStr.append(response.getMsg());
        if (response instanceof DataApiResponse) {
			signStr.append(((DataApiResponse) response).getData());
		}
        logger.info("=============================signStr:" + signStr.toString());
        return signStr;
    }
    
}

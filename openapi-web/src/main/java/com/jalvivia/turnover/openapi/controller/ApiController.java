/*
 * Receives gateway POST requests and routes each one by its method path segment. MappingFactory
 * resolves the segment to a MethodApplication, which holds a reflective Method and the name of the
 * application bean that owns it. The controller then invokes that method on the bean found in the
 * injected BaseApplication map, passing the parsed JSON body. An unknown segment, or a mapping
 * whose bean name is absent from the map, yields an INVALID_URL_ADDRESS response instead. The
 * second endpoint differs from the first only in its ResponseSign annotation and an extra path
 * segment, and a private verify routine checks RSA signatures per order open type using keys from
 * the KeyReader.
 */
package com.jalvivia.turnover.openapi.controller;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.annotations.ResponseSign;
import com.jalvivia.turnover.openapi.application.BaseApplication;
import com.jalvivia.turnover.openapi.common.MappingFactory;
import com.jalvivia.turnover.openapi.common.MethodApplication;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.key.KeyPair;
import com.jalvivia.turnover.openapi.key.KeyReader;
import com.jalvivia.turnover.openapi.key.KeyReaderImpl;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.utils.Base64Utils;
import com.jalvivia.turnover.openapi.utils.OpenApiJsonObject;
import com.jalvivia.turnover.openapi.vo.ApiResponse;

import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ApiController {

    private static Log logger = LogFactory.getLog(ApiController.class);

    /**
     * Spring fills this map with every BaseApplication bean, keyed by bean name, and
     * MethodApplication.getApplicationName must match one of those names for a call to be routed.
     */
    @Autowired
    private Map<String, BaseApplication> baseApplications;
    @Autowired
    private KeyReader keyReader;

    /**
     * 不带typeName的请求，直接按method分发
     */
    @RequestMapping(value = "/gateway/{method:.+}", method = RequestMethod.POST)
    public ApiResponse dispatcher(@PathVariable String method, @RequestBody OpenApiJsonObject jsonObject) throws Exception {
        // The .+ path pattern lets the method segment contain dots, so a name such as
        // "order.query" is looked up as one key rather than being cut at the dot.
        MethodApplication methodApplication = MappingFactory.getMethodMapping(method);
        if (methodApplication == null || baseApplications.get(methodApplication.getApplicationName()) == null) {
            return new ApiResponse(BasicErrorCodeEnum.INVALID_URL_ADDRESS);
        }
        // The target method must accept a single OpenApiJsonObject and return an ApiResponse, and
        // any exception it throws arrives wrapped by reflection and propagates out of the
        // controller.
        return (ApiResponse) methodApplication.getMethod().invoke(baseApplications.get(methodApplication.getApplicationName()), jsonObject);
    }

    /**
     * 带typeName的请求，按method分发
     */
    @ResponseSign //程序结果后签名
    @RequestMapping(value = "/gateway/{typeName:.+}/{method:.+}", method = RequestMethod.POST)
    public ApiResponse dispatcherForType(@PathVariable String typeName,
                                         @PathVariable String method,
                                         @RequestBody OpenApiJsonObject jsonObject) throws Exception {
        // Only the method segment chooses the handler, so /gateway/x/m and /gateway/m reach the
        // same bean method, and typeName takes no part in the lookup; the difference is that this
        // response passes through ResponseSign.
        MethodApplication methodApplication = MappingFactory.getMethodMapping(method);
        if (methodApplication == null || baseApplications.get(methodApplication.getApplicationName()) == null) {
            return new ApiResponse(BasicErrorCodeEnum.INVALID_URL_ADDRESS);
        }
        return (ApiResponse) methodApplication.getMethod().invoke(baseApplications.get(methodApplication.getApplicationName()), jsonObject);
    }


    /**
     * Returns true only when the open type is one of the four handled below and the RSA check
     * succeeds; any other type leaves the result false, and so does any exception while loading
     * keys, decoding or checking, which is also logged.
     */
    private boolean verify(OpenApiJsonObject jsonObject, OrderOpenTypeEnum orderOpenTypeEnum) {
        Boolean pass = false;
        String signNative = jsonObject.getString("sign");
        try {
            KeyPair keyPair = keyReader.getKeyPair(orderOpenTypeEnum);
            if (OrderOpenTypeEnum.RONG_360_ORDER == orderOpenTypeEnum) {
                RSAPublicKey publicKey = keyReader.loadPublicKey(keyPair.getPublicKey());
                // For this type the signed text is the biz_data field alone, and the sign entry
                // stays in the object.
                String encryptStr = jsonObject.getString("biz_data");
                pass = keyReader.doCheck(encryptStr, Base64Utils.decode(signNative), publicKey);
            } else if (OrderOpenTypeEnum.JKZJ_ORDER == orderOpenTypeEnum) {
                RSAPublicKey publicKey = keyReader.loadPublicKey(keyPair.getPublicKey());
                // Removing sign before building the sorted parameter string keeps the signature
                // out of the signed text, and because this changes the caller's object, the sign
                // field is gone from it afterwards.
                jsonObject.remove("sign");
                String encryptStr = KeyReaderImpl.sortParamsToString(jsonObject);
                pass = keyReader.doCheck(encryptStr, Base64Utils.decode(signNative), publicKey);
            } else if (OrderOpenTypeEnum.BLY_ORDER == orderOpenTypeEnum) {
                RSAPublicKey publicKey = keyReader.loadPublicKey(keyPair.getPublicKey());
                jsonObject.remove("sign");
                String encryptStr = KeyReaderImpl.sortParamsToString(jsonObject);
                pass = keyReader.doCheck(encryptStr, Base64Utils.decode(signNative), publicKey);
            } else if (orderOpenTypeEnum.equals(OrderOpenTypeEnum.QIHU_360_ORDER)) {
                RSAPublicKey publicKey = keyReader.loadPublicKey(keyPair.getPublicKey());
                jsonObject.remove("sign");
                String encryptStr = KeyReaderImpl.sortParamsToString(jsonObject);
                pass = keyReader.doCheck(encryptStr, Base64Utils.decode(signNative), publicKey);
            }
        } catch (Exception ex) {
            logger.error("签名验证异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, ex);
        }
        return pass;
    }
}

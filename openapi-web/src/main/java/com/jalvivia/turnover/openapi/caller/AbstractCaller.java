/*
 * Base for callers that send order events to partner platforms. listen routes a queue message to
 * synCall or asynCall according to the subclass's callerType. Subclasses use the lookup helpers to
 * find an order's partner type, createRequest to build a signed JSON POST, and verifyResponseSign
 * to check the partner's signed reply. Partner URLs, app ids and RSA keys come from the injected
 * KeyReader for each OrderOpenTypeEnum. The partner type itself is read from the stored order
 * record through OrderOpenDAO.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.OrderOpenDAO;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.interfaces.Caller;
import com.jalvivia.turnover.openapi.key.KeyPair;
import com.jalvivia.turnover.openapi.key.KeyReader;
import com.jalvivia.turnover.openapi.key.KeyReaderImpl;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.param.RequestBaseParams;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.utils.Base64Utils;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractCaller implements Caller {

    private static Log logger = LogFactory.getLog(AbstractCaller.class);
    /**
     * Content type of every request body built by createRequest, which is the signed parameter map
     * serialised as UTF-8 JSON.
     */
    public static final MediaType JSON_FORMAT = MediaType.parse("application/json; charset=utf-8");
    private static ObjectMapper mapper = new ObjectMapper();

    @Autowired
    private OrderOpenDAO orderOpenDAO;

    @Autowired
    private KeyReader keyReader;

    public abstract CallerType callerType();

    public ObjectMapper getMapper() {
        return mapper;
    }

    /**
     * Returns the partner's endpoint, app id and key material; createRequest uses the URL, app id
     * and private key from it.
     */
    protected KeyPair getKeyPair(OrderOpenTypeEnum typeEnum) {
        return keyReader.getKeyPair(typeEnum);
    }

    @Override
    public void listen(String message) {

        // The numeric type codes are compared. A caller whose type is neither SNY nor ASNY ignores
        // the message, and an ASNY caller reaches asynCall, which does nothing unless a subclass
        // overrides it.
        if (this.callerType().getType() == CallerType.SNY.getType()) {
            synCall(message);
        } else if (this.callerType().getType() == CallerType.ASNY.getType()) {
            asynCall(message);
        }
    }

    public void asynCall(String message) {

    }

    /**
     * 获取账单种类
     */
    protected OrderOpenTypeEnum getOrderOpenTypeByBorrowId(long borrowId) {
        // Reads the stored order row for the borrow id and maps its orderType code to the partner
        // enum, so callers pick the partner from stored data rather than from the message.
        OrderOpenEntity entity = orderOpenDAO.selectOrderNoByBorrowId(borrowId);
        return OrderOpenTypeEnum.getEnumByType(entity.getOrderType());
    }

    protected OrderOpenTypeEnum getOrderOpenTypeByOrderNo(String orderNo) {
        OrderOpenEntity entity = orderOpenDAO.getByOrderNo(orderNo);
        return OrderOpenTypeEnum.getEnumByType(entity.getOrderType());
    }

    protected void sensorsEventLog(String orderNo, int orderStatus, OrderOpenTypeEnum typeEnum) {

        // Only the closed-borrow, loaning and refused statuses map to an event. Any other status
        // leaves the type null and logs nothing. The partner name is passed along with the event.
        EventType eventTypeEnum = null;
        if (OrderStatusEnum.CLOSE_BORROW_STATUS.getType().intValue() == orderStatus) {
            eventTypeEnum = EventType.S_SDZZ_OPEN_LOAN_NUMBER;
        } else if (OrderStatusEnum.LOANING.getType().intValue() == orderStatus) {
            eventTypeEnum = EventType.S_SDZZ_OPEN_PASS_NUMBER;
        } else if (OrderStatusEnum.REFUSE.getType().intValue() == orderStatus) {
            eventTypeEnum = EventType.S_SDZZ_OPEN_AUDIT_NORMAL_REJECT;
        }
        if (eventTypeEnum != null) {
            OpenApiLogManager.getInstance().diagByType(orderNo, eventTypeEnum, typeEnum.getName());
        }
    }

    protected Request createRequest(QueryParams queryParams, OrderOpenTypeEnum typeEnum) {
        KeyPair keyPair = getKeyPair(typeEnum);
        String url = keyPair.getCallerUrl();
        String privateKey = keyPair.getPrivateKey();
        // The TreeMap keeps keys in ascending order, so the signing text built below is the same
        // for the same parameters whatever order they were put in.
        TreeMap<String, String> paraMap = new TreeMap<String, String>();

        //基础参数
        RequestBaseParams baseParams = new RequestBaseParams(keyPair.getAppId());

        // Each partner gets its own layout. RONG_360 and QIHU_360 carry the method as a 'method'
        // parameter, JKZJ carries it as an extra URL path segment, and BLY gets four fields copied
        // from the query params plus constant channel and sign-type values.
        if (OrderOpenTypeEnum.RONG_360_ORDER != typeEnum && OrderOpenTypeEnum.QIHU_360_ORDER != typeEnum) {
            if (OrderOpenTypeEnum.JKZJ_ORDER == typeEnum) {
                // 拼接对应method
                url += ("/" + queryParams.getMethod());
            } else if (OrderOpenTypeEnum.BLY_ORDER.equals(typeEnum)) {

                paraMap.put("content", queryParams.getParams().get("content").toString());
                paraMap.put("oid_fund_no", queryParams.getParams().get("oid_fund_no").toString());
                paraMap.put("fund_pro_code", queryParams.getParams().get("fund_pro_code").toString());
                paraMap.put("chnl_code", "0000");
                paraMap.put("chnl_msg", "处理成功");
                paraMap.put("check_result", queryParams.getParams().get("check_result").toString());
                paraMap.put("sign_type", "RSA");
            }
        } else {
            paraMap.put("method", queryParams.getMethod());
        }
        // For these three partners the business params are nested as one JSON string under
        // biz_data, and the base params bean is flattened in beside it. describe also reports a
        // 'class' property, which is removed so it is neither signed nor sent.
        if (OrderOpenTypeEnum.RONG_360_ORDER.equals(typeEnum) || OrderOpenTypeEnum.JKZJ_ORDER.equals(typeEnum)
                || OrderOpenTypeEnum.QIHU_360_ORDER == typeEnum) {
            // 参数
            try {
                paraMap.put("biz_data", JSONUtils.getInstance().writeValueAsString(queryParams.getParams()));

                Map beanMap = BeanUtils.describe(baseParams);
                beanMap.remove("class");
                paraMap.putAll(beanMap);
            } catch (Exception e) {
                // A failure here is only logged, and the request is still signed and sent with
                // whatever had been added before it.
                logger.error("", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            }
        }

        // Builds the signing text as key=value pairs joined by '&' in key order, skipping null
        // values and dropping the trailing '&'. For example, {a=1, b=null, c=2} becomes a=1&c=2.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : paraMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (null == value)
                continue;
            sb.append(key).append("=").append(value).append("&");
        }
        int len = sb.length();
        sb.delete(len - 1, len);
        String signature = KeyReaderImpl.generateSHA1withRSASignature(sb.toString(), privateKey);
        // 'sign' is added only after signing, so the signature covers every other parameter but
        // not itself.
        paraMap.put("sign", signature);

        String requestbody = JSONObject.toJSONString(paraMap);
        logger.info("send request url:" + url + ",requestBody:" + requestbody, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        RequestBody body = RequestBody.create(JSON_FORMAT, requestbody);
        return new Request.Builder().url(url).post(body).build();

    }

    public void verifyResponseSign(CallerResponse response, OrderOpenTypeEnum typeEnum, Long borrowId, String orderNo) {
        // The reply's 'response' entry must be a TreeMap. Removing 'sign' changes the response the
        // caller holds, so the sign is gone from it afterwards.
        TreeMap responseBody = (TreeMap) response.get("response");
        String signature = responseBody.get("sign").toString();
        responseBody.remove("sign");

        // The remaining fields are turned into the text to check. It is verified against the
        // Base64-decoded signature with the partner's RSA public key using SHA1withRSA.
        String content = KeyReaderImpl.sortParamsToString(responseBody);

        boolean verified = false;
        try {
            logger.info("================开始验签==============，content:" + content + ",sign:" + signature);
            Signature sig = Signature.getInstance("SHA1withRSA");

            KeyPair keyPair = keyReader.getKeyPair(typeEnum);

            RSAPublicKey publicKey = keyReader.loadPublicKey(keyPair.getPublicKey());
            sig.initVerify(publicKey);
            sig.update(content.getBytes("utf-8"));
            verified = sig.verify(Base64Utils.decode(signature));
            if (!verified) {
                logger.error("================签名校验未通过==============,sign:" + signature + ", content:" + content);
            } else {
                logger.info("================签名校验通过==============,sign:" + signature + ", content:" + content);
            }
        } catch (Exception e) {
            logger.error("RSA验证签名[content = " + content + "; charset = "
                    + "; signature = " + signature + "]发生异常!", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
        // Any exception while loading the key, decoding or verifying leaves verified false, so it
        // ends in the same SIGN_VALID_ERROR as a signature mismatch.
        if (!verified) {
            throw new ApplicationException(BasicErrorCodeEnum.SIGN_VALID_ERROR);
        }
    }
}

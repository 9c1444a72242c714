/*
 * Sends payout results to a channel for both PAY_MONEY_SUCCESS and PAY_MONEY_FAILED messages
 * through one synCall. It resolves the channel with the inherited getOrderOpenTypeByBorrowId and
 * fetches the payout data from OrderService. It turns that ResponseData into a map, copies every
 * entry into QueryParams as request parameters, then posts synchronously. For the BLY_ORDER
 * channel, a non-null "response" entry in the reply triggers a signature check before the response
 * is returned.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("贝勒爷打款结果反馈")
@MessageTag(value = {"PAY_MONEY_SUCCESS","PAY_MONEY_FAILED"}, desc = {"打款成功","打款失败"})
public class PayMoneyFeedbackCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(PayMoneyFeedbackCaller.class);

    @Autowired
    private OrderService orderService;


    @Override
    public CallerResponse synCall(String message) {
        //Response用于发起请求所获得的数据
        CallerResponse callerResponse = new CallerResponse();
        //将mq参数转为实体类orderMqMessage
        OrderMqMessage orderMqMessage =JSONObject.parseObject(message, OrderMqMessage.class);
        //根据borrowId获取渠道类型枚举
        OrderOpenTypeEnum orderOpenTypeEnum = getOrderOpenTypeByBorrowId(orderMqMessage.getBorrowId());
        logger.info("=======================打款结果反馈======================，" +
                "消息orderMqMessage："+JSONObject.toJSONString(orderMqMessage));
        //获取打款结果数据，传递borrowId、渠道类型和3
        ResponseData payMoneyData = orderService.orderPaymoney(orderMqMessage.getBorrowId(), orderOpenTypeEnum, 3);

        String jsonData = null;
        try {
            // The JSON round trip converts payMoneyData into a plain map, so each top-level field
            // becomes a request parameter under its own name.
            jsonData = JSONUtils.obj2json(payMoneyData);
        } catch (Exception e) {
            logger.error("=======================打款结果反馈json解析有误======================,jsonData:{},Exception:{}",jsonData,e);
        }
        // No method name is set on QueryParams here, unlike the other feedback callers; the params
        // hold only the payout fields.
        Map<String,Object> dataMap = JSONObject.parseObject(jsonData,Map.class);

        //参数集接口 传递具体属性
        QueryParams queryParams = new QueryParams();
        //打款结果数据全部作为请求参数
        queryParams.getParams().putAll(dataMap);


        //发送请求给渠道
        callerResponse = new HttpPost<>().synchronousPost(createRequest(queryParams,orderOpenTypeEnum),orderOpenTypeEnum);

        logger.info("=======================打款结果反馈=======================，response:"+
                JSONObject.toJSONString(callerResponse) + ",orderNo:"+orderMqMessage.getOrderNo() + ",borrowId:" +
                orderMqMessage.getBorrowId()+",queryParams："+JSONObject.toJSONString(queryParams));

        //贝勒爷渠道有返回时校验响应签名
        if(OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum) && null != callerResponse.get("response")){
            // Other channels, or a reply without a "response" entry, skip the check; either way
            // the same callerResponse object is returned unless verification throws.
            verifyResponseSign(callerResponse,orderOpenTypeEnum,orderMqMessage.getBorrowId(),orderMqMessage.getOrderNo());
        }
        return callerResponse;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }

}

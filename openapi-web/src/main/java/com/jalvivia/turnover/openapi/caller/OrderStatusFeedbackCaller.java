/*
 * Reports an order's current status to the channel that owns it, driven by an ORDER_STATUS queue
 * message. synCall parses the message and resolves the borrow id to the channel order record and
 * its OrderOpenTypeEnum. It asks OrderService for the status and records a tracking event. It then
 * fills QueryParams with a method name looked up by tag and channel and posts the request. The
 * channel's reply is logged and returned, and callerType marks the caller as SNY.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.enums.CallerMethodEnum;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单状态反馈
 */
@Service
@Module("订单状态反馈")
@MessageTag(value = "ORDER_STATUS", desc = "订单状态反馈")
public class OrderStatusFeedbackCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(OrderStatusFeedbackCaller.class);

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderOpenService orderOpenService;
    /**
     * 向渠道反馈订单状态
     * @param jsonMessage
     * @return
     */
    @Override
    public CallerResponse synCall(String jsonMessage) {
        //将mq参数转为实体
        OrderMqMessage orderMqMessage = JSONObject.parseObject(jsonMessage,OrderMqMessage.class);
        logger.info("=======================订单状态反馈======================，" +
                "消息orderMqMessage："+JSONObject.toJSONString(orderMqMessage));


        // Neither the parsed message nor the looked-up record is null-checked, so a record must
        // exist for this borrow id or the call fails before anything is sent.
        Long borrowId = orderMqMessage.getBorrowId();
        //根据borrowId 查询出orderNo
        OrderOpenEntity orderOpenEntity = orderOpenService.selectOrderNoByBorrowId(borrowId);
        //渠道类型枚举 如360，百分宝
        OrderOpenTypeEnum orderOpenTypeEnum = OrderOpenTypeEnum.getEnumByType(orderOpenEntity.getOrderType());
        // This order number drives the status query, but the order_no sent later is the one
        // returned inside OrderStatus.
        String orderNo = orderOpenEntity.getOrderNo();
        //调用接口获取订单借款状态（orderNo + type）
        OrderStatus orderStatus = orderService.selectBorrowStatusByOrderNoAndType(orderNo, orderOpenTypeEnum);
        //状态值
        int status = orderStatus.getOrderStatus();
        //神策打点日志记录
        sensorsEventLog(orderNo,status,orderOpenTypeEnum);
        //CallerMethodEnum根据 tag和type 获取methodName赋予给queryParams
        //egg:mq标识为：ORDER_STATUS
        CallerMethodEnum methodEnum = CallerMethodEnum.getEnumByTagNameAndTypeName("ORDER_STATUS",orderOpenTypeEnum.getName());
        //参数集接口 传递具体属性
        QueryParams queryParams = new QueryParams();
        //渠道接口名称
        queryParams.setMethod(methodEnum.getMethod());
        //商户订单号
        queryParams.addParam("order_no",orderStatus.getOrderNo());
        //订单状态
        queryParams.addParam("order_status",status);
        //订单更新时间
        queryParams.addParam("update_time",orderStatus.getUpdateTime());

        // The inherited createRequest builds the request for this channel, and it is posted
        // synchronously; the response is not inspected here, only logged and returned.
        CallerResponse callerResponse = new HttpPost<>().synchronousPost(createRequest(queryParams,orderOpenTypeEnum),orderOpenTypeEnum);
        // The log prints the order number carried in the queue message, while the status query
        // used the order number from the open-order record.
        logger.info("=======================订单状态反馈======================,response:"+
                JSONObject.toJSONString(callerResponse) + ",orderNo:"+orderMqMessage.getOrderNo() + ",borrowId:" +
                orderMqMessage.getBorrowId()+",queryParams:"+JSONObject.toJSONString(queryParams));

        return callerResponse;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }
}

/*
 * SimpleJob that fetches the overdue orders for the 360 open type and, for each order, publishes
 * two messages on the configured MQ topic, one tagged ORDER_STATUS and one tagged REPAY_MENT_PLAN.
 * Both carry the order's user id and borrow id in an OrderMqMessage body. The two private senders
 * differ only in their tag and log text.
 */
package com.jalvivia.turnover.openapi.task.borrow;

import com.alibaba.fastjson.JSONObject;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.base.services.mq.producer.MessageManager;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 奇虎360逾期订单处理任务，推送订单状态和还款计划消息
 *
 **/
@Component
public class OverdueBorrowRepaymentTaskJob implements SimpleJob {

    private static Log logger = LogFactory.getLog(OverdueBorrowRepaymentTaskJob.class);

    @Autowired
    private Qihu360BaseOpenApiService qihu360BaseOpenApiService;
    @Autowired
    private ConfigUtil configUtil;
    @Autowired
    private MessageManager messageManager;

    @Override
    public void execute(ShardingContext shardingContext) {
        // A null list would throw at size() below, before any message is sent; an empty list logs
        // a count of 0 and sends nothing.
        List<OrderEntity> orderEntityList = qihu360BaseOpenApiService.getOverdueBorrowInfo(OrderOpenTypeEnum.QIHU_360_ORDER.getType());
        logger.info("=====================定时任务查询奇虎360逾期订单，数量:{}=====================", orderEntityList.size());
        for (OrderEntity orderEntity : orderEntityList) {
            // For each order the status message is sent before the repayment plan. Neither send is
            // guarded, so an exception from send ends execute and skips the remaining orders.
            sendOrderStatusMq(orderEntity.getUserId(), orderEntity.getId());
            sendRepaymentPlanMq(orderEntity.getUserId(), orderEntity.getId());
        }
    }

    /**
     * Builds and sends one ORDER_STATUS message for the order; userId and borrowId are copied into
     * the body as given, including nulls.
     */
    private void sendOrderStatusMq(Long userId, Long borrowId) {
        logger.info("=====================准备主动推送订单状态=====================,userId:{},borrowId:{}", userId, borrowId);
        MqMessage mqMessage = new MqMessage();
        mqMessage.setTopic(configUtil.getMQTopic());
        mqMessage.setTag("ORDER_STATUS");
        // The message id is the current time in milliseconds, so two messages built in the same
        // millisecond, such as the status and plan messages of one order, can get the same id.
        mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));
        OrderMqMessage orderMqMessage = new OrderMqMessage();
        orderMqMessage.setUserId(userId);
        orderMqMessage.setBorrowId(borrowId);
        // The body is the OrderMqMessage object itself; turning it into bytes is left to the
        // MessageManager.
        mqMessage.setBody(orderMqMessage);
        messageManager.send(mqMessage);
        logger.info("=====================完成主动推送订单状态=====================,mqMessage:{}", JSONObject.toJSONString(mqMessage));
    }

    /**
     * Builds and sends one REPAY_MENT_PLAN message, with the same topic, id scheme and body as
     * sendOrderStatusMq.
     */
    private void sendRepaymentPlanMq(Long userId, Long borrowId) {
        logger.info("=====================准备主动推送还款计划=====================,userId:{},borrowId:{}", userId, borrowId);
        MqMessage mqMessage = new MqMessage();
        mqMessage.setTopic(configUtil.getMQTopic());
        // This tag is the only field that differs from the status message.
        mqMessage.setTag("REPAY_MENT_PLAN");
        mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));
        OrderMqMessage orderMqMessage = new OrderMqMessage();
        orderMqMessage.setUserId(userId);
        orderMqMessage.setBorrowId(borrowId);
        mqMessage.setBody(orderMqMessage);
        messageManager.send(mqMessage);
        logger.info("=====================完成主动推送还款计划=====================,mqMessage:{}", JSONObject.toJSONString(mqMessage));
    }
}

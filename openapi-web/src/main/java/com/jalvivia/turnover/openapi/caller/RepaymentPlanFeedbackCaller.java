/*
 * Sends an order's repayment plan to its channel for REPAY_MENT_PLAN messages. synCall parses the
 * message and resolves the borrow id to the channel order record. It fetches the plan from
 * PaymentService by order number and channel, and for the 360 channel runs the plan through
 * BaseOpenApiService first. It then fills QueryParams with the method name looked up by tag and
 * channel and with the plan's order number, bank, card and plan list. The request is posted
 * synchronously and the channel's response returned.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.enums.CallerMethodEnum;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;
import com.jalvivia.turnover.openapi.interfaces.PaymentService;
import com.jalvivia.turnover.openapi.interfaces.application.BaseOpenApiService;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 还款计划反馈
 */
@Service
@MessageTag(value = "REPAY_MENT_PLAN", desc = "还款计划反馈")
public class RepaymentPlanFeedbackCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(RepaymentPlanFeedbackCaller.class);
    @Autowired
    private PaymentService paymentService;
    @Autowired
    private OrderOpenService orderOpenService;
    @Autowired
    private BaseOpenApiService baseOpenApiService;

    /**
     * 向渠道反馈还款计划
     * @param message
     * @return
     */
    @Override
    public CallerResponse synCall(String message) {

        //将mq参数转为实体类
        OrderMqMessage orderMqMessage = JSONObject.parseObject(message,OrderMqMessage.class);
        logger.info("=======================还款计划反馈======================，" +
                "消息orderMqMessage："+JSONObject.toJSONString(orderMqMessage));

        Long borrowId = orderMqMessage.getBorrowId();
        //查询订单信息
        OrderOpenEntity orderOpenEntity = orderOpenService.selectOrderNoByBorrowId(borrowId);
        // The order record is used without a null check, so one must exist for this borrow id.
        String orderNo = orderOpenEntity.getOrderNo();
        OrderOpenTypeEnum orderOpenTypeEnum = OrderOpenTypeEnum.getEnumByType(orderOpenEntity.getOrderType());
        //调用接口获取还款计划
        Repayment repayment = paymentService.getRepaymentPlanByOrderNo(orderNo,orderOpenTypeEnum);
        // The tag string matches this class's @MessageTag value, and the channel's name picks the
        // channel-specific interface method.
        CallerMethodEnum methodEnum = CallerMethodEnum.getEnumByTagNameAndTypeName("REPAY_MENT_PLAN",orderOpenTypeEnum.getName());

        // convertRepayment's result is not assigned, so only changes it makes to the repayment
        // object reach the request. It runs before any field is read, so every value sent for the
        // 360 channel reflects the conversion.
        if(OrderOpenTypeEnum.QIHU_360_ORDER.equals(orderOpenTypeEnum)){
            //360渠道转换还款计划
            baseOpenApiService.convertRepayment(repayment,orderOpenTypeEnum);
        }

        //参数集接口 传递具体属性
        QueryParams queryParams = new QueryParams();
        // All four parameters are read from the repayment object, so order_no is the plan's own
        // order number rather than the one looked up above, and the whole plan list is passed as a
        // single parameter value.
        queryParams.setMethod(methodEnum.getMethod());
        //商户订单号
        queryParams.addParam("order_no",repayment.getOrderNo());
        //开户银行
        queryParams.addParam("open_bank",repayment.getOpenBank());
        //用户银行卡
        queryParams.addParam("bank_card",repayment.getBankCard());
        //还款计划
        queryParams.addParam("repayment_plan",repayment.getRepaymentPlans());

        // The reply is only logged and returned; no signature or status check is made here.
        CallerResponse callerResponse = new HttpPost<>().synchronousPost(createRequest(queryParams,orderOpenTypeEnum),orderOpenTypeEnum);
        logger.info("=======================还款计划反馈======================,response:"+
                JSONObject.toJSONString(callerResponse) + ",orderNo:"+orderMqMessage.getOrderNo() + ",borrowId:" +
                orderMqMessage.getBorrowId()+",queryParams:"+JSONObject.toJSONString(queryParams));
        return callerResponse;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }
}

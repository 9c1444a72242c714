/*
 * Reports a repayment result to the order's channel for REPAY_MENT messages. synCall resolves the
 * borrow id to the channel order record and sets fixed parameters (period "1", repay_place "1")
 * plus the message status. It then loads the period-1 bill to validate before sending. A status of
 * 1 adds a remark built from the first repayment-schedule entry, a success time in seconds and,
 * for the 360 channel, the repaid capital. Any other status sends the message's result text and an
 * empty success time, and the response of the synchronous post is returned.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.domain.RepaymentSchedule;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.CallerMethodEnum;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderBillService;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.CallerResponse;
import com.jalvivia.youqian.openapi.mq.RepaymentFeedMqMessage;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("还款结果反馈")
@MessageTag(value = "REPAY_MENT", desc = "还款结果反馈")
public class RepaymentFeedbackCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(RepaymentFeedbackCaller.class);

    @Autowired
    private OrderOpenService orderOpenService;

    @Autowired
    private OrderBillService orderBillService;
    /**
     * 向渠道反馈还款结果
     * @param message
     * @return
     */
    @Override
    public CallerResponse synCall(String message) {

        // The message supplies borrowId, status and result text; the order number sent in the
        // request comes from the open-order record, not from this message.
        RepaymentFeedMqMessage repaymentFeedMqMessage = JSONObject.parseObject(message,RepaymentFeedMqMessage.class);
        logger.info("=======================还款结果反馈======================，" +
                "消息repaymentFeedMqMessage："+JSONObject.toJSONString(repaymentFeedMqMessage));

        Long borrowId = repaymentFeedMqMessage.getBorrowId();

        OrderOpenEntity orderOpenEntity = orderOpenService.selectOrderNoByBorrowId(borrowId);
        OrderOpenTypeEnum orderOpenTypeEnum = OrderOpenTypeEnum.getEnumByType(orderOpenEntity.getOrderType());
        String orderNo = orderOpenEntity.getOrderNo();


        // The tag string matches this class's @MessageTag value, and the channel name selects the
        // channel-specific method; orderOpenTypeEnum must resolve, as its name is read directly.
        CallerMethodEnum methodEnum = CallerMethodEnum.getEnumByTagNameAndTypeName("REPAY_MENT",orderOpenTypeEnum.getName());
        QueryParams queryParams = new QueryParams();
        //渠道接口名称
        queryParams.setMethod(methodEnum.getMethod());
        //商户订单号
        queryParams.addParam("order_no",orderNo);
        //需要还款的期数
        queryParams.addParam("period_nos","1");
        //还款状态 1 表示成功
        queryParams.addParam("repay_status",repaymentFeedMqMessage.getStatus());
        //还款来源
        queryParams.addParam("repay_place","1");

        // Only period 1 is read, matching the period_nos value "1" sent above. The bill must exist,
        // and for a success (status 1) carry an actual repayment date. Otherwise an
        // ApplicationException ends the call before any request is sent.
        OrderBill orderBill = orderBillService.selectOrderBillByBorrowIdAndPeriod(borrowId, 1);
        if(null==orderBill){
            logger.info("====================查无账单信息===================="+",borrowId:"+borrowId);
            throw new ApplicationException(BizErrorMsgEnum.ORDER_NO_BILL_INFO);
        }
        if (repaymentFeedMqMessage.getStatus() == 1 && null==orderBill.getActualRepaymentDate()){
            logger.info("====================账单信息有误，查无用户实际还款日期actualRepaymentDate===================="+",borrowId:"+borrowId);
            throw new ApplicationException(BizErrorMsgEnum.ACTUAL_REPAYMENT_NOT_EXSIST);
        }
        if(repaymentFeedMqMessage.getStatus() == 1){
            //还款成功，需要把remark，success_time字段加上
            List<RepaymentSchedule> repaymentScheduleList = orderBillService.selectRepaymentPlanByBorrowId(borrowId);
            //还款时，获得利息&手续费、逾期费；
            RepaymentSchedule repaymentSchedule = repaymentScheduleList.get(0);
            //String类型，由3部分组成，到账金额利息&手续费逾期费，eg：到账金额1000元，利息&手续费1.25元, 逾期费0元
            String remark = "到账金额"+repaymentSchedule.getRealCapital().setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"元，利息&手续费"+
                    repaymentSchedule.getServiceFee().setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"元, 逾期费"+
                    repaymentSchedule.getOverdueAmount().setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()+"元";
            // Each amount is rounded half-up to two places and then printed as a double, so 1000
            // shows as "1000.0" and 1.255 as "1.26", not with two fixed decimals.
            queryParams.addParam("remark",remark);
            //还款成功时间，实际还款的秒级时间戳
            Long successTime = orderBill.getActualRepaymentDate().getTime() / 1000L;
            // Integer division truncates the milliseconds: a repayment date of 1,700,999 ms since
            // the epoch becomes 1700 seconds.
            queryParams.addParam("success_time",successTime);

            //360渠道需要传还款金额
            if(OrderOpenTypeEnum.QIHU_360_ORDER.equals(orderOpenTypeEnum)){
                // The amount is sent as the unrounded BigDecimal from the schedule, unlike the
                // rounded figures in the remark.
                queryParams.addParam("repay_amount",repaymentSchedule.getRealCapital());
            }
        }else{
            //String类型，还款失败信息
            queryParams.addParam("remark",repaymentFeedMqMessage.getResult());

            //没有还款成功时间
            queryParams.addParam("success_time","");
        }

        // Failure statuses skip the repayment-date requirement and the schedule lookup, but still
        // need the period-1 bill to exist before reaching this post.
        CallerResponse callerResponse = new HttpPost<>().synchronousPost(createRequest(queryParams,orderOpenTypeEnum),orderOpenTypeEnum);
        logger.info("=======================还款结果反馈=======================，response:"+
                JSONObject.toJSONString(callerResponse) + ",orderNo:"+repaymentFeedMqMessage.getOrderNo() + ",borrowId:" +
                repaymentFeedMqMessage.getBorrowId()+",queryParams:"+JSONObject.toJSONString(queryParams));
        return callerResponse;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }
}

/*
 * Reports an order's approval outcome to its partner. The queue message gives the borrow id and
 * order number, and the partner type is read from the stored order. orderService supplies the
 * approval or refusal result, which is flattened into request params, then signed and posted
 * synchronously by the base class. An analytics event is logged for the outcome before the call,
 * and for BLY the partner's signed reply is verified afterwards.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.enums.CallerMethodEnum;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.application.BaseOpenApiService;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.BlyLoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.BlyLoanRefuseVO;
import com.jalvivia.turnover.openapi.vo.CallerResponse;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.LoanRefuseVO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@MessageTag(value = {"APPROVE_VERIFIED", "APPROVE_REJECTED"}, desc = {"订单审核通过", "审批结论拒绝"})
public class ApproveFeedbackCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(ApproveFeedbackCaller.class);

    @Autowired
    private OrderService orderService;

    @Autowired
    private BaseOpenApiService baseOpenApiService;

    @Override
    public CallerResponse synCall(String message) {

        OrderMqMessage orderMqMessage = JSONObject.parseObject(message, OrderMqMessage.class);

        OrderOpenTypeEnum typeEnum = this.getOrderOpenTypeByBorrowId(orderMqMessage.getBorrowId());

        logger.info("=======================订单审核结果反馈======================，消息orderMqMessage："
                + JSONObject.toJSONString(orderMqMessage));
        // The class of the returned result decides the branches below: LoanApprovalVO or
        // BlyLoanApprovalVO means approved, and LoanRefuseVO or BlyLoanRefuseVO means refused.
        ResponseData responseData = orderService.orderApprove(
                orderMqMessage.getOrderNo(), orderMqMessage.getBorrowId(), typeEnum);
        // 将数据转换成map
        Map<String, Object> dataMap = new HashMap<>();
        // QIHU_360 approvals go through a dedicated mapping. Every other case is turned into a map
        // by a JSON round trip, so the map keys are the VO's JSON property names.
        if (OrderOpenTypeEnum.QIHU_360_ORDER.equals(typeEnum) && (responseData instanceof LoanApprovalVO)) {
            dataMap = baseOpenApiService.getLoanApprovalMap((LoanApprovalVO) responseData, typeEnum);
            logger.info("=======================洗数据：拉取审批结果接口response=======================:"
                    + JSONObject.toJSONString(dataMap));
        } else {
            String jsonData = null;
            try {
                jsonData = JSONUtils.obj2json(responseData);
            } catch (Exception e) {
                logger.error("=======================订单审核结果反馈json解析有误======================," +
                        "jsonData:{},Exception:{}", jsonData, e);
            }
            dataMap = JSONObject.parseObject(jsonData, Map.class);
        }
        QueryParams queryParams = new QueryParams();
        // The method lookup does not depend on the outcome. The APPROVE_VERIFIED mapping for this
        // partner is tried first, and APPROVE_REJECTED is used only when the partner has none.
        CallerMethodEnum callerMethodEnum = CallerMethodEnum.getEnumByTagNameAndTypeName(
                "APPROVE_VERIFIED", typeEnum.getName());
        if (null == callerMethodEnum) {
            callerMethodEnum = CallerMethodEnum.getEnumByTagNameAndTypeName(
                    "APPROVE_REJECTED", typeEnum.getName());
        }
        queryParams.setMethod(callerMethodEnum.getMethod());
        queryParams.getParams().putAll(dataMap);

        //发送神策事件
        if ((responseData instanceof LoanApprovalVO) || (responseData instanceof BlyLoanApprovalVO)) {
            sensorsEventLog(((LoanApprovalVO) responseData).getOrderNo(), OrderStatusEnum.LOANING.getType(), typeEnum);
        } else if ((responseData instanceof LoanRefuseVO)
                || (responseData instanceof BlyLoanRefuseVO)) {
            sensorsEventLog(((LoanRefuseVO) responseData).getOrderNo(), OrderStatusEnum.REFUSE.getType(), typeEnum);
        }

        CallerResponse response = new HttpPost<>().synchronousPost(createRequest(queryParams, typeEnum), typeEnum);
        logger.info("=======================订单审核结果反馈======================,response:"
                + JSONObject.toJSONString(response)
                + ",orderNo:" + orderMqMessage.getOrderNo()
                + ",borrowId:" + orderMqMessage.getBorrowId()
                + ",queryParams:" + JSONObject.toJSONString(queryParams));

        //校验返回签名
        if (OrderOpenTypeEnum.BLY_ORDER.equals(typeEnum)) {
            // Only BLY replies are checked, and only when they carry a 'response' body. A failed
            // check throws instead of returning the response.
            if (null != response.get("response")) {
                verifyResponseSign(response, typeEnum, orderMqMessage.getBorrowId(), orderMqMessage.getOrderNo());
            }
        }
        return response;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }
}

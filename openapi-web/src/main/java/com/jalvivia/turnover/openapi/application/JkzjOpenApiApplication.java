/*
 * Exposes the JKZJ channel's open-API endpoints, each bound to a method key by @MethodMapping, and
 * mostly forwards to inherited AbstractApplication handlers with the JKZJ order type fixed. The
 * three push handlers parse the JSON string in "biz_data" and write into the open order kept by
 * orderService. The full push creates or refreshes that order and links a user. The add and
 * carrier pushes store their payloads on the order found by order number. When a full push fails,
 * the raw request is uploaded through ossService and the resulting URL is logged.
 */
package com.jalvivia.turnover.openapi.application;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.common.MethodMapping;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.utils.OpenApiJsonObject;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.DataApiResponse;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class JkzjOpenApiApplication extends AbstractApplication {

    private static Log logger = LogFactory.getLog(JkzjOpenApiApplication.class);

    /**
     * Each mapped method from here to repaymentPlan adds no logic and only passes the base-class
     * overload the JKZJ order type.
     */
    @MethodMapping("v1.api.jkzj.reloan.filter")
    public ApiResponse reloanFilter(OpenApiJsonObject params) {
        return super.reloanFilter(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }
    
    @MethodMapping("v1.api.jkzj.loan.approve.result")
    public DataApiResponse<ResponseData> loanApproveResult(OpenApiJsonObject params) {
        return loanApproveResult(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @MethodMapping("v1.api.jkzj.user.bindcard")
    public DataApiResponse<ResponseData> bindCard(OpenApiJsonObject params) {
        return bindCard(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @MethodMapping("v1.api.jkzj.user.bindcardconfirm")
    public DataApiResponse<ResponseData> bindCardComfirm(OpenApiJsonObject params) {
        return bindCardComfirm(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @MethodMapping("v1.api.jkzj.borrow.repaymentdetail")
    public DataApiResponse<ResponseData> repaymentDetail(OpenApiJsonObject params) {
        return repaymentDetail(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @MethodMapping("v1.api.jkzj.borrow.repayment")
    public DataApiResponse<ResponseData> repayment(OpenApiJsonObject params) {
        return repayment(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @MethodMapping("v1.api.jkzj.borrow.status")
    public DataApiResponse<OrderStatus> borrowStatus(OpenApiJsonObject params) {
        return borrowStatus(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @MethodMapping("v1.api.jkzj.borrow.repaymentPlan")
    public DataApiResponse<Repayment> repaymentPlan(OpenApiJsonObject params) {
        return repaymentPlan(params, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    @Override
    public DataApiResponse contractUrl(OpenApiJsonObject params) {
        return new DataApiResponse();
    }

    @MethodMapping("v1.api.jkzj.order.full.push")
    public ApiResponse orderPushFull(OpenApiJsonObject params) {
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        // The full push nests order_no under order_info, whereas the add and carrier pushes read
        // order_no at the top level of biz_data.
        JSONObject orderInfoObject = jsonObject.getJSONObject("order_info");
        String orderNo = orderInfoObject.getString("order_no");
        // The value object carries the whole raw bizData, which becomes the stored order content
        // on create or overwrites it on update.
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, OrderOpenTypeEnum.JKZJ_ORDER, bizData);
        OrderInfoVO existOrder = orderService.getOpenOrderByOrderInfo(orderInfoVO);
        // A repeated full push for a known order refreshes the stored data and returns early, so no
        // diag event is logged; a user is looked up or created only for an order that has none yet.
        if (existOrder != null) {
            // 订单已存在则做更新
            if (existOrder.getUserId() == null) {
                // A null lookup result means no user matches the payload yet, so one is created
                // from the same bizData.
                Long userId = userService.getUserIdByJkzjBizData(bizData);
                orderInfoVO.setUserId(userId != null ? userId : userService.createUserByJkzjBizData(bizData));
            }
            orderService.updateOpenOrder(orderInfoVO);
            return new ApiResponse();
        }
        // The entry diag event is recorded only for orders seen for the first time.
        OpenApiLogManager.getInstance().diagByType(orderNo, EventType.S_SDZZ_OPEN_ENTER_NUMBER,
                OrderOpenTypeEnum.JKZJ_ORDER.getName());
        Long userId = null;
        // A failing user lookup is logged but does not stop order creation; userId stays null and
        // the user is created after the order exists.
        try {
            userId = userService.getUserIdByJkzjBizData(bizData);
            orderInfoVO.setUserId(userId);
        } catch (Exception e) {
            logger.error("查询用户信息失败,orderNo:" + orderNo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            // The key is built from the order number, so order "A1" gives
            // "pushErrorData/openjkzj/FULL_A1.json"; the creation-failure path below uses the same
            // key.
            String fileName = "pushErrorData/openjkzj/FULL_" + orderNo + ".json";
            String url = null;
            try {
                // An upload failure is swallowed, leaving url null, so the info line below is
                // skipped.
                url = ossService.uploadFile(fileName, JSONUtils.obj2json(params));
            } catch (Exception e1) {
                logger.error("推单基本信息数据OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e1);
            }
            if (StringUtils.isNotEmpty(url)) {
                logger.info("推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            }
        }
        // The caller gets the same empty ApiResponse whether or not creation succeeds; only the
        // uploaded copy and the log record a failure.
        boolean success = orderService.createOpenOrder(orderInfoVO);
        if (!success) {
            String fileName = "pushErrorData/openjkzj/FULL_" + orderNo + ".json";
            String url = null;
            try {
                url = ossService.uploadFile(fileName, JSONUtils.obj2json(params));
            } catch (Exception e) {
                logger.error("推单基本信息数据OSS上传失败",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            }
            if (StringUtils.isNotEmpty(url)) {
                logger.info("OpenOrder创建异常异常,推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            }
            return new ApiResponse();
        }
        // Creating the user after the order and then updating the order attaches the id in both
        // cases: lookup returned null, or lookup threw.
        if (userId == null) {
            userId = userService.createUserByJkzjBizData(bizData);
            orderInfoVO.setUserId(userId);
            orderService.updateOpenOrder(orderInfoVO);
        }
        return new ApiResponse();
    }

    @MethodMapping("v1.api.jkzj.order.add.push")
    public ApiResponse orderPushAdd(OpenApiJsonObject params) {
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        String orderNo = jsonObject.getString("order_no");
        OrderOpenTypeEnum orderType = OrderOpenTypeEnum.JKZJ_ORDER;
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, orderType);
        orderInfoVO.setOrderInfoAdd(bizData);
        // The additional payload is written through updateOpenOrder before convertOrderData is
        // called for the same order number and type.
        orderService.updateOpenOrder(orderInfoVO);
        orderService.convertOrderData(orderNo, orderType);
        return new ApiResponse();
    }

    @MethodMapping("v1.api.jkzj.order.carrier.push")
    @Transactional
    public ApiResponse orderPushCarrier(OpenApiJsonObject params) {
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        String orderNo = jsonObject.getString("order_no");
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, OrderOpenTypeEnum.JKZJ_ORDER);
        // Only the carrier payload is set on a value object built from order number and type, and
        // the transactional annotation applies to this handler alone.
        orderInfoVO.setOrderInfoCarrier(bizData);
        orderService.updateOpenOrder(orderInfoVO);
        return new ApiResponse();
    }

}

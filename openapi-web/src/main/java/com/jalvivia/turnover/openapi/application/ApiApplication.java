/*
 * Spring component serving the RONG_360_ORDER channel's open API, with each handler bound to a
 * MethodMapping key. Most handlers fix the channel to RONG_360_ORDER and pass the request to an
 * inherited method of the same name, using the orderService, userService and ossService fields the
 * base class supplies. The three push handlers store order data themselves. The full push creates
 * or refreshes the open order and links a user to it. The add and carrier pushes only update an
 * order by its number, and only the add push goes on to convert it.
 */
package com.jalvivia.turnover.openapi.application;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.JSONUtils;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * The one-line handlers below differ only in the method they call. Channel-specific behaviour
 * comes from the RONG_360_ORDER value they pass in.
 */
@Component
public class ApiApplication extends AbstractApplication {

    private static Log logger = LogFactory.getLog(ApiApplication.class);

    @MethodMapping("v1.api.order.detailjson")
    public ApiResponse getOrderDetail(OpenApiJsonObject params) {
        return new ApiResponse();
    }


    @MethodMapping("v1.api.reloan.filter")
    public ApiResponse reloanFilter(OpenApiJsonObject params){
        return super.reloanFilter(params, OrderOpenTypeEnum.RONG_360_ORDER);
    }

    /**
     * Unlike the handlers around it, this method has no MethodMapping key.
     */
    @Deprecated
    public ApiResponse loanApproveConfirm(OpenApiJsonObject params){
        // The inherited call's result is discarded, and a new empty ApiResponse is returned
        // whatever happened.
        loanApproveConfirm(params,OrderOpenTypeEnum.RONG_360_ORDER);
        return new ApiResponse();
    }

    @MethodMapping("v1.api.loan.approve.result")//放款结果通知
    public DataApiResponse<ResponseData> loanApproveResult(OpenApiJsonObject params){
        return  loanApproveResult(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    @MethodMapping("v1.api.user.bindcard")
    public DataApiResponse<ResponseData> bindCard(OpenApiJsonObject params){
        return bindCard(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    @MethodMapping("v1.api.user.bindcardconfirm")
    public DataApiResponse<ResponseData> bindCardComfirm(OpenApiJsonObject params){
        return bindCardComfirm(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    @MethodMapping("v1.api.borrow.repaymentdetail")
    public DataApiResponse<ResponseData> repaymentDetail(OpenApiJsonObject params){
       return repaymentDetail(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    @MethodMapping("v1.api.borrow.repayment")
    public DataApiResponse<ResponseData> repayment(OpenApiJsonObject params){
        return repayment(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    @MethodMapping("v1.api.borrow.status")
    public DataApiResponse<OrderStatus> borrowStatus(OpenApiJsonObject params) {
        return borrowStatus(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    @MethodMapping("v1.api.borrow.repaymentPlan")
    public DataApiResponse<Repayment> repaymentPlan(OpenApiJsonObject params) {
        return repaymentPlan(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }

    /**
     * This overrides the one-argument base method. Its body calls the two-argument overload, so
     * dropping the enum argument would make it call itself without end.
     */
    @Override
    @MethodMapping("v1.api.borrow.contractUrl")
    public DataApiResponse contractUrl(OpenApiJsonObject params) {
        return contractUrl(params,OrderOpenTypeEnum.RONG_360_ORDER);
    }



    /**
     *用户全量推单（注册）(1)v1.api.order.full.push
     */
    @MethodMapping("v1.api.order.full.push")
    public ApiResponse orderPushFull(OpenApiJsonObject params) {
        // This channel's full push carries the order number under "orderInfo"/"order_No". A
        // missing biz_data or orderInfo throws before anything is stored.
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        JSONObject orderInfoObject = jsonObject.getJSONObject("orderInfo");
        String orderNo = orderInfoObject.getString("order_No");
        logger.info("step1: orderNo = "+orderNo+" bizData isBlank :"+StringUtils.isBlank(bizData), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        // The whole biz_data string is passed in, not only the orderInfo part that supplied the
        // order number.
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, OrderOpenTypeEnum.RONG_360_ORDER, bizData);
        // A repeat push for a known order number overwrites the stored order and returns success.
        // A user is looked up or created only for an order that has none yet.
        OrderInfoVO existOrder = orderService.getOpenOrderByOrderInfo(orderInfoVO);
        if(existOrder != null){
            if (existOrder.getUserId() == null) {
                // This lookup is not wrapped in a try, unlike the one for a new order, so here an
                // exception reaches the caller and nothing is updated.
                Long userId = userService.getUserIdByBizData(bizData, OrderOpenTypeEnum.RONG_360_ORDER);
                orderInfoVO.setUserId(userId != null ? userId : userService.createUserByBizData(bizData));
            }
            orderService.updateOpenOrder(orderInfoVO);
            return new ApiResponse();
        }
        // Only the first push of an order number reaches this event, because repeat pushes have
        // already returned.
        OpenApiLogManager.getInstance().diagByType(orderNo, EventType.S_SDZZ_OPEN_ENTER_NUMBER, OrderOpenTypeEnum.RONG_360_ORDER.getName());

        Long userId=null;
        // A failed user lookup is not fatal. The raw params are archived to OSS under
        // pushErrorData/rong360/FULL_<orderNo>.json, and userId stays null.
        try{
            userId = userService.getUserIdByBizData(bizData, OrderOpenTypeEnum.RONG_360_ORDER);
            // A lookup that returns null instead of throwing leaves userId null as well, so the
            // user is created after the order row exists.
            orderInfoVO.setUserId(userId);
        }catch (Exception e){
            logger.error("查询用户信息失败,orderNo:" + orderNo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            String fileName="pushErrorData/rong360/FULL_"+orderNo+".json";
            String url = null;
            // On an upload failure url stays null, and only the failure is logged.
            try{
                url  = ossService.uploadFile(fileName, JSONUtils.obj2json(params));
            }catch (Exception e1){
                logger.error("推单基本信息数据OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e1);
            }
            // The URL is logged only when the upload returned a non-empty URL. A failed upload
            // leaves it null, so nothing is logged.
            if(StringUtils.isNotEmpty(url)) {
                logger.info("推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            }

        }


        logger.info("step2: userId = "+userId+", orderNo = "+orderNo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        // If the open order cannot be created, the payload is archived the same way and the caller
        // still gets an empty success response.
        if (!orderService.createOpenOrder(orderInfoVO)) {
            // This file name is the same as the one in the lookup-failure path. For example, for
            // order R1, both paths upload to pushErrorData/rong360/FULL_R1.json.
            String fileName="pushErrorData/rong360/FULL_"+orderNo+".json";
            String url = null;
            try{
                url  = ossService.uploadFile(fileName,JSONUtils.obj2json(params));
            }catch (Exception e){
                logger.error("推单基本信息数据OSS上传失败.", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
            }
            if(StringUtils.isNotEmpty(url)) {
                logger.info("OpenOrder创建异常异常,推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            }
            return new ApiResponse();
        }
        logger.info("step3: userId = "+userId+", orderNo = "+orderNo,  TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        // The user is created only after the order row exists, so the order is updated again to
        // carry the new user id.
        if (userId == null) {
            // User creation is outside any try. If it throws, the order row stays without a user,
            // and a repeat push then takes the existing-order branch, which looks up or creates
            // the user again.
            userId = userService.createUserByBizData(bizData);
            orderInfoVO.setUserId(userId);
            orderService.updateOpenOrder(orderInfoVO);
            logger.info("step4: userId = "+userId+", orderNo = "+orderNo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        }

        logger.info("step5: userId = "+userId+", orderNo = "+orderNo,TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        // Every normal exit returns an empty ApiResponse. Only exceptions that escape reach the
        // caller as failures.
        return new ApiResponse();
    }

    /**
     *用户补充信息推送（风控要求信息）(2)v1.api.order.add.push
     */
    @MethodMapping("v1.api.order.add.push")
    public ApiResponse orderPushAdd(OpenApiJsonObject params) {
        // Unlike the full push, the add push reads the order number from a top-level "order_no"
        // key.
        String bizData = params.getString("biz_data");//order_add_info字段
        // A missing or unparseable biz_data leaves jsonObject null, and the next line throws
        // before any update.
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        String orderNo = jsonObject.getString("order_no");
        OrderOpenTypeEnum orderType = OrderOpenTypeEnum.RONG_360_ORDER;
        // This uses the two-argument constructor, so the full biz_data string is not passed as
        // order info here. It is stored only as the add info on the next line.
        OrderInfoVO orderInfoVO =new OrderInfoVO(orderNo, orderType);
        orderInfoVO.setOrderInfoAdd(bizData);
        // No existence check comes first. The update is keyed on the order number alone, and this
        // handler never creates an order.
        orderService.updateOpenOrder(orderInfoVO);
        // Conversion runs only after the add info has been stored on the order.
        orderService.convertOrderData(orderNo, orderType);
        return new ApiResponse();
    }

    /**
     * 用户运营商信息推送订单(3)v1.api.order.carrier.push
     */
    @MethodMapping("v1.api.order.carrier.push")
    @Transactional
    public ApiResponse orderPushCarrier(OpenApiJsonObject params) {
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        String orderNo = jsonObject.getString("order_no");
        OrderInfoVO orderInfoVO =new OrderInfoVO(orderNo, OrderOpenTypeEnum.RONG_360_ORDER);
        orderInfoVO.setOrderInfoCarrier(bizData);
        // This single update runs inside the method's transaction. Unlike the add push, no
        // conversion follows it.
        orderService.updateOpenOrder(orderInfoVO);
        return new ApiResponse();
    }

}

/*
 * Maps each MethodMapping key to a handler; every handler except the full push passes its request
 * to an inherited overload of the same name with the BLY_ORDER open type. The full push reads
 * biz_data and parses it into BlyOrderFullInfo. It runs the user filter on mobile, name and ID
 * card, then branches on whether an open order with that order number is already stored. A repeat
 * push may save the extra info and create a borrow. A new push resolves or creates the user,
 * stores and converts the open order, and creates a borrow once a usable user id exists. Both
 * successful branches reply with JSON built by assertJsonData from the borrow id, amount and order
 * number.
 */
package com.jalvivia.turnover.openapi.application;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.common.MethodMapping;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.utils.OpenApiJsonObject;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.DataApiResponse;

import java.util.TreeMap;

import org.springframework.stereotype.Component;

@Component
public class BlyOpenApiApplication extends AbstractApplication {

    /**
     * Static, so it is shared by all instances; most messages below include the order number so
     * one push can be traced through the log.
     */
    private static Log logger = LogFactory.getLog(BlyOpenApiApplication.class);


    /**
     *还款成功通知(1)v1.api.bly.borrow.repaymentSuccess
     */
    @MethodMapping("v1.api.bly.borrow.repaymentSuccess")
    public ApiResponse repaymentSuccess(OpenApiJsonObject params){
        // The inherited overload receives the open type, which tells the shared handling which
        // channel the request belongs to.
        return repaymentSuccess(params, OrderOpenTypeEnum.BLY_ORDER);
    }

    /**
     * 获取还款计划(2)v1.api.bly.borrow.repaymentPlan
     */
    @MethodMapping("v1.api.bly.borrow.repaymentPlan")
    public DataApiResponse<Repayment> repaymentPlan(OpenApiJsonObject params) {
        return repaymentPlan(params,OrderOpenTypeEnum.BLY_ORDER);
    }

    /**
     * (3)v1.api.bly.loan.approve.result
     */
    @MethodMapping("v1.api.bly.loan.approve.result")
    public DataApiResponse<ResponseData> loanApproveResult(OpenApiJsonObject params){
        return  loanApproveResult(params,OrderOpenTypeEnum.BLY_ORDER);
    }

    /**
     * 还款结果通知(4)v1.api.bly.borrow.paymentResult
     */
    @MethodMapping("v1.api.bly.borrow.paymentResult")
    public DataApiResponse<ResponseData> paymentResult(OpenApiJsonObject params){
        return paymentResult(params,OrderOpenTypeEnum.BLY_ORDER);
    }

    /**
     *(5)v1.api.bly.borrow.status
     */
    @MethodMapping("v1.api.bly.borrow.status")
    public DataApiResponse borrowStatus(OpenApiJsonObject params) {
        return borrowStatus(params,OrderOpenTypeEnum.BLY_ORDER);
    }

    @MethodMapping("v1.api.bly.approve.confirm")
    public ApiResponse loanApproveConfirm(OpenApiJsonObject params){
        // Whatever the inherited confirm handler yields is not passed back; unless it throws, the
        // caller gets a plain ApiResponse.
        loanApproveConfirm(params,OrderOpenTypeEnum.BLY_ORDER);
        return new ApiResponse();
    }

    /**
     *用户全量推单（注册）(6)v1.api.bly.order.full.push用户过滤和基本信息推单
     */
    @MethodMapping("v1.api.bly.order.full.push")
    public ApiResponse orderPushFull(OpenApiJsonObject params) {
        //推送的json包括 ：order_add_info，order_info
        String bizData = params.getString("biz_data");
        // biz_data is read twice: here as a generic tree for order_no and order_add_info, and
        // below into the typed BlyOrderFullInfo.
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        JSONObject orderInfoObject = jsonObject.getJSONObject("order_info");
        String orderNo = orderInfoObject.getString("order_no");
        BlyOrderFullInfo orderFullInfo =new BlyOrderFullInfo();
        //用户过滤
        logger.info("=============================用户过滤开始==========================,orderNo:"+orderNo);
        try{
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData,BlyOrderFullInfo.class);
        }catch (Exception e){
            logger.error("=======================json解析错误==========================,orderNo:"+orderNo);
        }

        // This runs before any lookup or storage, so anything it throws ends the push before an
        // open order is read or written.
        orderService.approvalUserLoan(orderFullInfo.getOrderInfo().getUserMobile(),orderFullInfo.getOrderInfo().getUserName(),orderFullInfo.getApplyDetail().getIdCard());

        logger.info("=============================用户过滤结束,基本信息开始推送==========================,orderNo:"+orderNo);
        // The VO carries the raw bizData, so one object serves both for the existence lookup and,
        // on a new push, for creating the open order.
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, OrderOpenTypeEnum.BLY_ORDER, bizData);
        //查询订单编号是否存在
        OrderInfoVO existOrder = orderService.getOpenOrderByOrderInfo(orderInfoVO);
        if(existOrder != null){
            JSONObject orderInfoAdd = jsonObject.getJSONObject("order_add_info");
            // The extra info is attached to the VO here but is only saved if the inner branch
            // below runs.
            orderInfoVO.setOrderInfoAdd(orderInfoAdd.toJSONString());
            Order order=null;
            if(null!=existOrder.getBorrowId()) {
                order = orderService.selectOrderByOrderId(existOrder.getBorrowId());
            }
            //判断是否存在进行中的订单
            if (null == order && null!=existOrder.getUserId() && existOrder.getUserId() != -1) {
                orderService.orderVerify(existOrder.getUserId());
                boolean approved = orderService.checkOrderLegitimacy(existOrder.getUserId());
                // A false result throws BORROW_NOT_APPROVAL before updateOpenOrder, so the stored
                // open order keeps its previous content.
                if (!approved) {
                    //订单审核失败，存在有未完成订单
                    logger.info("=============================有未完成的订单=============================,orderNo："+orderNo);
                    throw new ApplicationException(BizErrorMsgEnum.BORROW_NOT_APPROVAL);
                }
                logger.info("=============================重复推单，补充信息开始推送==========================,orderNo:"+orderNo);
                // This is the same sequence as the new-order path: save the extra info, convert
                // the stored data, then create the borrow.
                orderService.updateOpenOrder(orderInfoVO);
                orderService.convertOrderData(orderNo, OrderOpenTypeEnum.BLY_ORDER);
                logger.info("=============================重复推单，开始创建订单==========================,orderNo："+orderNo);
                orderService.convertOrderToBorrow(orderNo,OrderOpenTypeEnum.BLY_ORDER);

            }
            // This is returned even when no borrow was made; assertJsonData then finds no borrow
            // id and sends an empty chnl_serial.
            return new DataApiResponse(assertJsonData(orderFullInfo));
        }
        //订单编号不存在，开始存储数据
        OpenApiLogManager.getInstance().diagByType(orderNo, EventType.S_SDZZ_OPEN_ENTER_NUMBER, OrderOpenTypeEnum.BLY_ORDER.getName());

        Long userId=null;
        try{
            // If this lookup throws, userId stays null and the push carries on. The user is
            // created further down, after the open order is stored.
            userId = userService.getUserIdByBlyBizData(bizData);
            orderInfoVO.setUserId(userId);
            logger.info("==========================查询用户基本信息==========================,orderNo："+orderNo+",userId:"+userId);

        }catch (Exception e){
            logger.error("查询用户信息失败,orderNo:" + orderNo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            // The raw request is archived under the order number, for example
            // pushErrorData/openbly/FULL_A1.json for order A1, so the pushed data can be read back
            // later.
            String fileName="pushErrorData/openbly/FULL_"+orderNo+".json";
            String url = null;
            try{
                url  = ossService.uploadFile(fileName, JSONUtils.obj2json(params));
            }catch (Exception e1){
                logger.error("推单基本信息数据OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e1);
            }
            // An upload error is logged and swallowed, leaving url null, so the location is logged
            // only when the upload returned one.
            if(StringUtils.isNotEmpty(url)) {
                logger.error("推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            }

        }

        //基本信息落实
        logger.info("==========================开始落实基本信息数据==========================,orderNo："+orderNo);
        // When creation returns false, the request is archived the same way and a plain
        // ApiResponse is returned. No user or borrow is created and assertJsonData is not called.
        if (!orderService.createOpenOrder(orderInfoVO)) {
            String fileName="pushErrorData/openbly/FULL_"+orderNo+".json";
            String url = null;
            try{
                url  = ossService.uploadFile(fileName,JSONUtils.obj2json(params));
            }catch (Exception e){
                logger.error("推单基本信息数据OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
            }
            if(StringUtils.isNotEmpty(url)) {
                logger.error("OpenOrder创建异常异常,推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            }
            return new ApiResponse();
        }
        // The user is created only after the open order exists, and the new id is written back to
        // it through updateOpenOrder.
        if (userId == null) {
            //无用户信息，创建基本信息
            userId = userService.createUserByBlyBizData(bizData);
            logger.info("==========================查无用户信息，创建用户基本信息==========================,orderNo："+orderNo+",userId:"+userId);
            orderInfoVO.setUserId(userId);
            orderService.updateOpenOrder(orderInfoVO);
        }
        //订单入库
        logger.info("=============================基本信息数据已落实，补充信息开始推送==========================,orderNo："+orderNo+",userId:"+userId);
        // Unlike the repeat-push path, the extra info is always saved and converted here, even
        // when no borrow follows.
        JSONObject orderInfoAdd = jsonObject.getJSONObject("order_add_info");
        orderInfoVO.setOrderInfoAdd(orderInfoAdd.toJSONString());
        orderService.updateOpenOrder(orderInfoVO);
        orderService.convertOrderData(orderNo, OrderOpenTypeEnum.BLY_ORDER);

        // The same null and -1 guard as the repeat path applies. If the resolved or created id is
        // -1, the order is stored and converted but no borrow is created.
        if(null!=userId && userId != -1) {
            orderService.orderVerify(userId);
            boolean approved = orderService.checkOrderLegitimacy(userId);
            if (!approved) {
                //订单审核失败，存在有未完成订单
                logger.info("=============================有未完成的订单=============================,orderNo："+orderNo+",userId:"+userId);
                throw new ApplicationException(BizErrorMsgEnum.BORROW_NOT_APPROVAL);
            }
            logger.info("=============================补充信息已落实，开始创建订单==========================,orderNo："+orderNo+",userId:"+userId);
            orderService.convertOrderToBorrow(orderNo, OrderOpenTypeEnum.BLY_ORDER);
        }
        return new DataApiResponse(assertJsonData(orderFullInfo));
    }


    /**
     * Builds the reply JSON in a TreeMap, which orders keys as amt_withdraw, chnl_serial,
     * oid_fund_serial. For example, borrow id 1001, amount 500 and order A1 give
     * {"amt_withdraw":500,"chnl_serial":1001,"oid_fund_serial":"A1"}.
     */
    private String assertJsonData(BlyOrderFullInfo blyOrderFullInfo){
        String orderNo = blyOrderFullInfo.getOrderInfo().getOrderNo();
        TreeMap map=new TreeMap<>();
        String jsonData="";
        try{
            Long borrowId = orderService.getBorrowIdByOrderNo(orderNo, OrderOpenTypeEnum.BLY_ORDER);
            if(null!=borrowId){
                map.put("chnl_serial", borrowId);
            }else{
                logger.info("==================当前推单失败，没有生成订单信息==================,orderNo:"+orderNo);
                // The key is kept with an empty value, so the reply shape stays the same whether
                // or not a borrow exists.
                map.put("chnl_serial", "");
            }
            map.put("amt_withdraw",blyOrderFullInfo.getOrderInfo().getApplicationAmount());
            map.put("oid_fund_serial",orderNo);
            jsonData=JSONUtils.obj2json(map);
        }catch (Exception e){
            // An exception from the lookup or the serialisation is logged, and jsonData keeps its
            // initial value, which is what gets returned.
            logger.error("对象json解析失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
        logger.info("==================当前推单反馈的校验数据信息==================,json:"+jsonData);
        return jsonData;
    }

}

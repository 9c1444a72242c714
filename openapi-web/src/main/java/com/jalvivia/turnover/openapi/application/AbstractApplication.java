/*
 * Shared handlers for the open-API loan flow, from the reloan eligibility check and approval
 * confirmation to card binding, repayment, status queries and contract links. Each protected
 * method takes the caller's request, parses its "biz_data" string into JSON and reads snake_case
 * fields from it. It then delegates to the injected order, user or payment services and wraps the
 * result in an ApiResponse or DataApiResponse. For the BLY_ORDER channel several query handlers
 * return the payload pre-serialized as a JSON string rather than as an object. A successful card
 * binding also publishes a BIND_CARD_SUCCESS message on the configured MQ topic.
 */
package com.jalvivia.turnover.openapi.application;

import com.alibaba.fastjson.JSONObject;
import com.zenvilix.pay.domain.fc.BindCardResponse;
import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.base.services.mq.producer.MessageManager;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.ContractUrl;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.domain.RepaymentSuccessReq;
import com.jalvivia.turnover.openapi.enums.BindStatusEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.PaymentCodeEnum;
import com.jalvivia.turnover.openapi.enums.Rong360OrderStatusEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.PaymentService;
import com.jalvivia.turnover.openapi.interfaces.UserService;
import com.jalvivia.turnover.openapi.key.KeyReader;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.utils.OpenApiJsonObject;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardConfirmResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardResponse;
import com.jalvivia.turnover.openapi.vo.DataApiResponse;
import com.jalvivia.turnover.openapi.vo.DataCollectionResponse;
import com.jalvivia.turnover.openapi.vo.ReasonApiResponse;
import com.jalvivia.turnover.openapi.vo.ReloanVO;
import com.jalvivia.turnover.openapi.vo.RepaymentDetailResponse;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Abstract base for channel applications: subclasses call these protected handlers and pass their
 * own OrderOpenTypeEnum, which the services use to pick channel-specific behaviour.
 */
@Component
public abstract class AbstractApplication implements BaseApplication {

    /**
     * One static logger is shared by all subclasses, so log lines name this class, not the
     * concrete channel.
     */
    private static Log logger = LogFactory.getLog(AbstractApplication.class);
    
    /**
     * The protected services are open to subclasses; tradeQueryService is private and is used only
     * by reloanFilter here.
     */
    @Autowired
    protected OrderService orderService;

    @Autowired
    protected UserService userService;

    @Autowired
    protected PaymentService paymentService;
    
    /**
     * Publishes the BIND_CARD_SUCCESS notifications built in bindCard and bindCardComfirm.
     */
    @Autowired
    protected MessageManager messageManager;
    
    /**
     * Supplies the MD5 signature that contractUrl appends to the contract link.
     */
    @Autowired
    protected KeyReader keyReader;

    @Autowired
    protected OSSService ossService;

    @Autowired
    protected ConfigUtil configUtil;
    
    /**
     * Active-trade counter queried by identity number in reloanFilter; a failure there is logged
     * and does not stop the filter.
     */
    @Autowired
    private TradeQueryService tradeQueryService;

    /**
     * 复贷过滤
     */
    protected ApiResponse reloanFilter(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        // Every handler expects "biz_data" to hold a JSON object string; if it is missing,
        // parseObject yields nothing usable and the following getString calls cannot run.
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String idCard = jsonObject.getString("id_card");
        String userMobile = jsonObject.getString("user_mobile");
        String userName = jsonObject.getString("user_name");
        // The user service makes the first eligibility decision from mobile, name and ID card,
        // giving approval flag, reason and approval payload.
        ReloanVO reloanVO = userService.approvalUserLoan(userMobile, userName, idCard);
        Response<Integer> response = null;
        // Starts as true so that, if the trade query throws and response stays null, only
        // reloanVO's own approval flag decides the outcome.
        boolean jydApproval = true;
        try {
            // A failing trade query is caught so the filter can still answer from reloanVO alone.
            response = tradeQueryService.countUserActiveTradeByIdentityNo(idCard);
        } catch (Exception e) {
            logger.error("有钱数据过滤失败",e);
        }
        logger.info("====================复贷过滤reloanVO:{},jydReloanVO:{}====================", JSONObject.toJSONString(reloanVO), JSONObject.toJSONString(response));
        if (response != null) {
            // Passes only on a successful response whose count is exactly 0; a count of 1 or more,
            // a null count or an unsuccessful response all reject.
            jydApproval = response.isSuccess() && response.getData() != null && response.getData() == 0;
            if(jydApproval == false){
                // Rejection from existing active trades overrides whatever reason the user service
                // set, always reporting C001.
                reloanVO.setReason("C001");
                return new ReasonApiResponse(reloanVO.getReason());
            }
        }
        // Reached either with no trade result or with zero active trades, so rejection here comes
        // from the user service's approval flag and its own reason.
        if(jydApproval == false || reloanVO.getApproval() == false){
            // The diagnostic key strips asterisks from the ID card and joins it to the name, e.g.
            // "12**34" with name "X" gives "1234_X".
            OpenApiLogManager.getInstance().diagByType(idCard.replaceAll("\\*", "") + "_" + userName,EventType.S_SDZZ_OPEN_FILTER_NUMBER,orderOpenTypeEnum.getName());
            return new ReasonApiResponse(reloanVO.getReason());
        }
        // On approval the payload is the user service's reloan approval object, not the trade
        // count.
        return new DataApiResponse(reloanVO.getReloanApprovalVO());
    }

    /**
     * 借款审批结果确认接口
     *
     * @param params
     * @return
     */
    protected ApiResponse loanApproveConfirm(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        String loanAmountStr = jsonObject.getString("loan_amount");
        String loanTermStr = jsonObject.getString("loan_term");
        // All three fields must be present and non-empty; otherwise the request fails with
        // PARAM_NOT_COMPLETE before any service call.
        if (null == orderNo || null == loanAmountStr || null == loanTermStr || orderNo.isEmpty() || loanAmountStr.isEmpty() || loanTermStr.isEmpty()) {
            logger.info("======================审批确认参数错误======================,orderNo:" + orderNo + ",loanAmount:" + loanAmountStr + ",loanTerm:" + loanTermStr);
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        // A non-numeric amount such as "abc" throws NumberFormatException here rather than
        // PARAM_NOT_COMPLETE.
        BigDecimal loanAmount = new BigDecimal(loanAmountStr);
        // Rounds to two decimals half-up, e.g. "100.005" becomes 100.01 and "100" becomes 100.00.
        loanAmount = loanAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Term must parse as an integer; "3.5" or "three" throws NumberFormatException.
        Integer loanTerm = Integer.valueOf(loanTermStr);
        // Confirmation gives no data back; success is the empty ApiResponse, and service errors
        // propagate as exceptions.
        orderService.orderConfirm(orderNo, loanAmount, loanTerm, orderOpenTypeEnum);
        return new ApiResponse();
    }

    /**
     * 拉取审批结果接口
     */
    protected DataApiResponse<ResponseData> loanApproveResult(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        logger.info("============================拉取审批结果接口入参============================,orderNo:" + orderNo);
        // Fetches the approval result; the second argument is passed as null for this pull-style
        // query.
        ResponseData responseData = orderService.orderApprove(orderNo, null, orderOpenTypeEnum);
        // BLY_ORDER receives the data as a JSON string; other channels get the ResponseData object
        // serialized by the response layer.
        if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
            String jsonData = null;
            try {
                // If serialization fails the error is logged and jsonData stays null, so the
                // caller gets a response with null data instead of an exception.
                jsonData = JSONUtils.obj2json(responseData);
            } catch (Exception e) {
                logger.error("对象json解析失败", e);
            }
            logger.info("============================拉取审批结果接口response============================:" + jsonData);
            return new DataApiResponse(jsonData);
        } else {
            logger.info("============================拉取审批结果接口response============================:" + JSONObject.toJSONString(responseData));
            return new DataApiResponse(responseData);
        }
    }

    /**
     * 申请绑卡接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected DataApiResponse<ResponseData> bindCard(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        // Maps request fields to BindCardReq; note id_number feeds idCard, open_bank feeds bank
        // and bank_card feeds bankAccount.
        BindCardReq bindCardReq = new BindCardReq();
        bindCardReq.setOrderNo(jsonObject.getString("order_no"));
        bindCardReq.setRealName(jsonObject.getString("user_name"));
        bindCardReq.setIdCard(jsonObject.getString("id_number"));
        bindCardReq.setBank(jsonObject.getString("open_bank"));
        bindCardReq.setBankAccount(jsonObject.getString("bank_card"));
        bindCardReq.setMobile(jsonObject.getString("user_mobile"));
        bindCardReq.setBankAddress(jsonObject.getString("bank_address"));
        logger.info("============================申请绑卡接口入参============================,order_no:{},bindCardReq:{}", bindCardReq.getOrderNo(), JSONObject.toJSONString(bindCardReq));
        BindCardResponse bindCardResponse = paymentService.bindCard(bindCardReq, orderOpenTypeEnum);
        logger.info("============================申请绑卡接口response============================,order_no:{},bindCardResponse:{}", bindCardReq.getOrderNo(), JSONObject.toJSONString(bindCardResponse));
        BindFcCardResponse bindFcCardResponse = new BindFcCardResponse();
        // ALREADY_SIGNED is the only code treated as bound here; other codes, including ones that
        // need a later confirm step, fall to the else branch.
        if(PaymentCodeEnum.ALREADY_SIGNED.getValue().equals(bindCardResponse.getCode())){ // 只有已签约才是绑卡成功
            logger.info("============================已签约银行卡绑卡成功,准备发送绑卡成功的反馈消息============================,order_no:{}",bindCardReq.getOrderNo());
            bindFcCardResponse.setBindStatus(BindStatusEnum.BIND_SUCCESS.getValue());
            // Builds the BIND_CARD_SUCCESS notification carrying only the order number;
            // bindCardComfirm builds the same message after a confirmed signing.
            MqMessage mqMessage = new MqMessage();
            mqMessage.setTopic(configUtil.getMQTopic());
            mqMessage.setTag("BIND_CARD_SUCCESS");
            // Message id is the current epoch milliseconds, e.g. "1700000000000", not a unique
            // generator.
            mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));
            OrderMqMessage orderMqMessage = new OrderMqMessage();
            orderMqMessage.setOrderNo(bindCardReq.getOrderNo());
            mqMessage.setBody(orderMqMessage);
            messageManager.send(mqMessage);
            logger.info("============================发送绑卡成功的反馈消息成功============================,order_no:{},mqMessage:{}",bindCardReq.getOrderNo(),JSONObject.toJSONString(mqMessage));
            return new DataApiResponse(bindFcCardResponse);
        }else{
            // Non-signed results return an empty DataApiResponse with no bind status, so the
            // caller is expected to continue with bindCardComfirm.
            return new DataApiResponse();
        }
    }

    /**
     * 绑卡签约确认接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected DataApiResponse<ResponseData> bindCardComfirm(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        // Only the verify code and order number are sent; card details come from the earlier
        // bindCard step on the same order.
        BindCardConfirmReq bindCardConfirmReq = new BindCardConfirmReq();
        bindCardConfirmReq.setVerifyCode(jsonObject.getString("verify_code"));
        bindCardConfirmReq.setOrderNo(jsonObject.getString("order_no"));
        logger.info("============================绑卡签约认证接口入参============================,order_no:{},bindCardConfirmReq:{}",bindCardConfirmReq.getOrderNo(), JSONObject.toJSONString(bindCardConfirmReq));
        BindFcCardConfirmResponse bindFcCardConfirmResponse = paymentService.bindCardConfirm(bindCardConfirmReq, orderOpenTypeEnum);
        logger.info("============================绑卡签约认证接口response============================,order_no:{},bindFcCardConfirmResponse:{}",bindCardConfirmReq.getOrderNo(),JSONObject.toJSONString(bindFcCardConfirmResponse));
        // Only the SUCCESS code triggers the notification; the confirm response is returned in
        // every case so the caller sees failure codes too.
        if(PaymentCodeEnum.SUCCESS.getValue().equals(bindFcCardConfirmResponse.getCode())){
            logger.info("============================绑卡签约成功,准备发送绑卡成功的反馈消息============================,order_no:{}",bindCardConfirmReq.getOrderNo());
            MqMessage mqMessage = new MqMessage();
            mqMessage.setTopic(configUtil.getMQTopic());
            mqMessage.setTag("BIND_CARD_SUCCESS");
            mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));
            OrderMqMessage orderMqMessage = new OrderMqMessage();
            orderMqMessage.setOrderNo(bindCardConfirmReq.getOrderNo());
            mqMessage.setBody(orderMqMessage);
            logger.info("============================发送绑卡成功的反馈消息成功============================,order_no:{},mqMessage:{}",bindCardConfirmReq.getOrderNo(),JSONObject.toJSONString(mqMessage));
            // Unlike bindCard, the "sent" log line is written before send runs, so it appears even
            // if send throws.
            messageManager.send(mqMessage);
        }
        return new DataApiResponse(bindFcCardConfirmResponse);
    }

    /**
     * 获取还款计划信息接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected DataApiResponse<ResponseData> repaymentDetail(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        RepaymentReq repaymentReq = new RepaymentReq();
        repaymentReq.setOrderNo(jsonObject.getString("order_no"));
        // period_nos is passed through unchanged here, blank included, unlike repayment and
        // repaymentSuccess which default it.
        repaymentReq.setPeriodNos(jsonObject.getString("period_nos"));
        RepaymentDetailResponse repaymentDetailResponse = paymentService.repaymentDetail(repaymentReq, orderOpenTypeEnum);
        return new DataApiResponse(repaymentDetailResponse);
    }

    /**
     * 还款接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected DataApiResponse<ResponseData> repayment(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        RepaymentReq repaymentReq = new RepaymentReq();
        repaymentReq.setOrderNo(jsonObject.getString("order_no"));
        repaymentReq.setPeriodNos(jsonObject.getString("period_nos"));
        // A blank or missing period list defaults to "1" before calling the payment service.
        if(StringUtils.isBlank(repaymentReq.getPeriodNos())){
            repaymentReq.setPeriodNos("1");
        }
        // The return URL is passed as given; null is allowed here.
        repaymentReq.setRepayReturnUrl(jsonObject.getString("repay_return_url"));
        logger.info("============================还款接口入参============================:" + JSONObject.toJSONString(repaymentReq));
        // The payment service builds the collection data that the caller uses to carry out the
        // repayment.
        DataCollectionResponse dataCollectionResponse = paymentService.repayment(repaymentReq, orderOpenTypeEnum);
        logger.info("============================还款接口response============================:" + JSONObject.toJSONString(dataCollectionResponse));
        return new DataApiResponse(dataCollectionResponse);
    }

    /**
     * 还款成功通知接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected ApiResponse repaymentSuccess(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        // All notification fields are copied as raw strings; parsing of amount and dates is left
        // to the payment service.
        RepaymentSuccessReq repaymentReq = new RepaymentSuccessReq();
        String orderNo = jsonObject.getString("order_no");
        String moneyOrder = jsonObject.getString("money_order");
        String resultPay = jsonObject.getString("result_pay");
        String settleDate = jsonObject.getString("settle_date");
        String userPayDate = jsonObject.getString("user_pay_date");
        repaymentReq.setPeriodNos(jsonObject.getString("period_nos"));
        repaymentReq.setMoneyOrder(moneyOrder);
        repaymentReq.setResultPay(resultPay);
        repaymentReq.setOrderNo(orderNo);
        repaymentReq.setSettleDate(settleDate);
        repaymentReq.setUserPayDate(userPayDate);
        // Same default as repayment: blank period_nos becomes "1".
        if(StringUtils.isBlank(repaymentReq.getPeriodNos())){
            repaymentReq.setPeriodNos("1");
        }
        logger.info("============================还款成功通知接口入参============================:" + JSONObject.toJSONString(repaymentReq));
        // Returns an empty ApiResponse once the service call completes; failures surface only as
        // exceptions.
        paymentService.repaymentSuccess(repaymentReq, orderOpenTypeEnum);
        return new ApiResponse();
    }

    /**
     * 拉取订单状态接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected DataApiResponse<OrderStatus> borrowStatus(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        logger.info("=======================拉取订单状态接口入参=======================:orderNo" + orderNo);
        OrderStatus orderStatus = orderService.selectBorrowStatusByOrderNoAndType(orderNo, orderOpenTypeEnum);
        // The response is built step by step because the non-BLY branch may also change its status
        // code.
        DataApiResponse dataApiResponse = new DataApiResponse();
        if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
            String jsonData = null;
            try {
                jsonData = JSONUtils.obj2json(orderStatus);
            } catch (Exception e) {
                // Logged with the default open-API topic; jsonData stays null on failure and is
                // set as data anyway.
                logger.error("对象json解析失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            }
            dataApiResponse.setData(jsonData);
        } else {
            dataApiResponse.setData(orderStatus);
            // 审批中的订单返回状态码400
            if (!OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum) && orderStatus.getOrderStatus() == Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue().intValue()) {
                dataApiResponse.setCode(400);
            }
        }
        logger.info("=======================拉取订单状态接口response=======================:" + JSONObject.toJSONString(dataApiResponse));
        return dataApiResponse;
    }

    /**
     * Returns the repayment plan for an order, JSON-string encoded for BLY_ORDER and as a
     * Repayment object otherwise; on serialization failure the BLY data is null.
     */
    protected DataApiResponse<Repayment> repaymentPlan(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        logger.info("=======================拉取还款计划接口入参=======================:orderNo" + orderNo);
        Repayment repayment = paymentService.getRepaymentPlanByOrderNo(orderNo, orderOpenTypeEnum);
        DataApiResponse dataApiResponse = new DataApiResponse();
        if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
            String jsonData = null;
            try {
                jsonData = JSONUtils.obj2json(repayment);
            } catch (Exception e) {
                logger.error("对象json解析失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            }
            dataApiResponse.setData(jsonData);
        } else {
            dataApiResponse.setData(repayment);
        }
        logger.info("=======================拉取还款计划接口response=======================:" + JSONObject.toJSONString(dataApiResponse));
        return dataApiResponse;
    }

    /**
     * 拉取打款状态接口
     *
     * @param params
     * @param orderOpenTypeEnum
     */
    protected DataApiResponse<ResponseData> paymentResult(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        logger.info("============================拉取打款结果接口入参============================:orderNo" + orderNo);
        // The borrow id lookup always uses BLY_ORDER, while the payment query below uses the
        // caller's channel enum.
        Long borrowId = orderService.getBorrowIdByOrderNo(orderNo, OrderOpenTypeEnum.BLY_ORDER);
        // The fixed argument 3 is passed to the pay-money query for every call.
        ResponseData payMoneyData = orderService.orderPaymoney(borrowId, orderOpenTypeEnum, 3);
        String jsonData = null;
        try {
            // The result is always returned as a JSON string here, whatever the channel; null if
            // serialization fails.
            jsonData = JSONUtils.obj2json(payMoneyData);
        } catch (Exception e) {
            logger.error("对象json解析失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
        logger.info("============================拉取打款结果接口response============================:" + JSONObject.toJSONString(payMoneyData));
        return new DataApiResponse(jsonData);
    }

    /**
     * Overload without a channel: returns an empty DataApiResponse with no contract link.
     */
    protected DataApiResponse contractUrl(OpenApiJsonObject params) {
        return new DataApiResponse();
    }

    /**
     * 获取合同地址url接口
     *
     * @param params
     * @param orderOpenTypeEnum
     * @return
     */
    protected DataApiResponse contractUrl(OpenApiJsonObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        String contractReturnUrl = jsonObject.getString("contract_return_url");
        DataApiResponse<ContractUrl> dataApiResponse = new DataApiResponse();
        ContractUrl contractUrl = new ContractUrl();
        // Only order_no, contract_return_url and timestamp are signed; the receiving page must
        // rebuild this same map to check the sign.
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("order_no", orderNo);
        baseParams.put("contract_return_url", contractReturnUrl);
        // One timestamp value goes both into the signed map and into the URL, so the two match.
        long timestamp = System.currentTimeMillis();
        baseParams.put("timestamp", String.valueOf(timestamp));
        String sign = keyReader.md5Sign(baseParams);
        // The signature covers the raw return URL while the link carries it URL-encoded, so the
        // verifier must decode it first; String.valueOf turns a null return URL into the text
        // "null" before encoding.
        contractUrl.setContractUrl(configUtil.getContractShowUrl() + "?order_no=" + orderNo + "&contract_return_url=" + URLEncoder.encode(String.valueOf(contractReturnUrl), StandardCharsets.UTF_8) + "&timestamp=" + timestamp + "&sign=" + sign);
        dataApiResponse.setData(contractUrl);
        return dataApiResponse;
    }

}

/*
 * Turns partner open-API calls into calls on the shared open-API service. Each public method is
 * bound by @MethodMapping to a method name. Each one reads the JSON string under "biz_data" from
 * the request params, copies the fields it needs into the service's request objects, and calls
 * qihu360BaseOpenApiService, usually with OrderOpenTypeEnum.QIHU_360_ORDER so the service knows
 * which channel the order belongs to. Several handlers reshape the service result into the
 * partner's field names or status codes before wrapping it in ApiResponse or DataApiResponse. The
 * class keeps no per-request fields, so handlers can be called in any order.
 */
package com.jalvivia.turnover.openapi.application;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.common.MethodMapping;
import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.ContractUrl;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.enums.BankCardUseType;
import com.jalvivia.turnover.openapi.enums.BindStatusEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.Rong360OrderStatusEnum;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;
import com.jalvivia.turnover.openapi.utils.OpenApiJsonObject;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardResponse;
import com.jalvivia.turnover.openapi.vo.DataApiResponse;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.Qihu360TrialVo;
import com.jalvivia.turnover.openapi.vo.Qihu360UserBankVo;
import com.jalvivia.turnover.openapi.vo.ReloanApprovalVO;
import com.jalvivia.turnover.openapi.vo.ReloanFilterVo;
import com.jalvivia.turnover.openapi.vo.RepaymentData;
import com.jalvivia.turnover.openapi.vo.RepaymentDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Qihu360OpenApiApplication implements BaseApplication {

    private static Log logger = LogFactory.getLog(Qihu360OpenApiApplication.class);

    /**
     * Does the order, card and repayment work; the handlers here only parse input and reshape
     * output.
     */
    @Autowired
    private Qihu360BaseOpenApiService qihu360BaseOpenApiService;

    /**
     * Re-loan check: needs id_card, user_mobile and user_name from biz_data and reduces the
     * service's answer to a single is_reloan flag.
     */
    @MethodMapping(value = "v1.api.qihu360.reloan.filter")
    public ApiResponse reloanFilter(OpenApiJsonObject params) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String idCard = jsonObject.getString("id_card");
        String userMobile = jsonObject.getString("user_mobile");
        String userName = jsonObject.getString("user_name");
        // Only null is rejected here; an empty string still reaches the service.
        if (null == idCard || null == userMobile|| null == userName) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        ReloanFilterVo reloanFilterVo = new ReloanFilterVo(idCard,userMobile,userName);
        logger.info("===================奇虎360:复贷过滤入参===================,requestParams:{}",JSONObject.toJSONString(reloanFilterVo));
        ApiResponse apiResponse = qihu360BaseOpenApiService.reloanFilter(reloanFilterVo, OrderOpenTypeEnum.QIHU_360_ORDER);
        logger.info("===================奇虎360:复贷过滤返回参数===================,responseParams:{}",JSONObject.toJSONString(apiResponse));
        // Only a DataApiResponse is unwrapped as a ReloanApprovalVO. Any other ApiResponse the
        // service returns is passed back to the caller unchanged.
        if (apiResponse instanceof DataApiResponse){
            ReloanApprovalVO reloanApprovalVO = ((DataApiResponse<ReloanApprovalVO>)apiResponse).getData();
            // Only is_reloan is exposed to the partner; the other fields of the approval VO are
            // dropped.
            Map<String,Object> map = new HashMap<>();
            map.put("is_reloan",reloanApprovalVO.getIsReloan());
            logger.info("===================奇虎360:洗数据复贷过滤结果接口===================,response:{}",JSONObject.toJSONString(map));
            return new DataApiResponse(map);
        }else {
            return apiResponse;
        }
    }

    /**
     * 全量推送
     */
    @MethodMapping(value = "v1.api.qihu360.order.full.push")
    public ApiResponse orderPushFull(OpenApiJsonObject params) {
        // The whole raw biz_data string goes to the service, while order_no is read here from the
        // nested orderInfo object rather than from the top level.
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        JSONObject orderInfoObject = jsonObject.getJSONObject("orderInfo");
        String orderNo = orderInfoObject.getString("order_no");
        // Conversion runs first because its OrderInfoVO supplies the full order info that
        // orderPushFull receives, along with the original params.
        OrderInfoVO orderInfoVO = qihu360BaseOpenApiService.transferOrderFullInfoData(orderNo,OrderOpenTypeEnum.QIHU_360_ORDER,bizData);
        qihu360BaseOpenApiService.orderPushFull(orderNo,orderInfoVO.getOrderInfoFull(),params, OrderOpenTypeEnum.QIHU_360_ORDER);
        return new ApiResponse();
    }

    /**
     * 资料补录接口
     */
    @MethodMapping(value = "v1.api.qihu360.order.add.push")
    public ApiResponse orderPushAdd(OpenApiJsonObject params) {
        String bizData = params.getString("biz_data");
        JSONObject jsonObject = JSONObject.parseObject(bizData);
        // Here order_no sits at the top level of biz_data, unlike the full push where it is nested
        // under orderInfo.
        String orderNo = jsonObject.getString("order_no");
        // Both objects start empty and are handed to each of the next three service calls in turn.
        // The transfer step must therefore run before faceCheck and before the order update that
        // uses them.
        OrderAddInfo orderAddInfo = new OrderAddInfo();
        OrderFullInfo orderFullInfo = new OrderFullInfo();
        qihu360BaseOpenApiService.transferOrderAddInfoData(orderNo, orderFullInfo, orderAddInfo,OrderOpenTypeEnum.QIHU_360_ORDER,bizData);
        qihu360BaseOpenApiService.faceCheck(orderFullInfo,orderAddInfo);
        //修改订单的用户信息
        qihu360BaseOpenApiService.convertOrderDataByOrderInfo(orderNo,orderFullInfo,orderAddInfo,OrderOpenTypeEnum.QIHU_360_ORDER);
        return new ApiResponse();
    }

    @MethodMapping(value = "v1.api.qihu360.user.getBankList")
    public DataApiResponse<List<Qihu360UserBankVo>> getBankList(OpenApiJsonObject params) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        // Unlike most handlers, no channel type is passed; the card list is looked up by order_no
        // alone and returned as the service gives it.
        String orderNo = jsonObject.getString("order_no");
        List<Qihu360UserBankVo> qihu360UserBankVoList = qihu360BaseOpenApiService.getBankList(orderNo);
        return new DataApiResponse(qihu360UserBankVoList);
    }

    /**
     * 主动绑卡
     */
    @MethodMapping(value = "v1.api.qihu360.user.bindcard")
    public ApiResponse bindCard(OpenApiJsonObject params) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        // Maps the partner's field names onto BindCardReq: user_name becomes the real name,
        // id_number the ID card and open_bank the bank.
        BindCardReq bindCardReq = new BindCardReq();
        bindCardReq.setOrderNo(jsonObject.getString("order_no"));
        bindCardReq.setRealName(jsonObject.getString("user_name"));
        bindCardReq.setIdCard(jsonObject.getString("id_number"));
        bindCardReq.setBank(jsonObject.getString("open_bank"));
        bindCardReq.setMobile(jsonObject.getString("user_mobile"));
        bindCardReq.setBankAddress(jsonObject.getString("bank_address"));
        bindCardReq.setBankAccount(jsonObject.getString("bank_card"));

        String cardId = jsonObject.getString("card_id");//代表 userId
        String bindCardType = jsonObject.getString("bind_card_src");//代表 bind_card_src
        String bankCard = jsonObject.getString("bank_card");

        bindCardReq.setBankAccount(bankCard);

        //查询是否使用用户之前的银行卡，是则获取用户id查询真实的银行卡号，与页面回传的银行卡号一致即可
        if (BankCardUseType.IS_OLD_BANK_CARD.getType().equals(bindCardType)) {
            // For a stored card, card_id is parsed as a Long user id, and a non-numeric value
            // makes Long.valueOf throw NumberFormatException.
            String bankCardNo = qihu360BaseOpenApiService.getBankCardNoByUserId(Long.valueOf(cardId));
            // The partner sends a masked number, so every '*' is removed and the remaining
            // characters must appear as one contiguous run in the stored number. For example,
            // "****1234" becomes "1234" and matches a stored number containing "1234".
            bankCard = bankCard.replaceAll("\\*", "").trim();
            if (!bankCardNo.contains(bankCard)) {
                logger.info("===================奇虎360:校验绑卡参数信息错误,与数据库不匹配。入参银行卡号bankCard:{},数据库银行卡号bankCard:{}===================", bankCard, bankCardNo);
                throw new ApplicationException(BasicErrorCodeEnum.PARAM_VALID_ERROR);
            }
            // On a match, the full stored number replaces the masked one, so the service binds the
            // real account and not the partial digits.
            bankCard = bankCardNo;
            bindCardReq.setBankAccount(bankCard);
        }

        logger.info("===================奇虎360:主动绑卡入参===================,requestParams:{}",JSONObject.toJSONString(bindCardReq));
        BindFcCardResponse bindFcCardResponse = qihu360BaseOpenApiService.bindCard(bindCardReq,OrderOpenTypeEnum.QIHU_360_ORDER);
        Map<String,Object> objectMap = new HashMap<>();
        // need_confirm is "0" only when the bind already reports BIND_SUCCESS. A null response or
        // any other status returns "1", telling the partner a confirmation step is still needed.
        if (null != bindFcCardResponse && BindStatusEnum.BIND_SUCCESS.getValue().equals(bindFcCardResponse.getBindStatus())) {//绑卡成功
            objectMap.put("need_confirm","0");
        } else {
            objectMap.put("need_confirm","1");
        }
        return new DataApiResponse(objectMap);
    }

    @MethodMapping(value = "v1.api.qihu360.user.bindcardconfirm")
    public ApiResponse bindCardComfirm(OpenApiJsonObject params) {
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String verifyCode = jsonObject.getString("verify_code");
        String orderNo  = jsonObject.getString("order_no");
        // verify_code and order_no are both required; as in the re-loan check, only null is
        // rejected and empty strings pass.
        if (null == verifyCode || null == orderNo) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        BindCardConfirmReq bindCardConfirmReq = new BindCardConfirmReq();
        bindCardConfirmReq.setVerifyCode(verifyCode);
        bindCardConfirmReq.setOrderNo(orderNo);
        logger.info("==============绑卡签约认证:入参==============,bindCardConfirmReq:{}",JSONObject.toJSONString(bindCardConfirmReq));
        // The service call's outcome is not read here; the caller gets an empty ApiResponse once
        // the call returns.
        qihu360BaseOpenApiService.bindCardConfirm(bindCardConfirmReq,OrderOpenTypeEnum.QIHU_360_ORDER);
        return new ApiResponse();
    }


    @MethodMapping(value = "v1.api.qihu360.loan.approve.result")
    public DataApiResponse loanApproveResult(OpenApiJsonObject params){
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo  = jsonObject.getString("order_no");
        logger.info("==============拉取审批结果:入参==============,orderNo:"+orderNo);
        // The service returns a general ResponseData, and the type test below decides how it is
        // shaped for the partner.
        ResponseData responseData = qihu360BaseOpenApiService.loanApproveResult(orderNo,OrderOpenTypeEnum.QIHU_360_ORDER);
        logger.info("==============拉取审批结果:返回参数==============,"+ JSONObject.toJSONString(responseData));
        // A LoanApprovalVO is reshaped by getLoanApprovalMap into the partner's key/value form.
        // Any other ResponseData is wrapped and returned unchanged.
        if(responseData instanceof LoanApprovalVO){
            Map<String,Object> map = qihu360BaseOpenApiService.getLoanApprovalMap((LoanApprovalVO)responseData);
            logger.info("============================洗数据：拉取审批结果接口response============================:"+ JSONObject.toJSONString(map));
            return new DataApiResponse(map);
        }
        return new DataApiResponse(responseData);
    }

    @MethodMapping(value = "v1.api.qihu360.borrow.status")
    public DataApiResponse<OrderStatus> borrowStatus(OpenApiJsonObject params){
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        logger.info("===================奇虎360:拉取订单状态===================,入参:"+orderNo);
        OrderStatus orderStatus = qihu360BaseOpenApiService.borrowStatus(orderNo,  OrderOpenTypeEnum.QIHU_360_ORDER);
        // The body always carries the OrderStatus; only the response code can differ, and it is
        // left at its default unless the check below changes it.
        DataApiResponse dataApiResponse = new DataApiResponse();
        dataApiResponse.setData(orderStatus);
        // 审批中的订单返回状态码400
        if (orderStatus.getOrderStatus() == Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue().intValue()) {
            // For example, an order whose status equals AUDITING_OR_BEAUDIT's value is returned
            // with code 400, and its status is still in data.
            dataApiResponse.setCode(400);
        }
        logger.info("===================奇虎360:拉取订单状态===================,返回参数:"+JSONObject.toJSONString(dataApiResponse));
        return dataApiResponse;
    }

    @MethodMapping(value = "v1.api.qihu360.borrow.trial")
    public DataApiResponse<Qihu360TrialVo> repaymentTrial(OpenApiJsonObject params){
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        jsonObject.getString("order_no");
        // Amount and term are passed to the service as the strings the partner sent, with no
        // parsing or range check here.
        String loanAmount = jsonObject.getString("loan_amount");
        String loanTerm = jsonObject.getString("loan_term");
        // The result is cast to Qihu360TrialVo, so the service must return that type for this
        // channel or the cast throws ClassCastException.
        Qihu360TrialVo qihu360TrialVo = (Qihu360TrialVo) qihu360BaseOpenApiService.getRepaymentTrial(loanAmount,loanTerm, OrderOpenTypeEnum.QIHU_360_ORDER);
        return new DataApiResponse(qihu360TrialVo);
    }

    @MethodMapping(value = "v1.api.qihu360.borrow.contractUrl")
    public DataApiResponse<ContractUrl> contractUrl(OpenApiJsonObject params){
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        // The partner's return address is forwarded with the order number, and the ContractUrl the
        // service builds is returned as is.
        String contractReturnUrl = jsonObject.getString("contract_return_url");
        ContractUrl contractUrl = qihu360BaseOpenApiService.contractUrl(orderNo,contractReturnUrl, OrderOpenTypeEnum.QIHU_360_ORDER);

        return new DataApiResponse(contractUrl);
    }

    @MethodMapping(value = "v1.api.qihu360.borrow.repaymentPlan")
    public DataApiResponse repaymentPlan(OpenApiJsonObject params){
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        String orderNo = jsonObject.getString("order_no");
        logger.info("===================奇虎360:拉取还款计划===================,入参:"+ orderNo);
        Repayment repayment = qihu360BaseOpenApiService.repaymentPlan(orderNo,OrderOpenTypeEnum.QIHU_360_ORDER);
        // convertRepayment is called for its effect on the repayment object itself, since its
        // return value is not used. The same object is then logged and returned, so this call must
        // come before both.
        qihu360BaseOpenApiService.convertRepayment(repayment);
        logger.info("===================奇虎360:拉取还款计划===================,返回参数:"+ JSONObject.toJSONString(repayment));
        return new DataApiResponse(repayment);
    }

    @MethodMapping(value = "v1.api.qihu360.borrow.repaymentdetail")
    public DataApiResponse<ResponseData> repaymentDetail(OpenApiJsonObject params){

        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        RepaymentReq repaymentReq = new RepaymentReq();
        repaymentReq.setOrderNo(jsonObject.getString("order_no"));
        // period_nos is forwarded as given, with no default, unlike the active repayment handler
        // below.
        repaymentReq.setPeriodNos(jsonObject.getString("period_nos"));
        logger.info("===================奇虎360:拉取还款详情===================,入参:"+ JSONObject.toJSONString(repaymentReq));
        RepaymentDetailResponse repaymentDetailResponse = qihu360BaseOpenApiService.repaymentDetail(repaymentReq,OrderOpenTypeEnum.QIHU_360_ORDER);
        // reason is overwritten with an empty string before returning, so whatever the service put
        // there is never sent to the partner.
        repaymentDetailResponse.setReason("");
        logger.info("===================奇虎360:拉取还款详情===================,返回参数:"+ JSONObject.toJSONString(repaymentDetailResponse));

        return new DataApiResponse(repaymentDetailResponse);
    }

    @MethodMapping(value = "v1.api.qihu360.borrow.repayment")

    public DataApiResponse<List<RepaymentData>> repayment(OpenApiJsonObject params){
        JSONObject jsonObject = JSONObject.parseObject(params.getString("biz_data"));
        RepaymentReq repaymentReq = new RepaymentReq();
        repaymentReq.setOrderNo(jsonObject.getString("order_no"));
        repaymentReq.setPeriodNos(jsonObject.getString("period_nos"));
        // A blank period_nos (null, empty or whitespace only) defaults to period "1". For example,
        // a request without period_nos repays period 1 of the order.
        if (StringUtils.isBlank(repaymentReq.getPeriodNos())) {
            repaymentReq.setPeriodNos("1");
        }
        repaymentReq.setRepayReturnUrl(jsonObject.getString("repay_return_url"));
        logger.info("===================奇虎360:主动还款===================,入参:"+JSONObject.toJSONString(repaymentReq));
        RepaymentData repayment = qihu360BaseOpenApiService.repayment(repaymentReq,OrderOpenTypeEnum.QIHU_360_ORDER);
        List<RepaymentData> repaymentDataList = new ArrayList<>();
        // Every reply is stamped with repayType "3" and an empty remark before it goes out,
        // whatever the service set.
        repayment.setRepayType("3");
        repayment.setRemark("");
        // The single result is put into a one-element list because the declared response type is a
        // list of RepaymentData.
        repaymentDataList.add(repayment);
        logger.info("===================奇虎360:主动还款===================,返回参数:"+JSONObject.toJSONString(repayment));
        return new DataApiResponse(repaymentDataList);
    }

}

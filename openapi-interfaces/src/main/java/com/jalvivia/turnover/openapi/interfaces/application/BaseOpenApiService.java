/*
 * Declares the operations of an open-API order integration: reloan filtering, full order intake
 * and conversion, card binding and confirmation, loan approval, contract links, order status,
 * repayment plans, details and payment, and repayment trials. Most methods take an
 * OrderOpenTypeEnum next to the request data; getBankList and faceCheck do not. The declarations
 * fix no call order or shared state.
 */
package com.jalvivia.turnover.openapi.interfaces.application;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.ContractUrl;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardConfirmResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardResponse;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.ReloanFilterVo;
import com.jalvivia.turnover.openapi.vo.RepaymentData;
import com.jalvivia.turnover.openapi.vo.RepaymentDetailResponse;
import com.jalvivia.turnover.openapi.vo.TrialVo;
import com.jalvivia.turnover.openapi.vo.UserBankVo;

import java.util.List;
import java.util.Map;

public interface BaseOpenApiService {
    ApiResponse reloanFilter(ReloanFilterVo reloanFilterVo, OrderOpenTypeEnum type);
    /**
     * Receives the order both as a raw string and as a parsed JSONObject, and the signature leaves
     * open which one an implementation reads.
     */
    void orderPushFull(String orderNo, String orderInfoFull, JSONObject jsonObject, OrderOpenTypeEnum type);

    void convertOrderDataByOrderInfo(String orderNo, OrderFullInfo orderFullInfo, OrderAddInfo orderAddInfo, OrderOpenTypeEnum type);

    BindFcCardConfirmResponse bindCardConfirm(BindCardConfirmReq bindCardConfirmReq, OrderOpenTypeEnum type);

    ResponseData loanApproveResult(String outOrderNo, OrderOpenTypeEnum type);

    ContractUrl contractUrl(String orderNo, String contractReturnUrl, OrderOpenTypeEnum type);

    OrderStatus borrowStatus(String orderNo, OrderOpenTypeEnum type);

    Repayment repaymentPlan(String orderNo, OrderOpenTypeEnum type);

    RepaymentDetailResponse repaymentDetail(RepaymentReq repaymentReq, OrderOpenTypeEnum type);

    RepaymentData repayment(RepaymentReq repaymentReq, OrderOpenTypeEnum type);

    BindFcCardResponse bindCard(BindCardReq bindCardReq, OrderOpenTypeEnum type);

    /**
     * The wildcard return type lets a subinterface override this with a narrower element type, as
     * the Qihu360 interface does, while callers of this type can only read elements as UserBankVo.
     */
    List<? extends UserBankVo> getBankList(String orderNo);

    /**
     * Loan amount and term arrive as strings, so an implementation must parse them itself.
     */
    TrialVo getRepaymentTrial(String loanAmount, String loanTerm, OrderOpenTypeEnum type);

    /**
     * Returns an untyped map, so its keys and values are set only by the implementation.
     */
    Map<String,Object> getLoanApprovalMap(LoanApprovalVO vo, OrderOpenTypeEnum type);
    void convertRepayment(Repayment repayment,OrderOpenTypeEnum type);

    void faceCheck(OrderFullInfo orderFullInfo, OrderAddInfo additionalInfo);
}

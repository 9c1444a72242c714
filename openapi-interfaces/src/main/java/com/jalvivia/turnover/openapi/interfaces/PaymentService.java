/*
 * Declares payment operations for channel orders: card binding with a confirmation step, repayment
 * detail and execution, repayment plan lookup, a wap URL and a success notice. Every method takes
 * an OrderOpenTypeEnum, so each operation is scoped to one channel.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.zenvilix.pay.domain.fc.BindCardResponse;
import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.domain.RepaymentSuccessReq;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.BindFcCardConfirmResponse;
import com.jalvivia.turnover.openapi.vo.DataCollectionResponse;
import com.jalvivia.turnover.openapi.vo.RepaymentDetailResponse;

/**
 * 所有和付款相关的业务逻辑，比如绑卡
 */
public interface PaymentService {

    /**
     * Pairs with bindCardConfirm below, which takes its own confirmation request and returns a
     * BindFcCardConfirmResponse.
     */
    BindCardResponse bindCard(BindCardReq bindCardReq, OrderOpenTypeEnum orderOpenTypeEnum);

    BindFcCardConfirmResponse bindCardConfirm(BindCardConfirmReq bindCardConfirmReq, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * repaymentDetail and repayment share the RepaymentReq type but return different response
     * types.
     */
    RepaymentDetailResponse repaymentDetail(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum);

    DataCollectionResponse repayment(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum);

    Repayment getRepaymentPlanByOrderNo(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Also takes a RepaymentReq, returning the URL as a plain String.
     */
    String lianlianWapUrl(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum);

    void repaymentSuccess(RepaymentSuccessReq repaymentSuccessReq, OrderOpenTypeEnum orderOpenTypeEnum);

}

/*
 * Payment operations scoped by OrderOpenTypeEnum: card binding returning a LianLian response, plan
 * lookup by order number, submitting a repayment and querying its detail.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.youqian.openapi.domain.BindCardReq;
import com.jalvivia.youqian.openapi.domain.Repayment;
import com.jalvivia.youqian.openapi.domain.RepaymentReq;
import com.jalvivia.youqian.openapi.domain.UserDetailInfoVo;
import com.jalvivia.youqian.openapi.entity.User;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.youqian.openapi.vo.DataApiResponse;
import com.jalvivia.youqian.openapi.vo.LianLianBindCardResponse;
import com.jalvivia.youqian.openapi.vo.RepaymentDetailResponse;

public interface PaymentService {

    LianLianBindCardResponse bindCard(BindCardReq bindCardReq, OrderOpenTypeEnum orderOpenTypeEnum);

    Repayment getRepaymentPlanByOrderNo(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);

    DataApiResponse repayment(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum);

    RepaymentDetailResponse repaymentDetail(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Unlike the other operations it takes no OrderOpenTypeEnum and returns nothing, so any
     * outcome is a side effect.
     */
    void calculateUserQuota(UserDetailInfoVo userDetailInfoVo, User user);
}

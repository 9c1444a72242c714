/*
 * Extends the base open-API contract with Qihu360 steps: turning raw add-info and full-info JSON
 * into order data, finding a user's bank card number, listing overdue orders, and overloads that
 * omit the open type.
 */
package com.jalvivia.turnover.openapi.interfaces.application;

import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.Qihu360UserBankVo;

import java.util.List;
import java.util.Map;

/**
 * Because this extends the base interface, implementers must supply both the typed and the untyped
 * getLoanApprovalMap and convertRepayment.
 */
public interface Qihu360BaseOpenApiService extends BaseOpenApiService {
    void transferOrderAddInfoData(String orderNo, OrderFullInfo orderFullInfo, OrderAddInfo orderAddInfo, OrderOpenTypeEnum type, String orderAddInfoJson);

    OrderInfoVO transferOrderFullInfoData(String orderNo, OrderOpenTypeEnum type, String orderFullInfoJson);

    String getBankCardNoByUserId(Long userId);

    /**
     * Overrides the base getBankList with a concrete element type, which Java allows because
     * List<Qihu360UserBankVo> is a subtype of List<? extends UserBankVo>.
     */
    List<Qihu360UserBankVo> getBankList(String orderNo);

    Map<String,Object> getLoanApprovalMap(LoanApprovalVO vo);
    void convertRepayment(Repayment repayment);

    /**
     * Takes the open type as an int rather than OrderOpenTypeEnum, unlike the other methods.
     */
    List<OrderEntity> getOverdueBorrowInfo(int orderOpenType);

}

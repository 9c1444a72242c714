/*
 * Contract for fetching a user's bound bank card and a product's repayment trial figures, each
 * wrapped in Response.
 */
package com.jalvivia.api.facade;

import com.jalvivia.api.ro.BankVO;
import com.jalvivia.api.ro.RepaymentTrialVo;
import com.jalvivia.common.api.Response;

public interface UserServiceFacade {

    /**
     * 获取用户绑卡信息
     */
    Response<BankVO> getBindCardByUserId(Long userId);

    /**
     * 获取还款试算信息
     */
    Response<RepaymentTrialVo> getByProductCode(String productCode);

}

/*
 * Declares user services: reading and updating a user's detail info, two void converters that take
 * a turnover order object and a user id, and a loan approval call keyed by mobile, name and id
 * card.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.youqian.openapi.domain.UserDetailInfoVo;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.youqian.openapi.vo.ReloanVo;

/**
 * Not a BaseService, so it offers only the methods listed here.
 */
public interface UserInfoService {
    UserDetailInfoVo getUserDetailInfoByUserId(Long userId);
    Boolean updateUserDetailInfo(UserDetailInfoVo userDetailInfo);
    /**
     * Unlike convertOrderAddInfo, this also takes an OrderOpenTypeEnum; both return void.
     */
    void convertOrderFullInfo(OrderFullInfo orderFullInfo, Long userId, OrderOpenTypeEnum orderOpenTypeEnum);
    void convertOrderAddInfo(OrderAddInfo orderAddInfo, Long userId);

    ReloanVo approvalUserLoan(String mobile, String name, String idCard);
}

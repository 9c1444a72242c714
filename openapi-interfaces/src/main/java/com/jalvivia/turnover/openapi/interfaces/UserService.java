/*
 * Declares user creation and lookup, starting from a UserVO, from a raw business-data string per
 * channel, or from an order's full info. Most methods return the user id as a Long.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.UserVO;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.ReloanVO;

public interface UserService {

    int createUser(UserVO userVO);

    UserVO getUserVOByUserId(Long userId);

    /**
     * Identifies the user by mobile, name and identity card and returns a ReloanVO.
     */
    ReloanVO approvalUserLoan(String mobile, String name, String idCard);

    /**
     * createUserByBizData takes no channel argument, while getUserIdByBizData does; the Jkzj and
     * Bly variants have their own methods.
     */
    Long createUserByBizData(String bizDataStr);

    Long getUserIdByBizData(String bizDataStr, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Looks up a user by identity number and mobile together; the order number only labels logged events.
     */
    Long getUserIdByParam(String identityNo, String mobile, String orderNo);

    /**
     * Creates from the parsed OrderFullInfo rather than a raw string, with the channel given
     * explicitly.
     */
    Long createUserByOrderFullInfo(OrderFullInfo orderFullInfoVO, OrderOpenTypeEnum orderOpenTypeEnum);

    Long createUserByJkzjBizData(String bizDataStr);

    Long getUserIdByJkzjBizData(String bizDataStr);

    Long getUserIdByBlyBizData(String bizDataStr);

    Long createUserByBlyBizData(String bizDataStr);

}

/*
 * Declares storage of a user's cash detail record and the converters that fill it from channel
 * order data. Full-info and add-info converters each exist in generic, Jkzj and Bly forms. Only
 * the generic full-info converter and one generic add-info overload take an OrderOpenTypeEnum.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.BindBankCardInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.UserCashDetailVO;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

public interface UserCashDetailService {

    /**
     * Create and update both take the VO and return an int.
     */
    int createUserCashDetail(UserCashDetailVO userCashDetailVO);

    int updateUserCashDetail(UserCashDetailVO userCashDetailVO);

    UserCashDetailVO getUserCashDetailVOByUserId(Long userId);

    /**
     * Takes card info and a channel; bindBankCardSuccess below takes only a user id.
     */
    void bindBankCard(BindBankCardInfo bankCardInfo, OrderOpenTypeEnum orderOpenTypeEnum);

    void bindBankCardSuccess(Long userId);

    /**
     * Only full-info converter here that takes a channel argument.
     */
    void convertOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * 转换jkzjOrderFullInfo到UserCashDetail
     * 注意：jkzj中的userId没用，所以这里需要专门处理
     *
     * @param jkzjOrderFullInfo
     */
    void convertJkzjOrderFullInfo(JkzjOrderFullInfo jkzjOrderFullInfo);


    /**
     * 注意：bly中的userId没用，所以这里需要专门处理
     *
     * @param blyOrderFullInfo
     */
    void convertBlyOrderFullInfo(BlyOrderFullInfo blyOrderFullInfo);

    /**
     * Two overloads; the compile-time argument list decides whether a channel type is passed.
     */
    void convertOrderAddInfo(OrderAddInfo orderAddInfo);

    void convertOrderAddInfo(OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum);

    void convertJkzjOrderAddInfo(JkzjOrderAddInfo orderAddInfo);

    /**
     * Returns the entity rather than the VO, keyed by identity number instead of user id.
     */
    UserCashDetailEntity getByIdentityNo(String identityNo);

    /**
     * Bly add-info converter, taking no channel argument, like the Jkzj one above.
     */
    void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo);
}

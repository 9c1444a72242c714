/*
 * Declares storage of user details and the converters that build them from channel order payloads,
 * in both full-info and add-info forms. Some add-info converters also need the matching full-info
 * object.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.UserDetailsVO;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

public interface UserDetailsService {

    int createUserDetails(UserDetailsVO userDetailsVO);

    int updateUserDetails(UserDetailsVO userDetailsVO);

    UserDetailsVO getUserDetailsByUserId(Long userId);

    /**
     * Generic full-info converter; the Bly overload below shares its name and channel argument.
     */
    void convertOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Qihu360 full-info converter, taking no channel argument.
     */
    void convertQihu360OrderFullInfo(Qihu360OrderFullInfo qihu360OrderFullInfo);

    /**
     * Takes both the Bly add-info and the Bly full-info objects, unlike the generic add-info
     * converters, which take add-info alone.
     */
    void convertBlyOrderAddInfo(BlyOrderAddInfo blyOrderAddInfo, BlyOrderFullInfo blyOrderFullInfo);

    /**
     * Overload of convertOrderFullInfo for BlyOrderFullInfo; which overload runs is chosen at
     * compile time by the argument's static type.
     */
    void convertOrderFullInfo(BlyOrderFullInfo blyOrderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum);


    /**
     * 转换jkzjOrderFullInfo到UserDetails
     * 注意：jkzj中的userId没用，所以这里需要专门处理
     *
     * @param jkzjOrderFullInfo
     */
    void convertJkzjOrderFullInfo(JkzjOrderFullInfo jkzjOrderFullInfo);

    void convertOrderAddInfo(OrderAddInfo orderAddInfo);

    void convertOrderAddInfo(OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Like the Bly add-info converter, needs the matching full-info object alongside the add-info.
     */
    void convertJkzjOrderAddInfo(JkzjOrderAddInfo jkzjOrderAddInfo, JkzjOrderFullInfo jkzjOrderFullInfo);

    /**
     * Qihu360 add-info converter, taking the add-info alone with no channel argument.
     */
    void convertQihu360OrderAddInfo(Qihu360OrderAddInfo qihu360OrderAddInfo);
}

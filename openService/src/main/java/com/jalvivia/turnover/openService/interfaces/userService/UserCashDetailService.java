/*
 * Declares add, modify and read operations on a user's cash detail, and each one takes the same
 * UserCashDetailReq type.
 */
package com.jalvivia.turnover.openService.interfaces.userService;

import com.jalvivia.turnover.openService.req.user.UserCashDetailReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.user.UserCashDetailRsp;

public interface UserCashDetailService {
    OpenServiceRsp<Integer> addUserCashDetail(UserCashDetailReq userCashDetailReq);

    OpenServiceRsp<Integer> modifyUserCashDetail(UserCashDetailReq userCashDetailReq);

    /**
     * Even this read takes the full request object rather than a bare user id.
     */
    OpenServiceRsp<UserCashDetailRsp> getUserCashDetailVOByUserId(UserCashDetailReq userCashDetailReq);
}

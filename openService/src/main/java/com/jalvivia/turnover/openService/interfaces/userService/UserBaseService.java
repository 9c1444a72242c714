/*
 * Declares the user operations of the open service: creating a user, reading one by user id in two
 * response shapes, linking and looking up mobiles, resolving a user id and approving a loan, with
 * every result wrapped in OpenServiceRsp.
 */
package com.jalvivia.turnover.openService.interfaces.userService;

import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.req.user.AddUserInfoReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.user.UserInfoRsp;
import com.jalvivia.turnover.openService.rsp.user.UserMobileRsp;
import com.jalvivia.turnover.openService.rsp.user.UserRsp;

import java.util.Map;

public interface UserBaseService {

    /**
     * 创建用户
     */
    OpenServiceRsp<Integer> saveUser(AddUserInfoReq req);

    /**
     * 根据用户编号获取用户信息
     */
    OpenServiceRsp<UserInfoRsp> getUserByUserId(Long userId);

    /**
     * The wildcard result type gives callers no typed payload to read back.
     */
    OpenServiceRsp<?> createUserMobile(String mobile, Long userId, String md5);

    /**
     * 根据用户编号获取用户信息
     */
    OpenServiceRsp<UserRsp> getUserVOByUserId(Long userId);

    /**
     * 通过不同方式获取用户编号
     */
    OpenServiceRsp<Long> getUserIdByParam(String mobile, String idCard, String name,
                                          OrderOpenTypeEnum openTypeEnum);

    /**
     * Finds mobile data by the mobileMd5 string rather than by user id.
     */
    OpenServiceRsp<UserMobileRsp> getUserMobileByMd5(String mobileMd5);

    /**
     * 用户审批
     */
    OpenServiceRsp<Map<String,String>> approvalUserLoan(String userId,String loanId,String pass);
}

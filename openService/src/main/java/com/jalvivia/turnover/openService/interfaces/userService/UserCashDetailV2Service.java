/*
 * Declares operations on a user's cash detail record and the data around it, such as bank card
 * binding, full user details and a face result. One request type, UserCashDetailReq, feeds the
 * add, modify, userId lookup and convertAllUserCashDetail calls. All answer inside OpenServiceRsp
 * except getUserCashDetailVOByIdentityNo, which returns a bare UserCashDetailRsp. The add and
 * modify calls report an Integer, while the other four writes report a BizCodeEnum.
 */
package com.jalvivia.turnover.openService.interfaces.userService;

import com.jalvivia.turnover.openService.req.user.BindCardReq;
import com.jalvivia.turnover.openService.req.user.UserCashDetailReq;
import com.jalvivia.turnover.openService.req.user.UserDetailsReq;
import com.jalvivia.turnover.openService.req.user.UserFaceReq;
import com.jalvivia.turnover.openService.rsp.BizCodeEnum;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.user.UserCashDetailRsp;

public interface UserCashDetailV2Service {
    /**
     * 新增UserCashDetail
     *
     * @param userCashDetailVO
     */
    OpenServiceRsp<Integer> addUserCashDetail(UserCashDetailReq userCashDetailVO);

    /**
     * 修改UserCashDetail
     *
     * @param userCashDetailVO
     */
    OpenServiceRsp<Integer> modifyUserCashDetail(UserCashDetailReq userCashDetailVO);

    /**
     * 根据userId查询UserCashDetail
     *
     * @param userCashDetailInnerReq
     */
    OpenServiceRsp<UserCashDetailRsp> getUserCashDetailVOByUserId(UserCashDetailReq userCashDetailInnerReq);


    /**
     * 查询UserCashDetail
     *
     * @param identityNo
     */
    UserCashDetailRsp getUserCashDetailVOByIdentityNo(String identityNo);

    /**
     * 分用户
     *
     * @param userCashDetailVO
     */
    OpenServiceRsp<BizCodeEnum> convertAllUserCashDetail(UserCashDetailReq userCashDetailVO);

    /**
     * 绑卡
     * @param req
     */
    OpenServiceRsp<BizCodeEnum> bindBankCard(BindCardReq req);

    /**
     * 创建或更新用户信息
     * @param req
     */
    OpenServiceRsp<BizCodeEnum> createOrUpdateAllUserDetail(UserDetailsReq req);

    /**
     * 保存faceId
     * @param req
     */
    OpenServiceRsp<BizCodeEnum> saveResultFaceId(UserFaceReq req);
}

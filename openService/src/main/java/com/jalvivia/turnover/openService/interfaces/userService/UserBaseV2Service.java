package com.jalvivia.turnover.openService.interfaces.userService;

import com.jalvivia.turnover.openService.domain.EmergencyContactPersonVO;
import com.jalvivia.turnover.openService.domain.OrderFullInfo;
import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.rsp.BizCodeEnum;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.user.UserInfoRsp;
import com.jalvivia.turnover.openService.rsp.user.UserMobileRsp;
import com.jalvivia.turnover.openService.rsp.user.UserRsp;

/**
 * User creation and lookup for open-platform orders. createUser needs the open type with the order
 * info. approvalUserLoan identifies the applicant by mobile, userName and idCard as plain strings.
 */
public interface UserBaseV2Service {
    /**
     * 新增用户
     * @param orderFullInfo
     * @return
     */
    OpenServiceRsp<Long> createUser(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenType);

    /**
     * 根据userid获取用户信息
     * @param userId
     * @return
     */
    OpenServiceRsp<UserInfoRsp> getUserByUserId(Long userId);

    /**
     * 放款
     * @param mobile
     * @param userName
     * @param idCard
     * @return
     */
    OpenServiceRsp<BizCodeEnum> approvalUserLoan(String mobile, String userName, String idCard);

    /**
     * 新增用户手机号
     * @param telephone
     * @param userId
     * @param telMd5
     * @return
     */
    OpenServiceRsp<?> createUserMobile(String telephone,Long userId, String telMd5);

    /**
     * 根据userId获取用户信息
     * @param userId
     * @return
     */
    OpenServiceRsp<UserRsp> getUserVOByUserId(Long userId);

    /**
     * 根据param获取用户id
     * @param certNo
     * @param mobile
     * @param orderNo
     * @param openTypeEnum
     * @return
     */
    OpenServiceRsp<Long> getUserIdByParam(String certNo,String mobile,String orderNo,OrderOpenTypeEnum openTypeEnum);

    /**
     * Looks up the mobile record by its MD5 value, so the caller must hash the number the same way
     * createUserMobile was given telMd5.
     */
    OpenServiceRsp<UserMobileRsp> getUserMobileByMd5(String telMd5);

    /**
     * Returns a raw OpenServiceRsp, so callers get no typed payload. Both contacts are passed
     * separately, matching the fields of UserEmergencyReq.
     */
    OpenServiceRsp convertEmergentContact(Long userId,EmergencyContactPersonVO personA,EmergencyContactPersonVO personB);
}

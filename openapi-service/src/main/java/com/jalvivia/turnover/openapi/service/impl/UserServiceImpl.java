/*
 * Resolves and creates platform users from order data pushed by external channels, and decides
 * whether an existing borrower may apply again. The createUserBy* methods take or parse an order
 * payload and require order info and apply detail. They reject the request when the mobile or
 * identity number already belongs to a user, then copy a UserVO into a new UserEntity and save it.
 * The getUserId* methods parse the same payloads leniently and hand off to getUserId, which
 * matches a user by identity number or mobile and cross-checks the other value. approvalUserLoan
 * reads the last order and the user's bills to return an approval flag and a reason code.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.OrderBillDAO;
import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openapi.dao.UserDAO;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.UserVO;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openapi.entity.UserEntity;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.interfaces.UserService;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.vo.ReloanApprovalVO;
import com.jalvivia.turnover.openapi.vo.ReloanVO;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户服务
 */
@Service("turnOverUserService")
@Module(value = "用户服务")
public class UserServiceImpl implements UserService {
    /**
     * Shared logger; payload parse failures are logged here with the default openapi topic before
     * they are rethrown or swallowed.
     */
    private static Log logger = LogFactory.getLog(UserServiceImpl.class);
    @Autowired
    private OrderDAO orderDAO;
    @Autowired
    private OrderBillDAO orderBillDAO;
    @Autowired
    private UserCashDetailsDAO userCashDetailsDAO;
    @Autowired
    private UserDAO userDAO;

    public int createUser(UserVO userVO) {
        return 0;
    }

    @Override
    public UserVO getUserVOByUserId(Long userId) {
        UserEntity user = userDAO.getUserByUserId(userId);
        UserVO userVO = new UserVO();

        // Copies same-named properties from the stored entity into a new VO.
        BeanUtils.copyProperties(user, userVO);
        return userVO;
    }

    /**
     * Returns a ReloanVO wrapping a ReloanApprovalVO; approval true lets the applicant proceed,
     * and every approving path sets isReloan to 0. idCard must be non-null, since it is cleaned
     * before the lookup.
     */
    @Override
    public ReloanVO approvalUserLoan(String mobile, String userName, String idCard) {
        //业务逻辑：
        //判定用户 是否可以复贷 ：
        //1 通过 用户证件号码  +  用户姓名 判定是否是一个老客户（ 是否 在平台有过借款 ）
        //2 如果没有借过款，则用户属于新客户。
        //3 如果用户最后一笔订单 为 被拒绝，且被拒绝订单 申请时间超过30天，则可以复贷
        idCard = idCard.replaceAll("\\*", "").trim();
        // The identity number reaches this lookup with asterisks removed and surrounding spaces
        // trimmed, and it is paired with the user name.
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.selectByIdCardAndName(idCard, userName);
        ReloanApprovalVO reloanApprovalVO = new ReloanApprovalVO();
        ReloanVO reloanVO = new ReloanVO(reloanApprovalVO);
        Long userId = null;
        OrderEntity orderEntity = null;
        if(userCashDetailEntity != null){
            userId = userCashDetailEntity.getUserId();
            // The order returned here is the only order the checks below look at.
            orderEntity = orderDAO.getLastBorrowByUserId(userId);
        }
        // 如果为首次借款，则不做复贷判定 直接返回通过，默认设置复贷标志为 否。
        if(userCashDetailEntity == null || orderEntity == null){
            reloanApprovalVO.setIsReloan(0);
            reloanVO.setApproval(true);
            return reloanVO;
        }
        // intactFirstMonth has three states. It stays empty when the last order is not fully
        // repaid, is "false" when it was repaid and no bill matched the overdue query, and is
        // "true" when at least one bill matched.
        String intactFirstMonth = "";
        if(orderEntity.getBillStatus() == OrderStatusEnum.REPAYMENT_FINISHED.getType()){
            intactFirstMonth = "false";
            // The query is keyed by user id rather than by order, with 15 passed as the
            // overdue-day argument.
            if(orderBillDAO.selectOrderBillByUserIdAndOverdueDay(userId, 15) > 0){
                intactFirstMonth = "true";
            }
        }
        // isHold is false, which approves, in exactly two cases: the last order was refused and
        // DateUtil.diffDate(now, submitDate) exceeds 30, or it was fully repaid with no matching
        // overdue bill. Example: a refused order with a diffDate of 10 gives isHold true and falls
        // through to reason C003.
        boolean isHold = ((orderEntity.getBillStatus() == OrderStatusEnum.REFUSE.getType() &&  DateUtil.diffDate(new Date(), orderEntity.getSubmitDate()) > 30)
                || "false".equals(intactFirstMonth)) ? false : true;
        //是否冻结复贷非逾期件
        if(!isHold){
            reloanVO.setApproval(true);
            reloanApprovalVO.setIsReloan(0);
            return reloanVO;
        }else if(orderEntity.getBillStatus() == OrderStatusEnum.CLOSE_BORROW_STATUS.getType()){
            reloanVO.setApproval(true);
            reloanApprovalVO.setIsReloan(0);
            return reloanVO;
        }
        // Every remaining case is rejected, and the branches below pick the reason in order.
        // Refused gives C003, fully repaid with an overdue bill gives C002, and any other status
        // gives C001.
        reloanVO.setApproval(false);
        if(orderEntity.getBillStatus() == OrderStatusEnum.REFUSE.getType()){
            reloanVO.setReason("C003");
        }else if("true".equals(intactFirstMonth)){
            reloanVO.setReason("C002");
        }else{
            reloanVO.setReason("C001");
        }
        return reloanVO;
    }

    /**
     * Creates a user from a generic JSON order push, taking the identity number from
     * applyDetail.userId. Unlike the getUserId* methods, every parse or completeness failure here
     * throws an ApplicationException instead of returning -1L.
     */
    public Long createUserByBizData(String bizData) {

        //解析报文
        OrderFullInfo orderFullInfo = null;
        try {
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData, OrderFullInfo.class);
        } catch (Exception e) {
            // The parse exception is logged and then replaced by PARAM_RESOLVE_ERROR, so callers
            // see one error code for any malformed payload.
            logger.error("订单基本信息推送数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo.getOrderInfo() == null || orderFullInfo.getApplyDetail() == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String identityNo = orderFullInfo.getApplyDetail().getUserId();
        // Throws when either value is empty or already registered, so saveUser is reached only for
        // a mobile and identity number that neither lookup found.
        checkMobileAndId(mobile, identityNo);

        UserVO userVO = new UserVO(orderFullInfo);
        return saveUser(userVO);
    }


    /**
     * Same flow as createUserByBizData for the Jkzj payload type, which also reads the identity
     * number from applyDetail.userId.
     */
    public Long createUserByJkzjBizData(String bizData) {

        //解析报文
        JkzjOrderFullInfo orderFullInfo = null;
        try {
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData, JkzjOrderFullInfo.class);
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo.getOrderInfo() == null || orderFullInfo.getApplyDetail() == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String identityNo = orderFullInfo.getApplyDetail().getUserId();
        checkMobileAndId(mobile, identityNo);

        UserVO userVO = new UserVO(orderFullInfo);
        return saveUser(userVO);
    }

    /**
     * Variant for a payload that is already parsed, so there is no parse step; the open type is
     * passed into the UserVO constructor.
     */
    @Override
    public Long createUserByOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum) {


        if (orderFullInfo == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo.getOrderInfo() == null || orderFullInfo.getApplyDetail() == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String identityNo = orderFullInfo.getApplyDetail().getUserId();
        checkMobileAndId(mobile, identityNo);
        UserVO userVO = new UserVO(orderFullInfo, orderOpenTypeEnum);
        return saveUser(userVO);
    }

    /**
     * Bly payloads carry the identity number in applyDetail.idCard rather than applyDetail.userId;
     * otherwise the flow matches the other create methods.
     */
    public Long createUserByBlyBizData(String bizData) {

        //解析报文
        BlyOrderFullInfo orderFullInfo = null;
        try {
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData, BlyOrderFullInfo.class);
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
        if (orderFullInfo.getOrderInfo() == null || orderFullInfo.getApplyDetail() == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String identityNo = orderFullInfo.getApplyDetail().getIdCard();
        checkMobileAndId(mobile, identityNo);

        UserVO userVO = new UserVO(orderFullInfo);
        return saveUser(userVO);
    }

    /**
     * Lenient lookup: a parse failure is only logged, and a null or incomplete payload yields -1L
     * rather than an exception.
     */
    public Long getUserIdByBlyBizData(String bizData) {
        //解析报文
        BlyOrderFullInfo blyOrderFullInfo = null;
        try {
            //报文解析
            blyOrderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData, BlyOrderFullInfo.class);
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
        //如果报文等于null则 则报文错误
        if (blyOrderFullInfo == null) {
            return -1L;
        }
        // 不是所有的接口都有订单信息，如果不存在，则跳过检查
        if (blyOrderFullInfo.getOrderInfo() == null
                || blyOrderFullInfo.getApplyDetail() == null) {
            return -1L;
        }
        //报文验证
        String identityNo = blyOrderFullInfo.getApplyDetail().getIdCard();
        String mobile = blyOrderFullInfo.getOrderInfo().getUserMobile();
        String orderNo = blyOrderFullInfo.getOrderInfo().getOrderNo();
        return getUserId(identityNo, mobile, orderNo, OrderOpenTypeEnum.BLY_ORDER);
    }

    /**
     * 360接口-根据身份证 手机号 获取用户ID, 判断信息
     */
    @Override
    public Long getUserIdByParam(String identityNo, String mobile, String orderNo) {
        // Passes QIHU_360_ORDER so that any mismatch event is tagged with that channel's name.
        return getUserId(identityNo, mobile, orderNo, OrderOpenTypeEnum.QIHU_360_ORDER);
    }

    public Long getUserIdByBizData(String bizData, OrderOpenTypeEnum orderOpenTypeEnum) {
        OrderFullInfo orderFullInfo = null;
        try {
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData, OrderFullInfo.class);
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
        if (orderFullInfo == null) {
            return -1L;
        }
        // 不是所有的接口都有订单信息，如果不存在，则跳过检查
        if (orderFullInfo.getOrderInfo() == null
                || orderFullInfo.getApplyDetail() == null) {
            return -1L;
        }
        String identityNo = null;
        // Only RONG_360_ORDER reads the identity number. For any other type identityNo stays null,
        // and getUserId then returns -1L at its empty check.
        if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderOpenTypeEnum)) {
            identityNo = orderFullInfo.getApplyDetail().getUserId();
        }
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
        return getUserId(identityNo, mobile, orderNo, orderOpenTypeEnum);
    }

    /**
     * Jkzj counterpart of getUserIdByBlyBizData, reading the identity number from
     * applyDetail.userId.
     */
    public Long getUserIdByJkzjBizData(String bizData) {
        //解析报文
        JkzjOrderFullInfo orderFullInfo = null;
        try {
            //报文解析
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(bizData, JkzjOrderFullInfo.class);
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
        //如果报文等于null则 则报文错误
        if (orderFullInfo == null) {
            return -1L;
        }
        // 不是所有的接口都有订单信息，如果不存在，则跳过检查
        if (orderFullInfo.getOrderInfo() == null
                || orderFullInfo.getApplyDetail() == null) {
            return -1L;
        }
        //报文验证
        String identityNo = orderFullInfo.getApplyDetail().getUserId();
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
        return getUserId(identityNo, mobile, orderNo, OrderOpenTypeEnum.JKZJ_ORDER);
    }

    /**
     * Returns the user id on a consistent match, -1L when either input is empty or the two values
     * belong to different users, and null when neither value is known. The identity number is
     * checked first, so when both are registered the identity-number match decides the result.
     */
    private Long getUserId(String identityNo, String mobile, String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
        if (StringUtils.isEmpty(identityNo) || StringUtils.isEmpty(mobile)) {
            return -1L;
        }

        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.getByIdNumber(identityNo);
        UserEntity userEntity = userDAO.getUserByMobile(mobile);

        if (userCashDetailEntity != null) {
            Long userId = userCashDetailEntity.getUserId();
            UserEntity entity = userDAO.getUserByUserId(userId);
            //平台用户已存在
            if (entity != null && StringUtils.isNotEmpty(entity.getMobile()) && !mobile.equals(entity.getMobile())) {
                OpenApiLogManager.getInstance().diagByType(orderNo, EventType.S_SDZZ_OPEN_AUDIT_DISACCORD_REJEC, orderOpenTypeEnum.getName());
                return -1L;
            }
            return userId;
        }

        // Reached only when the identity number is unknown, and it runs the same cross-check the
        // other way round. Example: the mobile belongs to user 7, whose stored identity number
        // differs from the supplied one, so -1L is returned.
        if (userEntity != null) {
            Long userId = userEntity.getId();
            UserCashDetailEntity entity = userCashDetailsDAO.getByUserId(userId);
            //平台用户已存在
            if (entity != null && StringUtils.isNotEmpty(entity.getIdentityNo()) && !identityNo.equals(entity.getIdentityNo())) {
                OpenApiLogManager.getInstance().diagByType(orderNo, EventType.S_SDZZ_OPEN_AUDIT_DISACCORD_REJEC, orderOpenTypeEnum.getName());
                return -1L;
            }
            return userId;
        }
        //平台用户不存在
        return null;
    }

    /**
     * 判断手机号码、身份证号是否已经存在
     */
    private void checkMobileAndId(String mobile, String idNumber) {
        // Both values are required before any lookup is made.
        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(idNumber)) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        UserEntity userEntity = userDAO.getUserByMobile(mobile);
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.getByIdNumber(idNumber);
        // A match on either value is enough to refuse creation, so a new mobile paired with a
        // known identity number still fails with USER_ALREADY_EXIST.
        if (userEntity != null || userCashDetailEntity != null) {
            throw new ApplicationException(BizErrorMsgEnum.USER_ALREADY_EXIST);
        }
    }

    /**
     * 保存用户
     */
    @SuppressWarnings("Duplicates")
    private Long saveUser(UserVO userVO) {
        UserEntity user = new UserEntity();
        // The caller gets the id read from this same entity object after userDAO.save.
        BeanUtils.copyProperties(userVO, user);
        //保存用户信息
        userDAO.save(user);
        return user.getId();
    }
}

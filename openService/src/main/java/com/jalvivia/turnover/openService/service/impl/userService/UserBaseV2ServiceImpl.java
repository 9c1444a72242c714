/*
 * Resolves or creates user records from loan order data, decides whether a person may take a new
 * loan, stores hashed mobile records and saves two emergency contacts. createUser first calls
 * getUserId, which matches by identity number and then by mobile, and it builds a new user through
 * createUserByOrderFullInfo only when neither matches. That path saves the user in saveUser, which
 * then stores a mobile record keyed by an MD5 of mobile plus identity number through
 * createUserMobile. Lookups copy entity properties into response objects with Spring BeanUtils.
 * The only shared state is the injected DAOs and the logger.
 */
package com.jalvivia.turnover.openService.service.impl.userService;

import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openService.RspCodeEnum;
import com.jalvivia.turnover.openService.dao.EmergentContactDAO;
import com.jalvivia.turnover.openService.dao.OrderBillDAO;
import com.jalvivia.turnover.openService.dao.OrderDAO;
import com.jalvivia.turnover.openService.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openService.dao.UserDAO;
import com.jalvivia.turnover.openService.dao.UserMobileDao;
import com.jalvivia.turnover.openService.domain.EmergencyContactPersonVO;
import com.jalvivia.turnover.openService.domain.EmergentContactVO;
import com.jalvivia.turnover.openService.domain.OrderFullInfo;
import com.jalvivia.turnover.openService.domain.UserVO;
import com.jalvivia.turnover.openService.entity.EmergentContactEntity;
import com.jalvivia.turnover.openService.entity.OrderEntity;
import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openService.entity.UserEntity;
import com.jalvivia.turnover.openService.entity.UserMobileEntity;
import com.jalvivia.turnover.openService.enums.EmergentContactRelationEnum;
import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.enums.OrderStatusEnum;
import com.jalvivia.turnover.openService.event.EventType;
import com.jalvivia.turnover.openService.event.OpenApiLogManager;
import com.jalvivia.turnover.openService.interfaces.userService.UserBaseV2Service;
import com.jalvivia.turnover.openService.rsp.BizCodeEnum;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.user.UserInfoRsp;
import com.jalvivia.turnover.openService.rsp.user.UserMobileRsp;
import com.jalvivia.turnover.openService.rsp.user.UserRsp;
import com.jalvivia.turnover.openService.service.utils.Md5Utils;
import com.google.common.collect.Maps;

import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named userBaseV2Service, so callers can inject it by that name.
 */
@Service("userBaseV2Service")
@Module("用户信息类")
public class UserBaseV2ServiceImpl implements UserBaseV2Service {

    /**
     * Used only in saveUser, to record a failure to build the MD5 hash.
     */
    private static Log logger = LogFactory.getLog(UserBaseV2ServiceImpl.class);

    @Autowired
    private UserDAO userDAO;

    @Autowired
    private UserCashDetailsDAO userCashDetailsDAO;

    @Autowired
    private OrderDAO orderDAO;

    @Autowired
    private OrderBillDAO orderBillDAO;

    @Autowired
    private UserMobileDao userMobileDao;

    @Autowired
    private EmergentContactDAO emergentContactDAO;

    /**
     * The apply detail's userId value is passed as the identity number. The result is an existing
     * id, or -1L when either input is blank or the identity and mobile belong to different users,
     * or the id from creation.
     */
    @Override
    public OpenServiceRsp<Long> createUser(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderType) {

        //先根据身份证+手机号查出用户
        Long userId = getUserId(orderFullInfo.getApplyDetail().getUserId(), orderFullInfo.getOrderInfo().getUserMobile(),
                orderFullInfo.getOrderInfo().getOrderNo(), orderType);

        //没有匹配的用户，则创建新用户
        if (Objects.isNull(userId)) {
            // Only null leads here, so the -1L conflict result is returned as a success and no
            // user is created. createUserByOrderFullInfo checks mobile and identity again and may
            // itself return -1L.
            userId = createUserByOrderFullInfo(orderFullInfo, orderType);
        }
        return OpenServiceRsp.newSuccessRsp(userId);
    }

    @Override
    public OpenServiceRsp<UserInfoRsp> getUserByUserId(Long userId) {
        UserInfoRsp rsp = new UserInfoRsp();
        // A failed response still carries an empty UserInfoRsp rather than null.
        UserEntity user = userDAO.getUserByUserId(userId);
        if (Objects.nonNull(user)) {
            BeanUtils.copyProperties(user, rsp);
            return OpenServiceRsp.newSuccessRsp(rsp);
        } else {
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST, rsp);
        }
    }

    /**
     * The checks run in a fixed order and the first that matches decides the code: no cash record,
     * mobile mismatch, no earlier order, serious overdue, refusal within 30 days, then any other
     * open status.
     */
    @Override
    public OpenServiceRsp<BizCodeEnum> approvalUserLoan(String mobile, String userName, String idCard) {

        Map<String, String> returnMap = Maps.newConcurrentMap();

        // 入参手机号和身份证上的*去除
        idCard = idCard.replaceAll("\\*", "").trim();
        // idCard and mobile must not be null, or replaceAll throws a NullPointerException.
        // Asterisks are removed so masked input can still be compared, and the mobile check below
        // uses substring containment.
        mobile = mobile.replaceAll("\\*", "").trim();

        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.selectByIdCardAndName(idCard, userName);
        // No cash detail record for this identity number and name means no history, so the loan is
        // allowed.
        if (userCashDetailEntity == null) {
            returnMap.put("C000", "允许贷款");
            return OpenServiceRsp.newSuccessRsp(BizCodeEnum.RELOAD_APPROVAL_PASS);
        }

        UserEntity userEntity = userDAO.getUserByUserId(userCashDetailEntity.getUserId());
        // Rejects only when a user and its stored mobile exist and the stored mobile does not
        // contain the given fragment. A missing user or mobile falls through to the order checks.
        if (null != userEntity && null != userEntity.getMobile() && !userEntity.getMobile().contains(mobile)) {
            returnMap.put("C004", "用户手机号不匹配");
            return OpenServiceRsp.newSuccessRsp(BizCodeEnum.CHECK_USER_PHONE_FAILED);
        }

        Long userId = userCashDetailEntity.getUserId();
        // Only the user's latest borrow order is examined from here on.
        OrderEntity orderEntity = orderDAO.getLastBorrowByUserId(userId);

        if (orderEntity == null) {
            returnMap.put("C000", "允许贷款");
            return OpenServiceRsp.newSuccessRsp(BizCodeEnum.RELOAD_APPROVAL_PASS);
        }

        //已还清但有逾期15天以上的账单，不允许借款
        if (Objects.equals(orderEntity.getBillStatus(), OrderStatusEnum.REPAYMENT_FINISHED.getType()) &&
                orderBillDAO.selectOrderBillByUserIdAndOverdueDay(userId, 15) > 0) {
            // Reached when the last order is fully repaid and the bill DAO, queried with the
            // threshold 15, counts at least one bill.
            returnMap.put("C002", "在对方有严重逾期订单记录");
            return OpenServiceRsp.newSuccessRsp(BizCodeEnum.ORDER_OVERDUE);
        }

        //审核拒绝已超过30天，不再冻结
        boolean notRefuseFreeze = Objects.equals(orderEntity.getBillStatus(), OrderStatusEnum.REFUSE.getType()) &&
                DateUtil.diffDate(new Date(), orderEntity.getSubmitDate()) > 30;

        // The loan passes when the last order was refused and diffDate(now, submit date) exceeds
        // 30, or when its status is close-borrow. For example, a refusal with a gap of 10 gives
        // REJECT, and one with a gap of 31 gives PASS. A fully repaid order without serious
        // overdue falls into the else branch below and gets TRADE_IS_DEALING.
        if (!notRefuseFreeze &&
                !Objects.equals(orderEntity.getBillStatus(), OrderStatusEnum.CLOSE_BORROW_STATUS.getType())
                ) {

            // A refusal here is one that is not more than 30 days old. Every other status counts
            // as a loan still in progress.
            if (Objects.equals(orderEntity.getBillStatus(), OrderStatusEnum.REFUSE.getType())) {
                returnMap.put("C003", "30天内被机构审批拒绝过");
                return OpenServiceRsp.newSuccessRsp(BizCodeEnum.RELOAD_APPROVAL_REJECT);
            } else {
                returnMap.put("C001", "已经在对方有进行中的贷款");
                return OpenServiceRsp.newSuccessRsp(BizCodeEnum.TRADE_IS_DEALING);
            }

        } else {
            returnMap.put("C000", "允许贷款");
            return OpenServiceRsp.newSuccessRsp(BizCodeEnum.RELOAD_APPROVAL_PASS);
        }

    }

    /**
     * Returns one of three values. A user id means a match. -1L means blank input or a conflict
     * between identity and mobile. null means no match at all.
     */
    private Long getUserId(String identityNo, String mobile, String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {

        // Blank input gives -1L, not null, so createUser does not try to create a user.
        if (StringUtils.isEmpty(identityNo) || StringUtils.isEmpty(mobile)) {
            return -1L;
        }

        // Both lookups run up front, but the mobile result is used only when the identity number
        // finds nothing.
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.getByIdNumber(identityNo);
        UserEntity userEntity = userDAO.getUserByMobile(mobile);

        // A match on identity number wins. It conflicts only when the matched user has a non-empty
        // mobile that is not exactly equal to the given one.
        if (userCashDetailEntity != null) {
            Long userId = userCashDetailEntity.getUserId();
            UserEntity entity = userDAO.getUserByUserId(userId);
            if (entity != null && StringUtils.isNotEmpty(entity.getMobile()) && !mobile.equals(entity.getMobile())) {
                // Records a diagnostic event under the order number and the order type's name
                // before returning the conflict value.
                OpenApiLogManager.getInstance().diagByType(
                        orderNo,
                        EventType.S_SDZZ_OPEN_AUDIT_DISACCORD_REJEC,
                        orderOpenTypeEnum.getName());
                return -1L;
            }
            return userId;
        }

        // A match on mobile conflicts only when that user's cash record holds a non-empty identity
        // number different from the given one.
        if (userEntity != null) {
            Long userId = userEntity.getId();
            UserCashDetailEntity entity = userCashDetailsDAO.getByUserId(userId);
            if (entity != null && StringUtils.isNotEmpty(entity.getIdentityNo()) && !identityNo.equals(entity.getIdentityNo())) {
                OpenApiLogManager.getInstance().diagByType(
                        orderNo,
                        EventType.S_SDZZ_OPEN_AUDIT_DISACCORD_REJEC,
                        orderOpenTypeEnum.getName());
                return -1L;
            }
            return userId;
        }
        // null is the only result that makes createUser create a new user.
        return null;
    }

    @Override
    public OpenServiceRsp<UserMobileEntity> createUserMobile(String mobile, Long userId, String md5) {

        // If any argument is missing, the response is PARAM_ERROR with an empty entity.
        if (StringUtils.isEmpty(md5) || StringUtils.isEmpty(mobile) || null == userId) {
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.PARAM_ERROR, new UserMobileEntity());
        }
        UserMobileEntity userMobileByMd5 = userMobileDao.getUserMobileByMd5(md5);

        // The MD5 value de-duplicates records. An existing hash gives success with an empty
        // entity, not the stored record, and nothing is saved.
        if (Objects.nonNull(userMobileByMd5)) {
            return OpenServiceRsp.newSuccessRsp(new UserMobileEntity());
        }

        UserMobileEntity userMobileEntity = new UserMobileEntity();
        userMobileEntity.setMobile(mobile);
        userMobileEntity.setEncryptValue(md5);
        userMobileEntity.setUserId(userId);
        userMobileDao.save(userMobileEntity);
        // The response carries the same entity instance that was passed to save.
        return OpenServiceRsp.newSuccessRsp(userMobileEntity);
    }

    @Override
    public OpenServiceRsp<UserRsp> getUserVOByUserId(Long userId) {
        UserEntity user = userDAO.getUserByUserId(userId);
        UserRsp userVO = new UserRsp();
        if (Objects.isNull(user)) {
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST, userVO);
        }
        BeanUtils.copyProperties(user, userVO);
        return OpenServiceRsp.newSuccessRsp(userVO);
    }

    @Override
    public OpenServiceRsp<Long> getUserIdByParam(String identityNo, String mobile, String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
        // Both -1L and null from getUserId arrive wrapped as success, so callers must check the
        // value itself.
        return OpenServiceRsp.newSuccessRsp(getUserId(identityNo, mobile, orderNo, orderOpenTypeEnum));
    }

    @Override
    public OpenServiceRsp<UserMobileRsp> getUserMobileByMd5(String md5) {
        UserMobileEntity entity = userMobileDao.getUserMobileByMd5(md5);
        if (Objects.isNull(entity)) {
            // Unlike the other lookups, the failed response here carries a null body.
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST, null);
        }
        UserMobileRsp rsp = new UserMobileRsp();
        BeanUtils.copyProperties(entity, rsp);
        return OpenServiceRsp.newSuccessRsp(rsp);
    }

    @Override
    public Long createUserByOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum) {

        if (orderFullInfo == null) {
            return -1L;
        }

        if (orderFullInfo.getOrderInfo() == null || orderFullInfo.getApplyDetail() == null) {
            return -1L;
        }
        String mobile = orderFullInfo.getOrderInfo().getUserMobile();
        String identityNo = orderFullInfo.getApplyDetail().getUserId();
        // true means an existing record was found for either value, so this path never creates a
        // second user with the same mobile or identity number.
        if (checkMobileAndId(mobile, identityNo)) {
            return -1L;
        }

        OrderFullInfo copiedOrderFullInfo = new OrderFullInfo();
        // BeanUtils.copyProperties makes a shallow copy, so the nested order and apply objects are
        // shared with the original.
        BeanUtils.copyProperties(orderFullInfo, copiedOrderFullInfo);
        UserVO userVO = new UserVO(copiedOrderFullInfo, orderOpenTypeEnum);
        // The identity number is passed separately because saveUser combines it with the mobile to
        // build the hash.
        return saveUser(userVO, orderFullInfo.getApplyDetail().getUserId());
    }

    private Boolean checkMobileAndId(String mobile, String identityNo) {
        // Both lookups always run, even when the first one already finds a record.
        UserEntity userEntity = userDAO.getUserByMobile(mobile);
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.getByIdNumber(identityNo);
        return Objects.nonNull(userEntity) || Objects.nonNull(userCashDetailEntity);
    }

    /**
     * The id is read from the entity after userDAO.save, so it depends on the DAO filling it in.
     * If MD5 is unavailable, the user row has already been saved but -1L is returned and no mobile
     * record is written.
     */
    private Long saveUser(UserVO userVO, String identityNo) {
        try {
            UserEntity user = new UserEntity();
            BeanUtils.copyProperties(userVO, user);
            userDAO.save(user);
            // The hash input is the mobile directly followed by the identity number. The result of
            // createUserMobile is ignored, so a duplicate hash is skipped without notice.
            createUserMobile(user.getMobile(), user.getId(), Md5Utils.md5(user.getMobile() + identityNo));
            return user.getId();
        } catch (NoSuchAlgorithmException e) {
            logger.error("生成md5值异常 identityNo {}", identityNo);
        }
        return -1L;
    }

    @Override
    public OpenServiceRsp convertEmergentContact(Long userId, EmergencyContactPersonVO personA, EmergencyContactPersonVO personB) {
        //查询联系人
        List<EmergentContactEntity> emergentContacts = emergentContactDAO.getByUserId(userId);

        EmergentContactVO emergentContactVO1 = new EmergentContactVO();
        emergentContactVO1.setUserId(userId);
        // An unknown relationship code leaves the relation null. In the update path that null is
        // copied over the stored relation.
        EmergentContactRelationEnum relationA = EmergentContactRelationEnum.getEnumByCode(personA.getRelationship());
        if (relationA != null) {
            //关系存枚举描述
            emergentContactVO1.setRelation(relationA.getDesc());
        }
        emergentContactVO1.setMobile(personA.getPhone());
        // The name passes through the project's filterWideCharacter helper before it is stored.
        emergentContactVO1.setName(com.jalvivia.turnover.openService.service.utils.StringUtils.filterWideCharacter(personA.getName()));
        //联系人排序规则  1 A 2 B
        emergentContactVO1.setSortOrder(1);

        EmergentContactVO emergentContactVO2 = new EmergentContactVO();
        emergentContactVO2.setUserId(userId);
        EmergentContactRelationEnum relationB = EmergentContactRelationEnum.getEnumByCode(personB.getRelationship());
        if (relationB != null) {
            //关系存枚举描述
            emergentContactVO2.setRelation(relationB.getDesc());
        }
        emergentContactVO2.setMobile(personB.getPhone());
        emergentContactVO2.setName(com.jalvivia.turnover.openService.service.utils.StringUtils.filterWideCharacter(personB.getName()));
        //联系人排序规则  1 A 2 B
        emergentContactVO2.setSortOrder(2);

        // Existing rows are left in place here, so a user with one stored contact ends up with
        // three.
        if (emergentContacts.size() != 2) {
            createEmergentContact(emergentContactVO1);
            createEmergentContact(emergentContactVO2);
            return OpenServiceRsp.newSuccessRsp("");
        }
        // Rows are matched by sort order. Rows with any other sort order are left unchanged.
        for (EmergentContactEntity entity : emergentContacts) {

            if (entity.getSortOrder() == 1) {
                //修改联系人A
                BeanUtils.copyProperties(emergentContactVO1, entity);
                emergentContactDAO.update(entity);
            }
            if (entity.getSortOrder() == 2) {
                //修改联系人B
                BeanUtils.copyProperties(emergentContactVO2, entity);
                emergentContactDAO.update(entity);
            }
        }
        return OpenServiceRsp.newSuccessRsp("");
    }

    /**
     * Returns the DAO save result, which convertEmergentContact ignores.
     */
    private int createEmergentContact(EmergentContactVO emergentContactVO) {
        EmergentContactEntity emergentContactEntity = new EmergentContactEntity();
        BeanUtils.copyProperties(emergentContactVO, emergentContactEntity);
        return emergentContactDAO.save(emergentContactEntity);
    }
}

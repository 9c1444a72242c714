/*
 * Stores and merges per-user records: cash details, extended personal details and face-comparison
 * scores, each through its own DAO. convertAllUserCashDetail, bindBankCard and
 * createOrUpdateAllUserDetail first call getUserCashDetailVOByUserId. Each copies that response's
 * data into a fresh entity and overlays the non-empty request fields. convertAllUserCashDetail and
 * bindBankCard then read the lookup's response code to tell a missing row apart, while
 * createOrUpdateAllUserDetail asks its own DAO before choosing save or update. Face scores follow
 * a find-then-update-or-insert pattern through assertUserFaceScoreInfo.
 */
package com.jalvivia.turnover.openService.service.impl.userService;

import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openService.RspCodeEnum;
import com.jalvivia.turnover.openService.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openService.dao.UserDetailsDAO;
import com.jalvivia.turnover.openService.dao.UserFaceScoreDao;
import com.jalvivia.turnover.openService.domain.BindBankCardInfo;
import com.jalvivia.turnover.openService.domain.OrderAddInfo;
import com.jalvivia.turnover.openService.domain.OrderFullInfo;
import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openService.entity.UserDetailsEntity;
import com.jalvivia.turnover.openService.entity.UserFaceScoreEntity;
import com.jalvivia.turnover.openService.enums.CreditCardValidStatusEnum;
import com.jalvivia.turnover.openService.enums.IdentityNoValidStatusEnum;
import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.enums.StandardEducationEnum;
import com.jalvivia.turnover.openService.enums.UserInfoValidStatusEnum;
import com.jalvivia.turnover.openService.enums.UserMarriageEnum;
import com.jalvivia.turnover.openService.enums.UserProfessionEnum;
import com.jalvivia.turnover.openService.enums.UserWorkPeriodEnum;
import com.jalvivia.turnover.openService.interfaces.userService.UserCashDetailV2Service;
import com.jalvivia.turnover.openService.req.user.BindCardReq;
import com.jalvivia.turnover.openService.req.user.UserCashDetailReq;
import com.jalvivia.turnover.openService.req.user.UserDetailsReq;
import com.jalvivia.turnover.openService.req.user.UserFaceReq;
import com.jalvivia.turnover.openService.rsp.BizCodeEnum;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.user.UserCashDetailRsp;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The bean is registered under the name userCashDetailV2Service; besides the three injected DAOs
 * it keeps no fields, so calls share state only through what the DAOs store.
 */
@Service("userCashDetailV2Service")
@Module(value = "用户信息补充类")
public class UserCashDetailV2ServiceImpl implements UserCashDetailV2Service {

    /**
     * Holds the cash detail rows; the add, modify and lookup methods go through it, as does the
     * lookup that bindBankCard and createOrUpdateAllUserDetail start from.
     */
    @Autowired
    private UserCashDetailsDAO userCashDetailsDAO;

    /**
     * Used only by createOrUpdateAllUserDetail, both to check for an existing details row and to
     * write one.
     */
    @Autowired
    private UserDetailsDAO userDetailsDAO;

    /**
     * Used only by saveResultFaceId, which reads, updates or inserts a face score row by user id.
     */
    @Autowired
    private UserFaceScoreDao userFaceScoreDao;

    /**
     * Inserts without checking for an existing row; Spring's copyProperties fills entity fields
     * whose names and types match the request's, and the DAO's save result is returned unchanged
     * as the data.
     */
    @Override
    public OpenServiceRsp<Integer> addUserCashDetail(UserCashDetailReq req) {
        UserCashDetailEntity entity = new UserCashDetailEntity();
        BeanUtils.copyProperties(req, entity);

        return OpenServiceRsp.newSuccessRsp(userCashDetailsDAO.save(entity));
    }

    @Override
    public OpenServiceRsp<Integer> modifyUserCashDetail(UserCashDetailReq req) {
        // This lookup uses getByUserId, while getUserCashDetailVOByUserId uses selectByPrimaryKey
        // with the same user id.
        UserCashDetailEntity userCashDetail = userCashDetailsDAO.getByUserId(req.getUserId());
        if (userCashDetail == null) {
            // No row for this user yet, so the modify call falls back to an insert with the same
            // request.
            return addUserCashDetail(req);
        }

        // Spring's copyProperties also copies null request fields, so any field left null in the
        // request clears the stored value.
        BeanUtils.copyProperties(req, userCashDetail);

        // Writes back the loaded entity, so fields the request type does not declare keep their
        // stored values; the DAO's update result becomes the data.
        return OpenServiceRsp.newSuccessRsp(userCashDetailsDAO.update(userCashDetail));
    }

    /**
     * On a miss the failure still carries the empty rsp, so callers copy from getData() without a
     * null check and read getRspCode() to learn that the row was missing.
     */
    @Override
    public OpenServiceRsp<UserCashDetailRsp> getUserCashDetailVOByUserId(UserCashDetailReq req) {
        UserCashDetailRsp rsp = new UserCashDetailRsp();
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.selectByPrimaryKey(req.getUserId());
        if (Objects.isNull(userCashDetailEntity)) {
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST,rsp);
        }
        // Copies by matching property names, so only fields that UserCashDetailRsp also declares
        // reach the caller.
        BeanUtils.copyProperties(userCashDetailEntity, rsp);
        return OpenServiceRsp.newSuccessRsp(rsp);
    }

    /**
     * Unlike the user id lookup, a miss here returns plain null rather than a failed response, so
     * callers must check for null themselves.
     */
    @Override
    public UserCashDetailRsp getUserCashDetailVOByIdentityNo(String idCard) {
        UserCashDetailRsp rsp = new UserCashDetailRsp();
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.getByIdNumber(idCard);
        if (Objects.nonNull(userCashDetailEntity)) {
            BeanUtils.copyProperties(userCashDetailEntity, rsp);
            return rsp;
        }
        return null;
    }

    /**
     * Upserts the cash detail from a request: starts from the stored row if any, applies address
     * and contact URL when non-empty, marks the real-name and identity flags, then saves or
     * updates.
     */
    @Override
    public OpenServiceRsp<BizCodeEnum> convertAllUserCashDetail(UserCashDetailReq req) {
        OpenServiceRsp<UserCashDetailRsp> userCashDetailRsp = getUserCashDetailVOByUserId(req);
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        // When no row exists, getData() is a fresh empty response, so the entity starts from
        // default values rather than stored ones.
        BeanUtils.copyProperties(userCashDetailRsp.getData(), userCashDetailEntity);
        // A userId of -1 is rejected before anything is written, though the lookup and copy above
        // have already run.
        if (req.getUserId() == -1) {
            return OpenServiceRsp.newFailedRsp(BizCodeEnum.USER_ID_MOBILE_NOT_MATCH);
        }
        // Setting the id after the copy means a new row still gets the request's user id even
        // though the lookup found nothing to copy.
        userCashDetailEntity.setUserId(req.getUserId());
        if (StringUtils.isNotEmpty(req.getAddress())) {
            // The address passes through filterWideCharacter from the project's own StringUtils,
            // not the commons-lang one used for the emptiness checks.
            userCashDetailEntity.setAddress(com.jalvivia.turnover.openService.service.utils.StringUtils.filterWideCharacter(req.getAddress()));
        }
        if (StringUtils.isNotEmpty(req.getDeviceContactUrl())) {
            userCashDetailEntity.setDeviceContactUrl(req.getDeviceContactUrl());
            // The timestamp is refreshed only together with a non-empty contact URL, so it marks
            // when the URL was last supplied.
            userCashDetailEntity.setDeviceContactTs(new Date());
        }
        // 新浪实名制参数
        userCashDetailEntity.setSinaRealName(true);
        // These two flags are set on every call, whether the row is inserted or updated.
        userCashDetailEntity.setValidityIdentityNo(IdentityNoValidStatusEnum.VALID_SUC.getStatus());

        // The lookup's response code decides between insert and update. Only a new row gets zero
        // total and used limits; an existing row keeps its stored limits.
        if (RspCodeEnum.QUERY_DATA_NOT_EXIST.getCode().equals(userCashDetailRsp.getRspCode())) {
            userCashDetailEntity.setTotalLimit(new BigDecimal(0));
            userCashDetailEntity.setUsedLimit(new BigDecimal(0));
            userCashDetailsDAO.save(userCashDetailEntity);
        } else {
            userCashDetailsDAO.update(userCashDetailEntity);
        }
        // Both branches report BORROW_CREATE_SUCCESS; the DAO results are not inspected.
        return OpenServiceRsp.newSuccessRsp(BizCodeEnum.BORROW_CREATE_SUCCESS);
    }

    /**
     * Overlays bank card fields onto an existing cash detail row and sets its card validity
     * status.
     */
    @Override
    public OpenServiceRsp<BizCodeEnum> bindBankCard(BindCardReq req) {
        BindBankCardInfo bindBankCardInfo = req.getBindBankCardInfo();
        UserCashDetailReq userCashDetailReq = new UserCashDetailReq();
        // The user id comes from the card info, not from a separate request field.
        userCashDetailReq.setUserId(req.getBindBankCardInfo().getUserId());
        OpenServiceRsp<UserCashDetailRsp> userCashDetailRsp = getUserCashDetailVOByUserId(userCashDetailReq);
        // Binding requires an existing cash detail row and never creates one.
        if (RspCodeEnum.QUERY_DATA_NOT_EXIST.getCode().equals(userCashDetailRsp.getRspCode())) {
            return OpenServiceRsp.newFailedRsp(BizCodeEnum.USER_NOT_EXIST);
        }
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        BeanUtils.copyProperties(userCashDetailRsp.getData(), userCashDetailEntity);

        // Blank card fields leave the stored values in place, so a partial bind request only
        // changes the fields it carries.
        if (!StringUtils.isBlank(bindBankCardInfo.getUserAccountId())) {
            userCashDetailEntity.setUserAccountId(bindBankCardInfo.getUserAccountId());// 用户账户id
        }

        if (!StringUtils.isBlank(bindBankCardInfo.getBankName())) {
            userCashDetailEntity.setBankName(bindBankCardInfo.getBankName()); // 银行名字
        }

        if (!StringUtils.isBlank(bindBankCardInfo.getBankCardNo())) {
            userCashDetailEntity.setCreditCardNo(bindBankCardInfo.getBankCardNo()); // 银行卡号
        }

        if (!StringUtils.isBlank(bindBankCardInfo.getPhoneNum())) {
            userCashDetailEntity.setBankCardPhoneNum(bindBankCardInfo.getPhoneNum()); // 绑卡手机号
        }

        if (!StringUtils.isBlank(bindBankCardInfo.getRealName())) {
            userCashDetailEntity.setRealName(bindBankCardInfo.getRealName()); // 真实姓名
        }

        if (!StringUtils.isBlank(bindBankCardInfo.getIdentityNo())) {
            userCashDetailEntity.setIdentityNo(bindBankCardInfo.getIdentityNo()); // 身份证号
        }

        if (!StringUtils.isBlank(bindBankCardInfo.getBankBranch())) {
            userCashDetailEntity.setBankBranch(bindBankCardInfo.getBankBranch()); // 银行支行
        }

        //银行卡绑卡成功才开放
        if (OrderOpenTypeEnum.BLY_ORDER.equals(req.getOrderOpenTypeEnum()) && bindBankCardInfo.getCreditCardValid()) {
            // Three outcomes: a valid card on a BLY_ORDER request gives VALID_SUC, a valid card on
            // any other order type gives VALID_BANK_SUC, and an invalid card sets INIT_STATUS even
            // if the stored row was valid.
            userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.VALID_SUC.getStatus());
        } else if (bindBankCardInfo.getCreditCardValid()) {
            userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.VALID_BANK_SUC.getStatus());
        } else {
            userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.INIT_STATUS.getStatus());
        }

        // The write goes through updateByPrimaryKeySelective, unlike the plain update used by the
        // other cash detail writers.
        userCashDetailsDAO.updateByPrimaryKeySelective(userCashDetailEntity);

        return OpenServiceRsp.newSuccessRsp(BizCodeEnum.BORROW_CREATE_SUCCESS);
    }

    /**
     * Builds the extended details row for a user from the order's apply detail and add info,
     * mapping codes through enums and parsing numeric text, then inserts or updates it.
     */
    @Override
    public OpenServiceRsp<BizCodeEnum> createOrUpdateAllUserDetail(UserDetailsReq req) {
        UserCashDetailReq userCashDetailReq = new UserCashDetailReq();
        userCashDetailReq.setUserId(req.getUserId());
        OpenServiceRsp<UserCashDetailRsp> userCashDetailRsp = getUserCashDetailVOByUserId(userCashDetailReq);

        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        // Properties are copied from the cash detail response into a different entity type, so
        // only names both declare carry over; with no cash detail row this copies from an empty
        // response.
        BeanUtils.copyProperties(userCashDetailRsp.getData(), userDetailsEntity);
        userDetailsEntity.setUserId(req.getUserId());

        // Both objects are dereferenced unconditionally below, as is
        // orderFullInfo.getApplyDetail(), so the request must carry all three.
        OrderFullInfo orderFullInfo = req.getOrderFullInfo();
        OrderAddInfo orderAddInfo = req.getOrderAddInfo();

        if (StringUtils.isNotEmpty(orderFullInfo.getApplyDetail().getUserIncomeByCardMin())) {
            // Integer.parseInt throws NumberFormatException on non-numeric text, and that aborts
            // the whole method before any save. The same applies to the max income, work period
            // and salary date fields.
            userDetailsEntity.setMinIncom(Integer.parseInt(orderFullInfo.getApplyDetail().getUserIncomeByCardMin()));
        }

        if (StringUtils.isNotEmpty(orderFullInfo.getApplyDetail().getUserIncomeByCardMax())) {
            // With min "3000" and max "5000" the entity stores 3000 and 5000; the two values are
            // not compared with each other.
            userDetailsEntity.setMaxIncom(Integer.parseInt(orderFullInfo.getApplyDetail().getUserIncomeByCardMax()));
        }

        if (StringUtils.isNotEmpty(orderFullInfo.getApplyDetail().getUserEducation())) {
            // Education is stored as the enum's description text, not the incoming code.
            StandardEducationEnum standardEducationEnum = StandardEducationEnum.getEnumByCode(orderFullInfo.getApplyDetail().getUserEducation());
            // A code with no matching enum stores an empty string, which replaces any value copied
            // from the existing record.
            userDetailsEntity.setEducation(standardEducationEnum == null ? "" : standardEducationEnum.getDesc());
        }

        if (StringUtils.isNotEmpty(orderFullInfo.getApplyDetail().getIsOpType())) {
            UserProfessionEnum userProfessionEnum = UserProfessionEnum.getEnumByCode(orderFullInfo.getApplyDetail().getIsOpType());
            // Profession stores the enum's name, where education, work period and marriage store a
            // description.
            userDetailsEntity.setProfession(userProfessionEnum == null ? "" : userProfessionEnum.getName());
        }

        if (StringUtils.isNotEmpty(orderFullInfo.getApplyDetail().getWorkPeriod())) {
            // The work period text is parsed to an int before the enum lookup, so "3" looks up
            // code 3 while "3 years" throws.
            UserWorkPeriodEnum userWorkPeriodEnum = UserWorkPeriodEnum.getEnumByCode(Integer.parseInt(orderFullInfo.getApplyDetail().getWorkPeriod()));
            userDetailsEntity.setWorkTime(userWorkPeriodEnum == null ? "" : userWorkPeriodEnum.getDesc());
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getUserMarriage())) {
            UserMarriageEnum userMarriageEnum = UserMarriageEnum.getEnumByCode(orderAddInfo.getUserMarriage());
            // Marriage is looked up by the raw string code without parsing.
            userDetailsEntity.setMarriageStatus(userMarriageEnum == null ? "" : userMarriageEnum.getDesc());
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getUserEmail())) {
            userDetailsEntity.setEmail(orderAddInfo.getUserEmail());
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyAddrDetail())) {
            // Company address and name both pass through the project's filterWideCharacter before
            // storing; email, phone and QQ are stored as given.
            userDetailsEntity.setCompanyAddress(com.jalvivia.turnover.openService.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyAddrDetail()));
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyNumber())) {
            userDetailsEntity.setCompanyPhone(orderAddInfo.getCompanyNumber());
        }

        // This runs after the work period mapping, so when both are present the entry time
        // overwrites the work period description in workTime.
        if (StringUtils.isNotEmpty(orderAddInfo.getPresentCompanyEntryTime())) {
            userDetailsEntity.setWorkTime(orderAddInfo.getPresentCompanyEntryTime());
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyName())) {
            userDetailsEntity.setCompanyName(com.jalvivia.turnover.openService.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyName()));
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getSnsQq())) {
            userDetailsEntity.setQq(orderAddInfo.getSnsQq());
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getSalaryDate())) {
            // Salary date becomes the integer pay day, so "15" stores 15.
            userDetailsEntity.setPayDay(Integer.parseInt(orderAddInfo.getSalaryDate()));
        }

        // Validity is set to VALID_DOING on every call, whatever the other fields hold.
        userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_DOING.getStatus());

        // Insert versus update is decided by whether a user details row exists for the user.
        if (Objects.isNull(userDetailsDAO.getByUserId(req.getUserId()))) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            // The update writes the entity built from the cash detail copy plus the request, not
            // the row returned by the existence check above.
            userDetailsDAO.update(userDetailsEntity);
        }

        return OpenServiceRsp.newSuccessRsp(BizCodeEnum.BORROW_CREATE_SUCCESS);
    }

    @Override
    public OpenServiceRsp<BizCodeEnum> saveResultFaceId(UserFaceReq req) {
        // An existing row is updated through updateResultFaceid; otherwise a new row is inserted
        // selectively.
        UserFaceScoreEntity userFaceScoreEntity = userFaceScoreDao.getByUserId(req.getUserId());
        // Both branches read req.getFaceScore(), so a request without it fails before any write.
        if (Objects.nonNull(userFaceScoreEntity)) {
            // The existing row is filled in place, so fields the helper leaves untouched keep
            // their stored values when updateResultFaceid writes it.
            assertUserFaceScoreInfo(req.getOrderType(), req.getUserId(), req.getFaceScore().getResultFaceid(), req.getFaceScore().getResult(), userFaceScoreEntity);
            userFaceScoreDao.updateResultFaceid(userFaceScoreEntity);
        } else {
            userFaceScoreEntity = new UserFaceScoreEntity();
            // A new row holds only what the helper sets before insertSelective runs.
            assertUserFaceScoreInfo(req.getOrderType(), req.getUserId(), req.getFaceScore().getResultFaceid(), req.getFaceScore().getResult(), userFaceScoreEntity);
            userFaceScoreDao.insertSelective(userFaceScoreEntity);
        }
        return OpenServiceRsp.newSuccessRsp(BizCodeEnum.BORROW_CREATE_SUCCESS);
    }

    /**
     * 提取默认设置 UserFaceScore
     *
     */
    private void assertUserFaceScoreInfo(OrderOpenTypeEnum orderType, Long userId, OrderAddInfo.ResultFaceid resultFaceid, Integer result,
                                         UserFaceScoreEntity userFaceScoreEntity) {
        // userId and orderType are always set. When resultFaceid is null, confidence and
        // thresholds are left unset and only the result is applied. When it is present, confidence
        // and all four thresholds must be non-null or doubleValue() throws.
        userFaceScoreEntity.setUserId(userId);
        // orderType is dereferenced here, so a null order type throws after userId is set and
        // before anything is written.
        userFaceScoreEntity.setOrderType(orderType.getType());
        if (null != resultFaceid) {
            OrderAddInfo.Thresholds thresholds = resultFaceid.getThresholds();
            userFaceScoreEntity.setFaceConfidence(resultFaceid.getConfidence().doubleValue());
            userFaceScoreEntity.setFaceThresholds3e(thresholds.getE3().doubleValue());
            userFaceScoreEntity.setFaceThresholds4e(thresholds.getE4().doubleValue());
            userFaceScoreEntity.setFaceThresholds5e(thresholds.getE5().doubleValue());
            userFaceScoreEntity.setFaceThresholds6e(thresholds.getE6().doubleValue());
        }
        if (null != result) {
            // On the update path a null result leaves the stored face result as it was.
            userFaceScoreEntity.setFaceResult(result);
        }
    }
}

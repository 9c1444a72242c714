/*
 * Builds and merges per-user detail records from the data that several order channels send. Each
 * conversion first resolves the order number plus channel through the order service into the
 * owning userId. Full-info conversions normalize education, profession, work period and card
 * income into a UserDetailsVO and hand it to convertUserDetail. Add-info conversions do the same
 * merge inline. Every merge reads the stored row through getUserDetailsByUserId, overlays only the
 * non-empty incoming fields, sets a validity status, then calls save when no row existed and
 * update when one did.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.dao.UserDetailsDAO;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.UserDetailsVO;
import com.jalvivia.turnover.openapi.entity.UserDetailsEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.UserEducationEnum;
import com.jalvivia.turnover.openapi.enums.UserInfoValidStatusEnum;
import com.jalvivia.turnover.openapi.enums.UserMarriageEnum;
import com.jalvivia.turnover.openapi.enums.UserProfessionEnum;
import com.jalvivia.turnover.openapi.enums.UserWorkPeriodEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.UserDetailsService;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed service registered under a log module label; both collaborators are
 * field-injected, so an instance built with new has null dependencies.
 */
@Service
@Module("用户详情服务")
public class UserDetailsServiceImpl implements UserDetailsService {

    /**
     * Persistence for detail rows keyed by userId; save and update return the DAO's int result,
     * which only the create and update entry points pass back.
     */
    @Autowired
    private UserDetailsDAO userDetailsDAO;

    /**
     * Maps an order number plus channel to the stored order record; every conversion below reads
     * the userId from it.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Copies same-named properties from the VO onto a fresh entity and inserts it, without first
     * checking for an existing row for that user as updateUserDetails does.
     */
    public int createUserDetails(UserDetailsVO userDetailsVO) {

        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        return userDetailsDAO.save(userDetailsEntity);
    }

    /**
     * Spring's BeanUtils.copyProperties also copies null values, so in the update branch a null VO
     * field clears the stored field, unlike the convert methods, which skip empty input.
     */
    public int updateUserDetails(UserDetailsVO userDetailsVO) {
        //有详情则更新，没有详情则添加
        UserDetailsEntity userDetailsEntity = userDetailsDAO.getByUserId(userDetailsVO.getUserId());
        if (userDetailsEntity == null) {
            UserDetailsEntity entity = new UserDetailsEntity();
            BeanUtils.copyProperties(userDetailsVO, entity);
            return userDetailsDAO.save(entity);
        } else {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
            return userDetailsDAO.update(userDetailsEntity);
        }
    }

    /**
     * Returns null rather than an empty VO when no row exists; the merge methods rely on that null
     * to pick save over update.
     */
    public UserDetailsVO getUserDetailsByUserId(Long userId) {

        UserDetailsEntity userDetailsEntity = userDetailsDAO.getByUserId(userId);
        UserDetailsVO userDetailsVO = new UserDetailsVO();
        if (userDetailsEntity != null) {
            BeanUtils.copyProperties(userDetailsEntity, userDetailsVO);
            return userDetailsVO;
        }
        return null;
    }

    /**
     * The looked-up order is dereferenced without a null check, so the order for this number and
     * channel must already be stored before its full info is converted.
     */
    @Override
    public void convertOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
        String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderOpenTypeEnum));
        Long userId = orderInfoVO.getUserId();
        // Education must be non-null, since toString is called on it. An unknown code yields an
        // empty description, which convertUserDetail treats as absent, so the stored education is
        // kept.
        String educationCode = orderFullInfo.getApplyDetail().getUserEducation().toString();
        String incomeByCard = orderFullInfo.getApplyDetail().getUserIncomeByCard();

        UserDetailsVO userDetailsVO = new UserDetailsVO();
        userDetailsVO.setWorkTime(orderFullInfo.getApplyDetail().getWorkPeriod());
        UserProfessionEnum userProfessionEnum = UserProfessionEnum.getEnumByCode(orderFullInfo.getApplyDetail().getIsOpType());
        // An op type with no UserProfessionEnum match becomes "", so the merge keeps the stored
        // profession instead of blanking it.
        userDetailsVO.setProfession(userProfessionEnum == null ? "" : userProfessionEnum.getName());
        userDetailsVO.setUserId(userId);
        UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByCode(educationCode);
        userDetailsVO.setEducation(userEducationEnum == null ? "" : userEducationEnum.getDesc());
        // Income has to be filled in before the merge, because convertUserDetail copies only
        // non-null min and max income from this VO.
        assertIncomeData(incomeByCard, userDetailsVO);
        convertUserDetail(userDetailsVO,orderOpenTypeEnum);
    }

    /**
     * Same steps as the generic full-info conversion with the channel fixed to QIHU_360_ORDER, so
     * the merge always marks the row VALID_SUC.
     */
    public void convertQihu360OrderFullInfo(Qihu360OrderFullInfo orderFullInfo) {
        String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, OrderOpenTypeEnum.QIHU_360_ORDER));
        Long userId = orderInfoVO.getUserId();
        String educationCode = orderFullInfo.getApplyDetail().getUserEducation().toString();
        String incomeByCard = orderFullInfo.getApplyDetail().getUserIncomeByCard();

        UserDetailsVO userDetailsVO = new UserDetailsVO();
        userDetailsVO.setWorkTime(orderFullInfo.getApplyDetail().getWorkPeriod());
        UserProfessionEnum userProfessionEnum = UserProfessionEnum.getEnumByCode(orderFullInfo.getApplyDetail().getIsOpType());
        userDetailsVO.setProfession(userProfessionEnum == null ? "" : userProfessionEnum.getName());
        userDetailsVO.setUserId(userId);
        UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByCode(educationCode);
        userDetailsVO.setEducation(userEducationEnum == null ? "" : userEducationEnum.getDesc());
        assertIncomeData(incomeByCard, userDetailsVO);
        convertUserDetail(userDetailsVO,OrderOpenTypeEnum.QIHU_360_ORDER);
    }

    /**
     * Identical steps for the Bly payload type. The VALID_DOING status is chosen from the enum
     * argument, not from the payload type, so it applies only when the caller passes BLY_ORDER.
     */
    @Override
    public void convertOrderFullInfo(BlyOrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
        String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderOpenTypeEnum));
        Long userId = orderInfoVO.getUserId();
        String educationCode = orderFullInfo.getApplyDetail().getUserEducation().toString();
        String incomeByCard = orderFullInfo.getApplyDetail().getUserIncomeByCard();

        UserDetailsVO userDetailsVO = new UserDetailsVO();
        userDetailsVO.setWorkTime(orderFullInfo.getApplyDetail().getWorkPeriod());
        UserProfessionEnum userProfessionEnum = UserProfessionEnum.getEnumByCode(orderFullInfo.getApplyDetail().getIsOpType());
        userDetailsVO.setProfession(userProfessionEnum == null ? "" : userProfessionEnum.getName());
        userDetailsVO.setUserId(userId);
        UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByCode(educationCode);
        userDetailsVO.setEducation(userEducationEnum == null ? "" : userEducationEnum.getDesc());
        assertIncomeData(incomeByCard, userDetailsVO);
        convertUserDetail(userDetailsVO,orderOpenTypeEnum);
    }


    /**
     * Channel fixed to JKZJ_ORDER. Here the work period and op type are not strings, so both are
     * converted before use.
     */
    @Override
    public void convertJkzjOrderFullInfo(JkzjOrderFullInfo orderFullInfo) {
        String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, OrderOpenTypeEnum.JKZJ_ORDER));
        Long userId = orderInfoVO.getUserId();
        String educationCode = orderFullInfo.getApplyDetail().getUserEducation().toString();
        String incomeByCard = orderFullInfo.getApplyDetail().getUserIncomeByCard();

        UserDetailsVO userDetailsVO = new UserDetailsVO();
        // The work period and the op type are turned into strings. A missing work period stays
        // null, so the merge step keeps the stored work time.
        userDetailsVO.setWorkTime(Objects.toString(orderFullInfo.getApplyDetail().getWorkPeriod(), null));
        // String concatenation turns a null op type into the text "null" rather than null before
        // the lookup.
        UserProfessionEnum userProfessionEnum = UserProfessionEnum.getEnumByCode(orderFullInfo.getApplyDetail().getIsOpType()+"");
        userDetailsVO.setProfession(userProfessionEnum == null ? "" : userProfessionEnum.getName());
        userDetailsVO.setUserId(userId);
        UserEducationEnum userEducationEnum = UserEducationEnum.getEnumByCode(educationCode);
        userDetailsVO.setEducation(userEducationEnum == null ? "" : userEducationEnum.getDesc());
        assertIncomeData(incomeByCard, userDetailsVO);
        convertUserDetail(userDetailsVO,OrderOpenTypeEnum.JKZJ_ORDER);
    }

    /**
     * 融360补充信息接口转化
     * 思路：添加不为空即为成功
     */
    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo) {
        // The channel is fixed to RONG_360_ORDER. The entity starts as a copy of the stored row,
        // so any field this payload leaves empty keeps its stored value.
        String orderNo = orderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, OrderOpenTypeEnum.RONG_360_ORDER));
        Long userId = orderInfoVO.getUserId();
        UserDetailsVO userDetailsVO = getUserDetailsByUserId(userId);
        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        if (userDetailsVO != null) {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        }
        // Set explicitly because, when no row is stored, the entity is blank and the insert would
        // otherwise have no userId.
        userDetailsEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(orderAddInfo.getUserMarriage())) {
            // getDesc is called on the lookup result directly, so a non-empty marriage code is
            // expected to exist in UserMarriageEnum.
            userDetailsEntity.setMarriageStatus(UserMarriageEnum.getEnumByCode(orderAddInfo.getUserMarriage()).getDesc());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getUserEmail())) {
            userDetailsEntity.setEmail(orderAddInfo.getUserEmail());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyAddrDetail())) {
            // Company address and company name pass through the project's filterWideCharacter
            // helper; every other field is stored as received.
            userDetailsEntity.setCompanyAddress(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyAddrDetail()));
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyNumber())) {
            userDetailsEntity.setCompanyPhone(orderAddInfo.getCompanyNumber());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getPresentCompanyEntryTime())) {
            // The current company's entry time replaces the stored work time text, the same field
            // that full-info conversions fill from the work period.
            userDetailsEntity.setWorkTime(orderAddInfo.getPresentCompanyEntryTime());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyName())) {
            userDetailsEntity.setCompanyName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyName()));
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getSnsQq())) {
            userDetailsEntity.setQq(orderAddInfo.getSnsQq());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getSalaryDate())) {
            // Integer.parseInt throws NumberFormatException on a non-numeric salary date, which
            // aborts the method before anything is written; "15" is stored as 15.
            userDetailsEntity.setPayDay(Integer.parseInt(orderAddInfo.getSalaryDate()));
        }

        // Marked VALID_SUC whatever fields arrived, so a payload with only an order number still
        // writes a row with this status.
        userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_SUC.getStatus());

        // The choice rests on the read at the top of the method; a row inserted by another call
        // between that read and this write is not seen.
        if (userDetailsVO == null) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            userDetailsDAO.update(userDetailsEntity);
        }
    }

    /**
     * 通用补充信息适配
     * 思路：添加不为空即为成功
     * @param orderAddInfo
     * @param orderOpenTypeEnum
     */
    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
        // Same merge as the RONG_360_ORDER variant, but the caller supplies the channel used to
        // resolve the order number to a user.
        String orderNo = orderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderOpenTypeEnum));
        Long userId = orderInfoVO.getUserId();
        UserDetailsVO userDetailsVO = getUserDetailsByUserId(userId);
        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        if (userDetailsVO != null) {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        }
        userDetailsEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(orderAddInfo.getUserMarriage())) {
            userDetailsEntity.setMarriageStatus(UserMarriageEnum.getEnumByCode(orderAddInfo.getUserMarriage()).getDesc());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getUserEmail())) {
            userDetailsEntity.setEmail(orderAddInfo.getUserEmail());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyAddrDetail())) {
            userDetailsEntity.setCompanyAddress(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyAddrDetail()));
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyNumber())) {
            userDetailsEntity.setCompanyPhone(orderAddInfo.getCompanyNumber());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getPresentCompanyEntryTime())) {
            userDetailsEntity.setWorkTime(orderAddInfo.getPresentCompanyEntryTime());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyName())) {
            userDetailsEntity.setCompanyName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyName()));
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getSnsQq())) {
            userDetailsEntity.setQq(orderAddInfo.getSnsQq());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getSalaryDate())) {
            userDetailsEntity.setPayDay(Integer.parseInt(orderAddInfo.getSalaryDate()));
        }

        // Always VALID_SUC here, even when the channel is BLY_ORDER, unlike convertUserDetail,
        // which marks Bly data VALID_DOING.
        userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_SUC.getStatus());

        if (userDetailsVO == null) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            userDetailsDAO.update(userDetailsEntity);
        }

    }

    @Override
    public void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo,BlyOrderFullInfo orderFullInfo) {
        // The Bly add info merges only marriage, email and work time, and the work time comes from
        // the accompanying full info rather than from the add info.
        String orderNo = orderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, OrderOpenTypeEnum.BLY_ORDER));
        Long userId = orderInfoVO.getUserId();
        UserDetailsVO userDetailsVO = getUserDetailsByUserId(userId);
        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        if (userDetailsVO != null) {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        }
        userDetailsEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(orderAddInfo.getUserMarriage())) {
            userDetailsEntity.setMarriageStatus(UserMarriageEnum.getEnumByCode(orderAddInfo.getUserMarriage()).getDesc());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getUserEmail())) {
            userDetailsEntity.setEmail(orderAddInfo.getUserEmail());
        }
        // Both null checks guard the chained reads. The period string is parsed with
        // Integer.valueOf, e.g. "3" becomes code 3, and that enum's description is stored; a
        // non-numeric period throws NumberFormatException.
        if (orderFullInfo.getApplyDetail() != null && orderFullInfo.getApplyDetail().getWorkPeriod() != null) {
            userDetailsEntity.setWorkTime(UserWorkPeriodEnum.getEnumByCode(Integer.valueOf(orderFullInfo.getApplyDetail().getWorkPeriod())).getDesc());
        }
        // Bly add info leaves the row VALID_DOING, matching what convertUserDetail sets for
        // BLY_ORDER full info.
        userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_DOING.getStatus());
        if (userDetailsVO == null) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            userDetailsDAO.update(userDetailsEntity);
        }
    }


    /**
     * The Qihu360 add info merges marriage, email, company address, phone and name only; work
     * time, QQ and pay day are left as stored. The row is marked VALID_SUC.
     */
    public void convertQihu360OrderAddInfo(Qihu360OrderAddInfo qihu360OrderAddInfo) {
        String orderNo = qihu360OrderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, OrderOpenTypeEnum.QIHU_360_ORDER));
        Long userId = orderInfoVO.getUserId();
        UserDetailsVO userDetailsVO = getUserDetailsByUserId(userId);
        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        if (userDetailsVO != null) {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        }
        userDetailsEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(qihu360OrderAddInfo.getUserMarriage())) {
            userDetailsEntity.setMarriageStatus(UserMarriageEnum.getEnumByCode(qihu360OrderAddInfo.getUserMarriage()).getDesc());
        }
        if (StringUtils.isNotEmpty(qihu360OrderAddInfo.getUserEmail())) {
            userDetailsEntity.setEmail(qihu360OrderAddInfo.getUserEmail());
        }
        if (StringUtils.isNotEmpty(qihu360OrderAddInfo.getCompanyAddrDetail())) {
            userDetailsEntity.setCompanyAddress(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(qihu360OrderAddInfo.getCompanyAddrDetail()));
        }

        if (StringUtils.isNotEmpty(qihu360OrderAddInfo.getCompanyNumber())) {
            userDetailsEntity.setCompanyPhone(qihu360OrderAddInfo.getCompanyNumber());
        }

        if (StringUtils.isNotEmpty(qihu360OrderAddInfo.getCompanyName())) {
            userDetailsEntity.setCompanyName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(qihu360OrderAddInfo.getCompanyName()));
        }
        userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_SUC.getStatus());
        if (userDetailsVO == null) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            userDetailsDAO.update(userDetailsEntity);
        }
    }

    @Override
    public void convertJkzjOrderAddInfo(JkzjOrderAddInfo orderAddInfo,JkzjOrderFullInfo orderFullInfo) {
        // Mirrors the generic add-info merge for JKZJ_ORDER, but takes the work time from the full
        // info and reads QQ and pay day from this payload's own getters.
        String orderNo = orderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, OrderOpenTypeEnum.JKZJ_ORDER));
        Long userId = orderInfoVO.getUserId();
        UserDetailsVO userDetailsVO = getUserDetailsByUserId(userId);
        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        if (userDetailsVO != null) {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        }
        userDetailsEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(orderAddInfo.getUserMarriage())) {
            userDetailsEntity.setMarriageStatus(UserMarriageEnum.getEnumByCode(orderAddInfo.getUserMarriage()).getDesc());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getUserEmail())) {
            userDetailsEntity.setEmail(orderAddInfo.getUserEmail());
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyAddrDetail())) {
            userDetailsEntity.setCompanyAddress(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyAddrDetail()));
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyNumber())) {
            userDetailsEntity.setCompanyPhone(orderAddInfo.getCompanyNumber());
        }
        // The work period is passed to the lookup as is, with no Integer.valueOf, unlike the Bly
        // path; its description overwrites any stored work time.
        if (orderFullInfo.getApplyDetail() != null && orderFullInfo.getApplyDetail().getWorkPeriod() != null) {
            userDetailsEntity.setWorkTime(UserWorkPeriodEnum.getEnumByCode(orderFullInfo.getApplyDetail().getWorkPeriod()).getDesc());
        }

        if (StringUtils.isNotEmpty(orderAddInfo.getCompanyName())) {
            userDetailsEntity.setCompanyName(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(orderAddInfo.getCompanyName()));
        }
        if (StringUtils.isNotEmpty(orderAddInfo.getQq())) {
            userDetailsEntity.setQq(orderAddInfo.getQq());
        }
        // A non-numeric pay day makes Integer.parseInt throw before the write; "5" is stored as 5.
        if (StringUtils.isNotEmpty(orderAddInfo.getPayDay())) {
            userDetailsEntity.setPayDay(Integer.parseInt(orderAddInfo.getPayDay()));
        }

        userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_SUC.getStatus());
        if (userDetailsVO == null) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            userDetailsDAO.update(userDetailsEntity);
        }
    }

    /**
     * Merges a VO built by a full-info conversion into the stored row. Strings overwrite only when
     * non-empty and incomes only when non-null, so the "" that unknown enum codes produce leaves
     * stored values untouched.
     */
    private void convertUserDetail(UserDetailsVO thirdDetails, OrderOpenTypeEnum orderOpenTypeEnum) {
        Long userId = thirdDetails.getUserId();
        UserDetailsVO userDetailsVO = getUserDetailsByUserId(userId);
        UserDetailsEntity userDetailsEntity = new UserDetailsEntity();
        if (userDetailsVO != null) {
            BeanUtils.copyProperties(userDetailsVO, userDetailsEntity);
        }
        userDetailsEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(thirdDetails.getEducation())) {
            userDetailsEntity.setEducation(thirdDetails.getEducation());
        }
        if (StringUtils.isNotEmpty(thirdDetails.getProfession())) {
            userDetailsEntity.setProfession(thirdDetails.getProfession());
        }
        if (StringUtils.isNotEmpty(thirdDetails.getWorkTime())) {
            userDetailsEntity.setWorkTime(thirdDetails.getWorkTime());
        }
        if (thirdDetails.getMinIncom() != null) {
            userDetailsEntity.setMinIncom(thirdDetails.getMinIncom());
        }
        if (thirdDetails.getMaxIncom() != null) {
            userDetailsEntity.setMaxIncom(thirdDetails.getMaxIncom());
        }
        // Only BLY_ORDER data is marked VALID_DOING; every other channel, including a null enum,
        // gets VALID_SUC.
        if(OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)){
            userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_DOING.getStatus());
        }else {
            userDetailsEntity.setValidity(UserInfoValidStatusEnum.VALID_SUC.getStatus());
        }


        // Inserts when getUserDetailsByUserId found no row, and otherwise updates the row whose
        // copied values form the base of this entity.
        if (userDetailsVO == null) {
            userDetailsDAO.save(userDetailsEntity);
        } else {
            userDetailsDAO.update(userDetailsEntity);
        }
    }

    /**
     * Sets min and max income to the same integer taken from the card income string; empty or null
     * input leaves both null, so the merge keeps stored incomes.
     */
    private void assertIncomeData(String incomeByCard, UserDetailsVO userDetailsVO) {
        if (StringUtils.isNotEmpty(incomeByCard)) {
            //取整数部分，最多保留9位以免超出int范围
            String[] income = StringUtils.split(incomeByCard, ".");
            String incomeStr = income[0];
            // Commons split drops empty tokens, so "12345.67" gives 12345, ".5" gives 5, and
            // "12345678901" is cut to its first 9 characters, 123456789, which stays within int
            // range. A leading minus sign counts toward the 9 characters, and any non-digit text
            // makes parseInt throw.
            if (incomeStr.length() > 9) {
                incomeStr = StringUtils.substring(incomeStr, 0, 9);
            }
            userDetailsVO.setMaxIncom(Integer.parseInt(incomeStr));
            userDetailsVO.setMinIncom(Integer.parseInt(incomeStr));
        }
    }
}

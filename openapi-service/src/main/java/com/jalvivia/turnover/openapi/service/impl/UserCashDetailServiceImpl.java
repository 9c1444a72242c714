/*
 * Maintains one cash-detail record per user, keyed by user id, from data that arrives with
 * open-platform orders. Each convert method first resolves the order number plus an order source
 * to a user id through OrderService, rejects the id -1 as a user/mobile mismatch, then passes the
 * extracted fields to one of three private helpers. Each helper loads the existing record,
 * overlays non-empty values, and either saves a new row with zero limits or updates the existing
 * one. Bank-card binding reads the current record, overlays non-blank card fields and sets a
 * credit-card validity status. The BLY add-info path chains the address update, a bank check, the
 * bind, and a write of the bank details back to the order as JSON.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openapi.domain.BindBankCardInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.UserCashDetailVO;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openapi.enums.BankCodeEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.CreditCardValidStatusEnum;
import com.jalvivia.turnover.openapi.enums.IdentityNoValidStatusEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring-managed singleton whose only state is the logger and the two injected collaborators, so
 * nothing is kept per request between calls.
 */
@Module("用户资金账号详情服务")
@Service
public class UserCashDetailServiceImpl implements UserCashDetailService {
    /**
     * Used only by the BLY add-info path, to log a failed bank-card bind before the error is
     * rethrown.
     */
    private static Log logger = LogFactory.getLog(UserCashDetailServiceImpl.class);
    @Autowired
    private UserCashDetailsDAO userCashDetailsDAO;
    @Autowired
    private OrderService orderService;

    /**
     * Copies the matching properties from the VO onto a fresh entity and inserts it selectively,
     * returning the DAO's result; it does not look for an existing row first.
     */
    public int createUserCashDetail(UserCashDetailVO userCashDetailVO) {
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
        return userCashDetailsDAO.insertSelective(userCashDetailEntity);
    }

    /**
     * Upsert by user id. When getByUserId finds nothing, a new entity built from the VO is saved.
     * Otherwise the VO's properties are copied over the loaded entity and the merged entity is
     * updated; Spring's copyProperties also copies nulls, so null VO fields clear stored values.
     */
    public int updateUserCashDetail(UserCashDetailVO userCashDetailVO) {
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.getByUserId(userCashDetailVO.getUserId());
        if (userCashDetailEntity == null){
            UserCashDetailEntity entity = new UserCashDetailEntity();
            BeanUtils.copyProperties(userCashDetailVO,entity);
            return userCashDetailsDAO.save(entity);
        }else {
            BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
            return userCashDetailsDAO.update(userCashDetailEntity);
        }
    }

    /**
     * Looks the row up by primary key using the user id and returns a copied VO, or null when no
     * row exists. The private convert helpers rely on this null to choose between save and update.
     */
    @Override
    public UserCashDetailVO getUserCashDetailVOByUserId(Long userId) {
        UserCashDetailEntity userCashDetailEntity = userCashDetailsDAO.selectByPrimaryKey(userId);
        UserCashDetailVO userCashDetailVO = new UserCashDetailVO();
        if (userCashDetailEntity != null){
            BeanUtils.copyProperties(userCashDetailEntity,userCashDetailVO);
            return userCashDetailVO;
        }else {
            return null;
        }
    }

    /**
     * Reads the user's current record and copies it into a new entity, then overlays each bank
     * field from the request only when it is not blank, so an empty or whitespace value keeps the
     * stored one. Note that bankCardNo is written to creditCardNo and phoneNum to
     * bankCardPhoneNum.
     */
    @Override
    public void bindBankCard(BindBankCardInfo bindBankCardInfo,OrderOpenTypeEnum orderOpenTypeEnum) {
        UserCashDetailVO userCashDetailVO = getUserCashDetailVOByUserId(bindBankCardInfo.getUserId());
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
        if (!StringUtils.isBlank(bindBankCardInfo.getUserAccountId())) {
            userCashDetailEntity.setUserAccountId(bindBankCardInfo.getUserAccountId());
        }
        if (!StringUtils.isBlank(bindBankCardInfo.getBankName())) {
            userCashDetailEntity.setBankName(bindBankCardInfo.getBankName());
        }
        if (!StringUtils.isBlank(bindBankCardInfo.getBankCardNo())) {
            userCashDetailEntity.setCreditCardNo(bindBankCardInfo.getBankCardNo());
        }
        if (!StringUtils.isBlank(bindBankCardInfo.getPhoneNum())) {
            userCashDetailEntity.setBankCardPhoneNum(bindBankCardInfo.getPhoneNum());
        }
        if (!StringUtils.isBlank(bindBankCardInfo.getRealName())) {
            userCashDetailEntity.setRealName(bindBankCardInfo.getRealName());
        }
        if (!StringUtils.isBlank(bindBankCardInfo.getIdentityNo())) {
            userCashDetailEntity.setIdentityNo(bindBankCardInfo.getIdentityNo());
        }
        if (!StringUtils.isBlank(bindBankCardInfo.getBankBranch())) {
            userCashDetailEntity.setBankBranch(bindBankCardInfo.getBankBranch());
        }
        // The validity status depends on both source and flag. A BLY order with a valid card gets
        // VALID_SUC, and a valid card from any other source, for example JKZJ, gets
        // VALID_BANK_SUC. A false flag resets the status to INIT_STATUS whatever the source.
        if(OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum) && bindBankCardInfo.getCreditCardValid()){
            userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.VALID_SUC.getStatus());
        } else if (bindBankCardInfo.getCreditCardValid()) {
            userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.VALID_BANK_SUC.getStatus());
        } else {
            userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.INIT_STATUS.getStatus());
        }
        // Writes the merged entity back by primary key through the selective update.
        userCashDetailsDAO.updateByPrimaryKeySelective(userCashDetailEntity);
    }

    /**
     * Marks the user's card as bank-verified by setting VALID_BANK_SUC on a copy of the current
     * record and writing it back. The user's record has to exist, because the copy is taken from
     * it.
     */
    @Override
    public void bindBankCardSuccess(Long userId){
        UserCashDetailVO userCashDetailVO = getUserCashDetailVOByUserId(userId);
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
        userCashDetailEntity.setIsCreditCardValid(CreditCardValidStatusEnum.VALID_BANK_SUC.getStatus());
        userCashDetailsDAO.updateByPrimaryKeySelective(userCashDetailEntity);
    }
    
    

	/**
	 * Resolves the order under the caller-given source, then stores the bureau user name as the
	 * real name and the apply detail's userId field as the identity number.
	 */
	@Override
	public void convertOrderFullInfo(OrderFullInfo orderFullInfo,OrderOpenTypeEnum orderOpenTypeEnum) {
		String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
		OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,orderOpenTypeEnum));
		Long userId = orderInfoVO.getUserId();
		// A user id of -1 from OrderService is treated as a user/mobile mismatch, which aborts the
		// call before any record is written.
		if (-1L == userId) {
			throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
		}
		String realName = orderFullInfo.getApplyDetail().getBureauUserName();
		String identityNo = orderFullInfo.getApplyDetail().getUserId();
		convertFullUserCashDetail(userId, realName, identityNo);
	}

	/**
	 * Same flow as convertOrderFullInfo, with the source fixed to JKZJ_ORDER.
	 */
	@Override
	public void convertJkzjOrderFullInfo(JkzjOrderFullInfo orderFullInfo) {
		String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
		OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,OrderOpenTypeEnum.JKZJ_ORDER));
		Long userId = orderInfoVO.getUserId();
		if (userId == -1L) {
			throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
		}
		String realName = orderFullInfo.getApplyDetail().getBureauUserName();
		String identityNo = orderFullInfo.getApplyDetail().getUserId();
		convertFullUserCashDetail(userId, realName, identityNo);
	}
	
	
	/**
	 * In the BLY variant, the real name comes from the order info's userName and the identity
	 * number from the apply detail's idCard. The full info object is passed on so that the helper
	 * can read the face-check result.
	 */
	@Override
	public void convertBlyOrderFullInfo(BlyOrderFullInfo orderFullInfo) {
		String orderNo = orderFullInfo.getOrderInfo().getOrderNo();
		OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,OrderOpenTypeEnum.BLY_ORDER));
		Long userId = orderInfoVO.getUserId();
		if (userId == -1L) {
			throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
		}
		String realName = orderFullInfo.getOrderInfo().getUserName();
		String identityNo = orderFullInfo.getApplyDetail().getIdCard();
		convertBlyFullUserCashDetail(userId, realName, identityNo,orderFullInfo);
	}

    /**
     * Add-info handling with the source fixed to RONG_360_ORDER; only the address and the contact
     * URL are stored.
     */
    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo) {
        String orderNo = orderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,OrderOpenTypeEnum.RONG_360_ORDER));
        Long userId = orderInfoVO.getUserId();
        if (-1L == userId) {
            throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
        }
        String addrDetail = orderAddInfo.getAddrDetail();
        String contactUrl = orderAddInfo.getContactUrl();
        convertAddUserCashDetail(userId, addrDetail,contactUrl);
    }
    
    /**
     * Same as the single-argument overload, except that the caller chooses the order source.
     */
    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
    	String orderNo = orderAddInfo.getOrderNo();
    	OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,orderOpenTypeEnum));
    	Long userId = orderInfoVO.getUserId();
    	if (-1L == userId) {
    		throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
    	}
    	String addrDetail = orderAddInfo.getAddrDetail();
    	String contactUrl = orderAddInfo.getContactUrl();
    	convertAddUserCashDetail(userId, addrDetail,contactUrl);
    }

	/**
	 * BLY add info does more than the other add-info methods. It first stores the address and
	 * contact URL, then checks the bank, binds the card and writes the bank details onto the
	 * order.
	 */
	@Override
	public void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo) {
		String orderNo = orderAddInfo.getOrderNo();
		OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,OrderOpenTypeEnum.BLY_ORDER));
		Long userId = orderInfoVO.getUserId();
		if (-1L == userId) {
			throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
		}
		String addrDetail = orderAddInfo.getAddrDetail();
		String contactUrl = orderAddInfo.getContactUrl();
		convertAddUserCashDetail(userId, addrDetail,contactUrl);
		
		// The open-bank name is mapped to a bank code, and a blank code or the code "1" is
		// rejected as an unsupported bank. Because this runs after convertAddUserCashDetail, the
		// address update is already written when a bank is refused.
		String bankCode = BankCodeEnum.getBankCode(orderAddInfo.getBankCardInfo().getOpenBank());
		if(StringUtils.isBlank(bankCode) || "1".equals(bankCode)) {
			throw new ApplicationException(BizErrorMsgEnum.BANK_NOT_SUPPORT);
		}
		// The record is normally present here, because convertAddUserCashDetail has just saved or
		// updated it. This check still guards bindBankCard, which copies from this record.
		UserCashDetailVO userCashDetailVO = getUserCashDetailVOByUserId(userId);
		if (userCashDetailVO == null) {
			throw new ApplicationException(BizErrorMsgEnum.USER_NOT_EXIST);
		}
		
		BindBankCardInfo bindBankCardInfo = new BindBankCardInfo();
		// Any exception inside this block, including a failure in bindBankCard or in the order
		// update, is logged with the collected bind info and replaced by PARAM_NOT_COMPLETE.
		// Callers therefore lose the original error code.
		try {
			bindBankCardInfo.setBankBranch(orderAddInfo.getBankCardInfo().getBankAddress());
			bindBankCardInfo.setUserId(userId);
			bindBankCardInfo.setBankCardNo(orderAddInfo.getBankCardInfo().getBankCardNo());
			bindBankCardInfo.setBankName(orderAddInfo.getBankCardInfo().getOpenBank());
			bindBankCardInfo.setRealName(orderAddInfo.getBankCardInfo().getRealName());
			bindBankCardInfo.setIdentityNo(orderAddInfo.getBankCardInfo().getIdentityNo());
			bindBankCardInfo.setPhoneNum(orderAddInfo.getBankCardInfo().getBankCardPhoneNum());
			// Only the value 1 marks the card as valid; any other value leaves creditCardValid at
			// its default.
			if(orderAddInfo.getBankCardInfo().getIsCreditCardValid().intValue() == 1) {
				bindBankCardInfo.setCreditCardValid(true);
			}
			// BLY_ORDER is passed so that a valid card gets VALID_SUC rather than VALID_BANK_SUC.
			this.bindBankCard(bindBankCardInfo,OrderOpenTypeEnum.BLY_ORDER);
			
			// Builds a snapshot of the submitted bank details under snake_case keys. It is
			// serialized with fastjson and stored on the order record.
			Map<String,String> map=new HashMap<>();
			map.put("order_no", orderAddInfo.getOrderNo());
			map.put("user_name",orderAddInfo.getBankCardInfo().getRealName());
			map.put("id_number",orderAddInfo.getBankCardInfo().getIdentityNo());
			map.put("open_bank",orderAddInfo.getBankCardInfo().getOpenBank());
			map.put("bank_card",orderAddInfo.getBankCardInfo().getBankCardNo());
			map.put("user_mobile",orderAddInfo.getBankCardInfo().getBankCardPhoneNum());
			map.put("bank_address",orderAddInfo.getBankCardInfo().getBankAddress());
			
			orderInfoVO.setOrderInfoBank(JSONObject.toJSONString(map));
			orderService.updateOpenOrder(orderInfoVO);
			
		} catch (Exception e) {
			logger.error("绑定银行卡信息出错,bindBankCardInfo:"+JSONObject.toJSONString(bindBankCardInfo),e);
			throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
		}
	}
	
	
	/**
	 * Add-info handling with the source fixed to JKZJ_ORDER.
	 */
	@Override
    public void convertJkzjOrderAddInfo(JkzjOrderAddInfo orderAddInfo) {
        String orderNo = orderAddInfo.getOrderNo();
        OrderInfoVO orderInfoVO = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,OrderOpenTypeEnum.JKZJ_ORDER));
        Long userId = orderInfoVO.getUserId();
        if (-1L == userId) {
            throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
        }
        String addrDetail = orderAddInfo.getAddrDetail();
        String contactUrl = orderAddInfo.getContactUrl();
        convertAddUserCashDetail(userId, addrDetail,contactUrl);
    }

    /**
     * Delegates straight to the DAO's id-number lookup and returns the entity itself rather than a
     * VO.
     */
    @Override
    public UserCashDetailEntity getByIdentityNo(String identityNo) {
        return userCashDetailsDAO.getByIdNumber(identityNo);
    }
    
    

    /**
     * Starts from the user's current record when one exists, or from an empty entity otherwise.
     * The name and identity number overwrite stored values only when they are non-empty.
     */
    private void convertBlyFullUserCashDetail(Long userId, String realName, String identityNo,BlyOrderFullInfo orderFullInfo) {
        UserCashDetailVO userCashDetailVO = getUserCashDetailVOByUserId(userId);
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        if (userCashDetailVO != null){
            BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
        }
        userCashDetailEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(realName)) {
            userCashDetailEntity.setRealName(realName);
        }
        if (StringUtils.isNotEmpty(identityNo)){
            userCashDetailEntity.setIdentityNo(identityNo);
        }
        // Both full-info helpers mark the user as real-name verified and set the identity status
        // to VALID_SUC unconditionally.
        userCashDetailEntity.setSinaRealName(true);

        userCashDetailEntity.setValidityIdentityNo(IdentityNoValidStatusEnum.VALID_SUC.getStatus());
        // When the BLY add info carries a face-check value, that value replaces VALID_SUC as the
        // identity validity status. The order's add info must be present at this point.
        if(null != orderFullInfo.getOrderAddInfo().getFaceDetail()) {
			userCashDetailEntity.setValidityIdentityNo(orderFullInfo.getOrderAddInfo().getFaceDetail());
        }
        // A new record starts with total and used limits of zero, while an existing one keeps the
        // limits copied from the stored row.
        if (userCashDetailVO == null) {
            userCashDetailEntity.setTotalLimit(new BigDecimal(0));
            userCashDetailEntity.setUsedLimit(new BigDecimal(0));
            userCashDetailsDAO.save(userCashDetailEntity);
        } else {
            userCashDetailsDAO.update(userCashDetailEntity);
        }
    }
    
    

    /**
     * Same merge as the BLY helper but without the face-check override; the generic and JKZJ
     * full-info paths use it.
     */
    private void convertFullUserCashDetail(Long userId, String realName, String identityNo) {
        UserCashDetailVO userCashDetailVO = getUserCashDetailVOByUserId(userId);
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        if (userCashDetailVO != null){
            BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
        }
        userCashDetailEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(realName)) {
            userCashDetailEntity.setRealName(realName);
        }
        if (StringUtils.isNotEmpty(identityNo)){
            userCashDetailEntity.setIdentityNo(identityNo);
        }
        userCashDetailEntity.setSinaRealName(true);

        userCashDetailEntity.setValidityIdentityNo(IdentityNoValidStatusEnum.VALID_SUC.getStatus());
        if (userCashDetailVO == null) {
            userCashDetailEntity.setTotalLimit(new BigDecimal(0));
            userCashDetailEntity.setUsedLimit(new BigDecimal(0));
            userCashDetailsDAO.save(userCashDetailEntity);
        } else {
            userCashDetailsDAO.update(userCashDetailEntity);
        }
    }

    /**
     * Merges address and device-contact data into the user's record, creating the record with zero
     * limits when it is absent.
     */
    private void convertAddUserCashDetail(Long userId, String addrDetail, String contactUrl) {
        UserCashDetailVO userCashDetailVO = getUserCashDetailVOByUserId(userId);
        UserCashDetailEntity userCashDetailEntity = new UserCashDetailEntity();
        if (userCashDetailVO != null){
            BeanUtils.copyProperties(userCashDetailVO,userCashDetailEntity);
        }
        // Repeats the -1 check that the public callers already make, so this helper rejects that
        // id even when called on its own.
        if (userId == -1L) {
            throw new ApplicationException(BizErrorMsgEnum.USER_ID_MOBILE_NOT_MATCH);
        }
        userCashDetailEntity.setUserId(userId);
        if (StringUtils.isNotEmpty(addrDetail)) {
            // The address is passed through the project's own filterWideCharacter before it is
            // stored.
            userCashDetailEntity.setAddress(com.jalvivia.turnover.openapi.service.utils.StringUtils.filterWideCharacter(addrDetail));
        }
        // The contact timestamp is refreshed only when a new URL is supplied, so it records when
        // the current URL was set.
        if (StringUtils.isNotEmpty(contactUrl)) {
            userCashDetailEntity.setDeviceContactUrl(contactUrl);
            userCashDetailEntity.setDeviceContactTs(new Date());
        }

        // Add info also sets the identity status to VALID_SUC. This overwrites whatever status the
        // record held, including a face-check value stored earlier by the BLY full-info path.
        userCashDetailEntity.setValidityIdentityNo(IdentityNoValidStatusEnum.VALID_SUC.getStatus());
        if (userCashDetailVO == null) {
            userCashDetailEntity.setTotalLimit(new BigDecimal(0));
            userCashDetailEntity.setUsedLimit(new BigDecimal(0));
            userCashDetailsDAO.save(userCashDetailEntity);
        } else {
            userCashDetailsDAO.update(userCashDetailEntity);
        }
    }
}

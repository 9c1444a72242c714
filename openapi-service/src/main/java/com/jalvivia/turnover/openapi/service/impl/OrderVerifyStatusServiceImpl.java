/*
 * Decides whether a person, found by identity number and mobile, may take a new loan. It answers
 * FALSE only while the user's last borrow is being verified or paid out, or when a lookup fails.
 * The cash detail gives the user behind the identity number and the user DAO the user behind the
 * mobile; both must exist and be the same user before the last borrow is looked at.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.dao.UserDAO;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openapi.entity.UserEntity;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderVerifyStatusService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Module("订单过滤")
@Service("orderVerifyStatusService")
public class OrderVerifyStatusServiceImpl implements OrderVerifyStatusService {

	private static Log logger = LogFactory.getLog(OrderVerifyStatusServiceImpl.class);

	@Autowired
	private OrderDAO orderDAO;
	@Autowired
	private UserDAO userDAO;
	@Autowired
	private UserCashDetailService userCashDetailService;


	public Boolean VerifyTurnOverOrderStatus(String identityNo, String mobile) {
		try {
			UserCashDetailEntity userCashDetailEntity = userCashDetailService.getByIdentityNo(identityNo);
			UserEntity user = userDAO.getUserByMobile(mobile);
			// A person unknown by either key, or known by only one of them, is let through.
			if (null == userCashDetailEntity || null == user) {
				return Boolean.TRUE;
			}
			if (!userCashDetailEntity.getUserId().equals(user.getId())) {
				logger.info("手机号:" + mobile + "与身份证:" + identityNo + "的用户信息不匹配");
				return Boolean.TRUE;
			}

			OrderEntity order = orderDAO.getLastBorrowByUserId(user.getId());
			if (order != null) {
				// INT, TAKING_PHOTO and PHONEING count as being verified, and LOANING and
				// TRANSFERED as paid out; any other status, or no borrow at all, lets the user
				// through.
				boolean isVerifying = order.getBillStatus() == OrderStatusEnum.INT_STATUS.getType() ||
						order.getBillStatus() == OrderStatusEnum.TAKING_PHOTO_STATUS.getType() ||
						order.getBillStatus() == OrderStatusEnum.PHONEING_STATUS.getType();
				boolean isTransferred = order.getBillStatus() == OrderStatusEnum.LOANING.getType() ||
						order.getBillStatus() == OrderStatusEnum.TRANSFERED.getType();
				if (isVerifying || isTransferred) {
					return Boolean.FALSE;
				}
			}
		} catch (Exception e) {
			// Any exception answers FALSE, so a failing lookup blocks the user instead of letting
			// them through.
			logger.error("获取闪电周转数据发生异常", e);
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
}

/*
 * Turns order data pushed by open-platform channels into internal borrow orders, and reports those
 * orders back in each channel's expected shape. Incoming data is first stored as an open order
 * plus detail (createOpenOrder, updateOpenOrder). convertOrderData parses that JSON into
 * channel-specific classes for the user profile services. convertOrderToBorrow uploads carrier
 * data to OSS and calls createBorrow, which builds the order through createOrder and writes the
 * new id back onto the open order. The approval and payout replies look up the open-order record
 * by order number or borrow id, so they depend on that link.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvilix.client.service.v1.RiskZmxyService;
import com.zenvilix.domain.enums.ProductTypeEnum;
import com.zenvilix.domain.platform.zmxy.rong.ZmxyInfo;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.OrderBillDAO;
import com.jalvivia.turnover.openapi.dao.OrderBillStatusHistoryDAO;
import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.dao.OrderOpenDAO;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.BlyOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.BorrowCreateVO;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderFullInfo;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.OrderOpenDetailVO;
import com.jalvivia.turnover.openapi.domain.OrderOpenVO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.domain.UserCashDetailVO;
import com.jalvivia.turnover.openapi.domain.UserVO;
import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;
import com.jalvivia.turnover.openapi.entity.OrderBillStatusHistoryEntity;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;
import com.jalvivia.turnover.openapi.enums.ApproveStatusEnum;
import com.jalvivia.turnover.openapi.enums.BillTypeEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.enums.PaymentStatusEnum;
import com.jalvivia.turnover.openapi.enums.Rong360OrderStatusEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.interfaces.BorrowExtendBlyService;
import com.jalvivia.turnover.openapi.interfaces.EmergentContactService;
import com.jalvivia.turnover.openapi.interfaces.IdFaceImageService;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenDetailService;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;
import com.jalvivia.turnover.openapi.interfaces.UserDetailsService;
import com.jalvivia.turnover.openapi.interfaces.UserOrderVersionService;
import com.jalvivia.turnover.openapi.interfaces.UserService;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.utils.CalculateInterestUtil;
import com.jalvivia.turnover.openapi.vo.BlyLoanApprovalContentVo;
import com.jalvivia.turnover.openapi.vo.BlyLoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.BlyLoanRefuseContentVo;
import com.jalvivia.turnover.openapi.vo.BlyLoanRefuseVO;
import com.jalvivia.turnover.openapi.vo.BorrowInfoVO;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.LoanRefuseVO;
import com.jalvivia.turnover.openapi.vo.PaymentMoneyVo;
import com.jalvivia.turnover.openapi.vo.ReloanVO;
import com.jalvivia.youqian.openapi.interfaces.OrderVerifyStatusService;
import com.jalvivia.youqian.openapi.interfaces.UserInfoService;
import com.jalvivia.youqian.openapi.vo.ReloanVo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implemented as a Spring service whose fields hold only the static logger and injected
 * collaborators, so no request state is kept between calls.
 */
@Service
@Module("订单服务")
public class OrderServiceImpl implements OrderService {

    private static Log logger = LogFactory.getLog(OrderServiceImpl.class);

	@Autowired
	private OrderDAO orderDAO;
	@Autowired
	private OrderBillDAO orderBillDAO;
	/**
	 * Maps between channel order numbers and borrow ids in both directions, through
	 * getByOrderNoAndOrderType and selectOrderNoByBorrowId.
	 */
	@Autowired
	private OrderOpenDAO orderOpenDAO;
	@Autowired
	private OrderOpenService orderOpenService;
	/**
	 * Written by recordOrderBillStatusHistory and read back by orderApprove for the refusal remark
	 * and time.
	 */
	@Autowired
	private OrderBillStatusHistoryDAO orderBillStatusHistoryDAO;
	@Autowired
	private EmergentContactService emergentContactService;
	@Autowired
	private UserCashDetailService userCashDetailService;
	@Autowired
	private UserDetailsService userDetailsService;
	/**
	 * Receives the JSON uploads of contact lists, call logs and carrier data; the returned URL is
	 * stored on the parsed info or passed on through BorrowCreateVO.
	 */
	@Autowired
	private OSSService ossService;
	/**
	 * Used only by createBorrow, after the order exists, to save score and anti-fraud data under
	 * the new borrow id.
	 */
	@Autowired
	private RiskZmxyService riskZmxyService;

	@Autowired
	private IdFaceImageService idFaceImageService;
	/**
	 * Used only by the private checkOrderLegitimacy, to hold a per-user key that blocks a second
	 * borrow creation while it is present.
	 */
	@Autowired
	private RedisClient redisClient;
	@Autowired
	private OrderOpenDetailService orderOpenDetailService;
	/**
	 * Holds the per-user version number that createOrder must successfully update before it
	 * inserts an order.
	 */
	@Autowired
    private UserOrderVersionService userOrderVersionService;
	/**
	 * Keeps the BLY confirmation row per order: created with isBlyPay 0 in createBorrow, updated
	 * through orderConfirm and read by selectBorrowStatus.
	 */
	@Autowired
	private BorrowExtendBlyService borrowExtendBlyService;
	@Autowired
    private OrderVerifyStatusService  orderVerifyStatusService;
	@Autowired
    private UserService userService;
	@Autowired
    private UserInfoService userInfoService;

	@Transactional
	public OrderEntity createOrder(BorrowInfoVO borrowInfoVO) {
		checkOrderLegitimacy(borrowInfoVO);
		Long userId = borrowInfoVO.getUserId();
		OrderEntity entity = new OrderEntity();
		entity.setUserId(userId);
		entity.setBorrowNo(generateBorrowNo());
		entity.setBillStatus(OrderStatusEnum.INT_STATUS.getType());
		// Capital arrives as a whole Long; setBorrowRelativeFee rejects values above 1000 below.
		entity.setCapital(new BigDecimal(borrowInfoVO.getCapital()));
		// Duration is stored in weeks; every reply to a channel multiplies it by 7 to report days.
		entity.setDuration(borrowInfoVO.getWeek());
		entity.setSubmitDate(new Date());
		entity.setCreatedDt(new Date());
		entity.setBillType(BillTypeEnum.TurnOver.getValue());
		entity.setInitialPayment(BigDecimal.ZERO);
		entity.setChannel(borrowInfoVO.getOrderOpenTypeEnum().getChannel());
		entity.setBorrowCashFrom(borrowInfoVO.getOrderOpenTypeEnum().getChannel());
		// BLY orders start with validityCarrier 0, every other channel with 1.
		if(OrderOpenTypeEnum.BLY_ORDER.equals(borrowInfoVO.getOrderOpenTypeEnum())){
			entity.setValidityCarrier(0);
		}else{
			entity.setValidityCarrier(1);
		}
		entity.setCarrierUri(borrowInfoVO.getCarrierUrl());
		entity.setCarrierDate(new Date());
		entity.setSubmitDate(new Date());
		entity.setCreatedDate(new Date());
		entity.setCreatedDt(new Date());
		entity.setSysReject(0);
		entity.setIsUpgradeCapital(false);
		entity.setHandleStatus(true);
		entity.setPaidChannel(0);
		entity.setStartPay(false);
		entity.setValidityVoice(-2);
		entity.setPriority(0);
		entity.setRead(false);
		entity.setSyncRisk(0);

		// Location is stored as "lng&lat" only when both parts are non-empty, e.g. 120.1 and 30.2
		// give "120.1&30.2"; otherwise it stays unset.
		if (StringUtils.isNotEmpty(borrowInfoVO.getLng()) && StringUtils.isNotEmpty(borrowInfoVO.getLat())) {
			entity.setLngLat(borrowInfoVO.getLng() + "&" + borrowInfoVO.getLat());
		}

		// Fees are computed before the version update, so an out-of-range week or capital throws
		// without touching the user's version row.
		setBorrowRelativeFee(entity, borrowInfoVO.getWeek(), borrowInfoVO.getCapital());
		// The insert depends on updateVersionByUserId returning a positive count for the version
		// just read; a zero count is treated as a duplicate creation and nothing is inserted.
		if (userOrderVersionService.updateVersionByUserId(userId,getVersion(userId)) > 0) {
			orderDAO.insertEntity(entity);
			// The history row is written after the insert because it records the new order's id.
			recordOrderBillStatusHistory(entity.getId(), OrderStatusEnum.INT_STATUS, "创建openapi" + borrowInfoVO.getOrderOpenTypeEnum().getDesc() + "用户订单");
		}else{
			logger.error("当前用户userId:"+userId+",重复创建订单",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
			throw new ApplicationException(BizErrorMsgEnum.ORDER_REPEAT_CREATED);
		}

		return entity;
	}

	/*给用户订单做版本号处理,乐观锁,防止重复创建订单*/
	private Integer getVersion(Long userId){
		// A user with no version row yet gets one inserted here, and the version returned by that
		// insert is used, so createOrder always has a value to update against.
		Integer version = userOrderVersionService.getVersionByUserId(userId);
		if(null==version){
			UserOrderVersionEntity userOrderVersion = new UserOrderVersionEntity();
			userOrderVersion.setUserId(userId);
			version=userOrderVersionService.getVersionByInsert(userOrderVersion);
		}
		return version;
	}

    /**
     * Accepts only terms of at most 2 weeks with capital of at most 1000, and throws SYS_ERROR
     * otherwise. The service fee comes from CalculateInterestUtil for the term, capital and bill
     * type. The management and credit-verification totals and all three ratios are zero. The
     * late-fee values are derived from the term counted in whole four-week months.
     */
    private void setBorrowRelativeFee(OrderEntity entity, Integer week, Long capital) {
        if (week <= 2 && capital <= 1000) {
            // Weeks are rounded up to four-week months: week 1 gives ceil(0.25) = 1, week 2 gives
            // ceil(0.5) = 1, week 0 gives 0.
            int totalMonths = (int) Math.ceil(week * 1.0 /  4);
            entity.setTotalServiceFee(new BigDecimal(CalculateInterestUtil.getInterest(week, capital, entity.getBillType())));
            entity.setTotalManagementFee(BigDecimal.ZERO);
            entity.setTotalVerifyCreditFee(BigDecimal.ZERO);
            entity.setTotalServiceFeeRatio(BigDecimal.ZERO);
            entity.setTotalVerifyCreditFeeRatio(BigDecimal.ZERO);
            entity.setTotalManagementFeeRatio(BigDecimal.ZERO);
            entity.setTotalLateFeeRatio(new BigDecimal(CalculateInterestUtil.getDailyLateFeeRatio(totalMonths)));
            entity.setTotalLateServiceFee(new BigDecimal(CalculateInterestUtil.getTotalLateServiceFee(totalMonths)));
            entity.setTotalMonths(totalMonths);
            // realCapital is capital plus service fee rounded to 2 places and then truncated to a
            // long, e.g. 1000 + 150.50 = 1150.50 becomes 1150.
            entity.setRealCapital(entity.getTotalServiceFee().add(entity.getCapital()).setScale(2, BigDecimal.ROUND_HALF_UP).longValue());
        } else {
            logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃create order week or capital error. userId:"+entity.getUserId(),TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR);
        }
    }

	/**
	 * 查询提单状态
	 *
	 * @param orderNo 开放平台订单编号
	 */
	@Override
	public OrderStatus selectBorrowStatusByOrderNoAndType(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
		// Translates the stored order into the Rong360OrderStatusEnum codes for whichever channel
		// type is passed; an unknown order number throws ORDER_NOT_EXSIST.
		OrderStatus orderStatus = orderDAO.selectBorrowStatusByOrderNoAndOrderType(orderNo, orderOpenTypeEnum.getType());
		if (orderStatus == null) {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
		// Each date becomes epoch seconds, with null counted as 0, and updateTime is the latest of
		// them. For example, created at 1000 s, verified at 2000 s and the rest null gives 2000.
		// Merging equal values in the set does not change the maximum, and if every date is null
		// the result is 0.
		Long createdDate = orderStatus.getCreatedDate() != null ? orderStatus.getCreatedDate().getTime() / 1000 : 0;
		Long carrierDate = orderStatus.getCarrierDate() != null ? orderStatus.getCarrierDate().getTime() / 1000 : 0;
		Long paidDate = orderStatus.getPaidDate() != null ? orderStatus.getPaidDate().getTime() / 1000 : 0;
		Long submitDate = orderStatus.getSubmitDate() != null ? orderStatus.getSubmitDate().getTime() / 1000 : 0;
		Long transferDate = orderStatus.getTransferDate() != null ? orderStatus.getTransferDate().getTime() / 1000 : 0;
		Long verifiedDate = orderStatus.getVerifiedDate() != null ? orderStatus.getVerifiedDate().getTime() / 1000 : 0;
		Set<Long> dates = new HashSet<>();
		dates.add(createdDate);
		dates.add(carrierDate);
		dates.add(paidDate);
		dates.add(submitDate);
		dates.add(transferDate);
		dates.add(verifiedDate);
		long updateTime = Collections.max(dates);
		orderStatus.setUpdateTime(updateTime);
		// The three pre-review statuses and any status without its own case all map to
		// AUDITING_OR_BEAUDIT.
		switch (OrderStatusEnum.getEnum(orderStatus.getOrderStatus())) {
			case CLOSE_BORROW_STATUS:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.LOAN_CANCEL.getValue());
				break;
			case INT_STATUS:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
				break;
			case TAKING_PHOTO_STATUS:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
				break;
			case PHONEING_STATUS:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
				break;
			case LOANING:
				//BLY的订单需要查询订单确认表
				if(OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
					// Only BLY orders in LOANING consult the confirmation row. A missing row or
					// isBlyPay 0 is reported as WAIT_DRAW_MONEY.
					BorrowExtendBlyEntity borrowExtendBlyEntity = borrowExtendBlyService.getByBorrowId((long)orderStatus.getOrderId().intValue());
					//如果为空或者待确认则为 待放款
					if(null==borrowExtendBlyEntity || new Integer(0).equals(borrowExtendBlyEntity.getIsBlyPay())){
						orderStatus.setOrderStatus(Rong360OrderStatusEnum.WAIT_DRAW_MONEY.getValue());
						// This break leaves the whole switch, so the APPROVED assignment below is
						// skipped for BLY orders still awaiting confirmation.
						break;
					}
				}
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.APPROVED.getValue());
				break;
			case REFUSE:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.NO_APPROVED.getValue());
				break;
			case TRANSFERED:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.LOAN_SUCCESS.getValue());
				break;
			case REPAYMENT_FINISHED:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.LOAN_SETTLEMENT.getValue());
				break;
			default:
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
				break;
		}
		// Overdue is derived, not stored. A LOAN_SUCCESS order whose bill gives
		// DateUtil.diffDate(repaymentDate, now) below zero is reported as OVERDUE instead, and an
		// order with no bill keeps LOAN_SUCCESS.
		if (orderStatus.getOrderStatus() == Rong360OrderStatusEnum.LOAN_SUCCESS.getValue().intValue()) {
			OrderBill orderBill = orderBillDAO.getByOrderId(orderStatus.getOrderId().longValue());
			if (orderBill != null && DateUtil.diffDate(orderBill.getRepaymentDate(), new Date()) < 0) {
				orderStatus.setOrderStatus(Rong360OrderStatusEnum.OVERDUE.getValue());
			}
		}
		return orderStatus;
	}

	@Transactional
	public void orderConfirm(String orderNo,BigDecimal loanAmount,Integer loanTerm,OrderOpenTypeEnum orderOpenTypeEnum) {
		try {
			// An unknown channel order number throws ORDER_NO_NOT_FIND_ERROR, which the catch
			// below passes through unchanged.
			Long borrowId = getBorrowIdByOrderNo(orderNo,orderOpenTypeEnum);
			OrderEntity orderEntity = orderDAO.selectById(borrowId);
			if(null == orderEntity){
				logger.info("=================当前订单查无订单信息=================,"+orderNo);
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
			}
			// Only an order still in LOANING can be confirmed; any other status throws
			// ORDER_STATUS_ERROR before anything is written.
			if(!OrderStatusEnum.LOANING.getType().equals(orderEntity.getBillStatus())){
				logger.info("=================当前订单状态有误=================,orderNo:"+orderNo+",status:"+orderEntity.getBillStatus());
				throw new ApplicationException(BizErrorMsgEnum.ORDER_STATUS_ERROR);
			}
			BigDecimal capital = orderEntity.getCapital();
			Integer duration = orderEntity.getDuration();
			logger.info("=================当前订单的金额或期限=================,orderNo:"+orderNo
					+",入参loanAmount:"+loanAmount+",入参loanTerm:"+loanTerm+",订单capital:"+capital+",订单Duration:"+duration);
			if(loanAmount.compareTo(capital)!=0 || loanTerm != duration*7){
				throw new ApplicationException(BasicErrorCodeEnum.ORDER_DATA_EREROR);
			}
			//修改订单确认状态
			borrowExtendBlyService.orderConfirm(borrowId);
			//记录订单操作记录
			recordOrderBillStatusHistory(borrowId,OrderStatusEnum.LOANING, "\u00a0贝勒爷用户确认");

		} catch (Exception e) {
			// ApplicationExceptions keep their specific error code; any other exception, such as a
			// database error, is replaced by SYS_ERROR.
			if (e instanceof ApplicationException) {
				throw e;
			} else {
				throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR);
			}
		}
	}

	/**
	 * 记录订单操作记录
	 *
	 * @param orderId
	 * @param orderStatusEnum
	 * @param reason
	 */
	private void recordOrderBillStatusHistory(Long orderId, OrderStatusEnum orderStatusEnum, String reason) {
		// Each call inserts a fresh row, so repeated calls for the same order and status leave
		// several rows; borrowBillId is always 0 from here.
		OrderBillStatusHistoryEntity orderBillStatusHistoryEntity = new OrderBillStatusHistoryEntity();
		orderBillStatusHistoryEntity.setReason(reason);
		orderBillStatusHistoryEntity.setBillStatus(orderStatusEnum.getType());
		orderBillStatusHistoryEntity.setBorrowId(orderId);
		orderBillStatusHistoryEntity.setBorrowBillId(0L);
		orderBillStatusHistoryEntity.setCreatedBy("sdzz" + "open-api-system");
		orderBillStatusHistoryEntity.setCreatedDate(new Date());
		orderBillStatusHistoryEntity.setDeleted(false);
		orderBillStatusHistoryEntity.setGmtCreate(new Date());
		orderBillStatusHistoryEntity.setGmtModified(new Date());
		orderBillStatusHistoryDAO.insertEntity(orderBillStatusHistoryEntity);
	}

	/**
	 * Builds the channel's approval or refusal reply for an order. A non-empty orderNo takes
	 * precedence and is resolved to the borrow id; otherwise borrowId is used to look up the order
	 * number. BLY orders in LOANING or REFUSE get BLY-shaped replies. For any channel, an order in
	 * another status falls through to the exception at the end.
	 */
	@Override
	public ResponseData orderApprove(String orderNo, Long borrowId,OrderOpenTypeEnum orderOpenTypeEnum) {
	    if (StringUtils.isNotEmpty(orderNo)) {
			borrowId = getBorrowIdByOrderNo(orderNo,orderOpenTypeEnum);
		} else {
			OrderOpenEntity openEntity = orderOpenDAO.selectOrderNoByBorrowId(borrowId);
			orderNo = openEntity.getOrderNo();
		}
		OrderEntity orderEntity = orderDAO.selectById(borrowId);
		logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃orderEntity:"+JSONObject.toJSONString(orderEntity),TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
		if(OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
			// The BLY approval is a single-period entry. Capital and service fee are 2-decimal
			// strings (1000 becomes "1000.00"), the interest fields are "0", the internal borrow
			// id is the channel serial and the term is given in days.
			if (orderEntity.getBillStatus() == OrderStatusEnum.LOANING.getType()) {
				BlyLoanApprovalVO blyLoanApprovalVO = new BlyLoanApprovalVO();
				List<Map<String, Object>> blyLoanApprovalContentVoList = new ArrayList<>();
				BlyLoanApprovalContentVo blyLoanApprovalContentVo = new BlyLoanApprovalContentVo();
				blyLoanApprovalContentVo.setSeqPeriod(1);
				blyLoanApprovalContentVo.setPeriods(1);
				blyLoanApprovalContentVo.setOidFundSerial(orderNo);
				blyLoanApprovalContentVo.setAmtCapital(orderEntity.getCapital().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
				blyLoanApprovalContentVo.setAmtInter("0");
				blyLoanApprovalContentVo.setAmtSerfee(orderEntity.getTotalServiceFee().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
				blyLoanApprovalContentVo.setAmtOverinter("0");
				blyLoanApprovalContentVo.setChnlSerial(borrowId.toString());
				blyLoanApprovalContentVo.setDuration(orderEntity.getDuration()*7);
				blyLoanApprovalVO.setCheckResult(ApproveStatusEnum.APPROVE_VERIFIED.getType().toString());
				String jsonData =null;
				try {
					jsonData = JSONUtils.obj2json(blyLoanApprovalContentVo);
				} catch (Exception e) {
					logger.error("json解析错误：jsonData:"+jsonData+",blyLoanApprovalContentVo:"+JSONObject.toJSONString(blyLoanApprovalContentVo));
				}
				// The entry is serialised, parsed back into a map and wrapped in a one-element
				// list that is serialised again, so content holds a JSON array string of the form
				// [{...}].
				Map<String,Object> dataMap = JSONObject.parseObject(jsonData,Map.class);
				blyLoanApprovalContentVoList.add(dataMap);
				blyLoanApprovalVO.setContent(JSONArray.toJSONString(blyLoanApprovalContentVoList));
				// The same two fund codes are set on BLY approvals, refusals and payout replies.
				blyLoanApprovalVO.setOidFundNo("DL20000100");
				blyLoanApprovalVO.setFundProCode("DL20000101");
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃loanApprovalVO:" + JSONObject.toJSONString(blyLoanApprovalVO), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
				return blyLoanApprovalVO;
			} else if (orderEntity.getBillStatus() == OrderStatusEnum.REFUSE.getType()) {
				// The BLY refusal entry carries only the period fields and the channel order
				// number.
				BlyLoanRefuseVO blyLoanRefuseVO = new BlyLoanRefuseVO();
				List<Map<String, Object>> blyLoanRefuseContentVoList = new ArrayList<>();
				BlyLoanRefuseContentVo blyLoanRefuseContentVo = new BlyLoanRefuseContentVo();
				blyLoanRefuseContentVo.setSeqPeriod(1);
				blyLoanRefuseContentVo.setPeriods(1);
				blyLoanRefuseContentVo.setOidFundSerial(orderNo);
				blyLoanRefuseVO.setCheckResult(ApproveStatusEnum.APPROVE_REJECTED.getType().toString());
				String jsonData = null;
				try {
					jsonData = JSONUtils.obj2json(blyLoanRefuseContentVo);
				} catch (Exception e) {
					logger.error("json解析错误：jsonData:" + jsonData + ",blyLoanRefuseVO:" + JSONObject.toJSONString(blyLoanRefuseContentVo));
				}
				Map<String,Object> dataMap = JSONObject.parseObject(jsonData,Map.class);
				blyLoanRefuseContentVoList.add(dataMap);
				blyLoanRefuseVO.setContent(JSONObject.toJSONString(blyLoanRefuseContentVoList));
				blyLoanRefuseVO.setOidFundNo("DL20000100");
				blyLoanRefuseVO.setFundProCode("DL20000101");
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃loanRefuseVO:" + JSONObject.toJSONString(blyLoanRefuseVO), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
				return blyLoanRefuseVO;
			}
		}
		// For other channels the approval reports the term in days, the capital as both approved
		// and received amount with a service fee of 0, realCapital as the pay amount and the
		// verification time in epoch seconds.
		if (orderEntity.getBillStatus() == OrderStatusEnum.LOANING.getType()) {
			LoanApprovalVO loanApprovalVO = new LoanApprovalVO();
			loanApprovalVO.setOrderNo(orderNo);
			loanApprovalVO.setTermUnit(1);
			loanApprovalVO.setTermType(0);
			loanApprovalVO.setApprovalTerm(orderEntity.getDuration() * 7);
			loanApprovalVO.setAmountType(0);
			loanApprovalVO.setApprovalAmount(orderEntity.getCapital().floatValue());
			loanApprovalVO.setServiceFee(0F);
			loanApprovalVO.setReceiveAmount(orderEntity.getCapital().floatValue());
			loanApprovalVO.setPayAmount(orderEntity.getRealCapital().floatValue());
			loanApprovalVO.setPeriodAmount(0F);
			loanApprovalVO.setApprovalTime(orderEntity.getVerifiedDate().getTime() / 1000 + "");
			logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃loanApprovalVO:" + JSONObject.toJSONString(loanApprovalVO), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
			return loanApprovalVO;
		} else if (orderEntity.getBillStatus() == OrderStatusEnum.REFUSE.getType()) {
			// The refusal remark and time come from the status-history row stored for this order
			// with the REFUSE status.
			LoanRefuseVO loanRefuseVO = new LoanRefuseVO();
			loanRefuseVO.setOrderNo(orderNo);
			OrderBillStatusHistoryEntity obEntity = orderBillStatusHistoryDAO.getByBorrowIdAndBillStatus(borrowId, orderEntity.getBillStatus());
			loanRefuseVO.setRemark(obEntity.getReason());
			loanRefuseVO.setRefuseTime(obEntity.getCreatedDate().getTime() / 1000 + "");
			return loanRefuseVO;
		} else {
			throw new ApplicationException(BasicErrorCodeEnum.ORDER_APPROVE_END_EREROR);
		}

	}

	/**
	 * 获取订单号对应的借款单号
	 *
	 */
	public Long getBorrowIdByOrderNo(String orderNo,OrderOpenTypeEnum orderOpenTypeEnum) {
		// The lookup uses order number and channel type together, so the same number stored under
		// another channel is not found.
		OrderOpenEntity orderOpenEntity = orderOpenDAO.getByOrderNoAndOrderType(orderNo,orderOpenTypeEnum.getType());
		if (orderOpenEntity == null) {
			throw new ApplicationException(BasicErrorCodeEnum.ORDER_NO_NOT_FIND_ERROR);
		}
		return orderOpenEntity.getBorrowId();
	}

	@Override
	public Boolean createOpenOrder(OrderInfoVO orderInfoVO) {
		// The open order is created first because the detail row needs its id. A null id returns
		// false without writing any detail; otherwise the result of the detail write is returned.
		OrderOpenVO orderOpenVO = new OrderOpenVO(orderInfoVO);
		Long orderId = orderOpenService.createOrderOpen(orderOpenVO);
		if (orderId == null) {
			return false;
		}
		OrderOpenTypeEnum orderOpenType = orderInfoVO.getOrderOpenTypeEnum();
		OrderOpenDetailVO orderOpenDetailVO = new OrderOpenDetailVO(orderInfoVO);
		orderOpenDetailVO.setOrderOpenId(orderId);
		orderOpenDetailVO.setUserId(orderOpenVO.getUserId());
		return orderOpenDetailService.createOrUpdateOrderOpenDetail(orderOpenDetailVO, orderOpenType);
	}

    @Override
    public void updateOpenOrder(OrderInfoVO orderInfoVO) {
        // The stored record is found through the order number and type carried by orderInfoVO; a
        // missing record or id throws ORDER_NO_NOT_FIND_ERROR.
        OrderOpenVO orderOpenVO = orderOpenService.getOrderOpen(new OrderOpenVO(orderInfoVO));
        if (orderOpenVO == null || orderOpenVO.getId() == null) {
            throw new ApplicationException(BasicErrorCodeEnum.ORDER_NO_NOT_FIND_ERROR);
        }
        // The id is read before the copy, so the detail below is keyed by the stored record's id
        // whatever the copy writes onto orderOpenVO.
        Long orderId = orderOpenVO.getId();
        // Spring's BeanUtils.copyProperties copies every same-named readable property, null values
        // included, from the request onto the stored record before it is saved.
        BeanUtils.copyProperties(orderInfoVO, orderOpenVO);
        orderOpenService.updateOrderOpenVO(orderOpenVO);
        //更新详细表中数据
        OrderOpenTypeEnum orderOpenType = orderInfoVO.getOrderOpenTypeEnum();
        OrderOpenDetailVO orderOpenDetailVO = new OrderOpenDetailVO(orderInfoVO);
        orderOpenDetailVO.setOrderOpenId(orderId);
        orderOpenDetailVO.setUserId(orderOpenVO.getUserId());
        orderOpenDetailService.createOrUpdateOrderOpenDetail(orderOpenDetailVO, orderOpenType);
    }

    @Override
    public OrderInfoVO getOpenOrderByOrderInfo(OrderInfoVO orderInfoVO) {
        // Returns null instead of throwing at each step that finds nothing: no request, no order
        // number, no stored open order, no id, or a type that OrderOpenTypeEnum does not contain.
        if (orderInfoVO == null){
            return null;
        }
        String orderNo = orderInfoVO.getOrderNo();
        Integer orderType = orderInfoVO.getOrderOpenTypeEnum().getType();
        if (StringUtils.isEmpty(orderNo) || orderType == null){
            return null;
        }
        OrderOpenVO order = new OrderOpenVO(orderNo, orderType);
        OrderOpenVO orderOpenVO = orderOpenService.getOrderOpen(order);
        if (orderOpenVO == null){
            return null;
        }
		Long orderId = orderOpenVO.getId();
		if (orderId == null){
			return null;
		}
		// 订单详细信息
		if (OrderOpenTypeEnum.containsType(orderType)){
            OrderOpenDetailVO orderOpenDetail = orderOpenDetailService.getOrderOpenDetail(orderId, OrderOpenTypeEnum.getEnumByType(orderType));
            return new OrderInfoVO(orderOpenVO, orderOpenDetail);
		}
		return null;
	}

	@Override
	public Order selectOrderByOrderId(Long orderId) {
		// Returns null for an unknown id; otherwise a shallow property copy of the entity as an
		// Order.
		OrderEntity orderEntity = orderDAO.selectOrderByOrderId(orderId);
		if (orderEntity == null) {
			return null;
		}
		Order order = new Order();
		BeanUtils.copyProperties(orderEntity,order);
		return order;
	}

	@Override
	public Order selectOrderByOrderNo(String orderNo) {
		OrderEntity orderEntity = orderDAO.selectOrderByOrderNo(orderNo);
		if (orderEntity == null) {
			return null;
		}
		Order order = new Order();
		BeanUtils.copyProperties(orderEntity,order);
		return order;
	}

    /**
     * 生成订单编号
     *
     * @return
     */
    private static String generateBorrowNo() {
        // The number is a 14-digit yyyyMMddHHmmss timestamp followed by seven characters built
        // from a random number.
        String prefix = DateUtil.getDate(new Date(), "yyyyMMddHHmmss");
        // Math.random() is below 1, so randomId lies in 100000..999999, and "%07d" always pads it
        // to seven characters with a leading 0.
        int randomId = (int) (Math.random() * 900000 + 100000); // 6位随机数
        char[] DigitMapping = {'G', 'Y', 'S', 'O', 'K', 'U', 'L', 'Z', 'X', 'J', 'H', 'Q', 'R', 'I', 'W', 'T', 'M', 'V', 'N', 'P'};
        String suffix = String.format("%07d", randomId);
        // Even numbers map digits 1..9 to table entries 1..9 and odd numbers to entries 10..18,
        // while '0' stays a digit. For example, 123456 is even, so "0123456" becomes '0' followed
        // by entries 1 to 6.
        int start = randomId % 2 == 0 ? 0 : 9; //数字的对照在字典中开始的位置
        StringBuilder borrowNo = new StringBuilder(prefix);
        for (int i = 0; i < suffix.length(); i++) {
            char letter = suffix.charAt(i);
            if (letter >= '1' && letter <= '9') {
                borrowNo.append(DigitMapping[start + letter - '0']);
            } else {
                borrowNo.append(letter);
            }
        }
        return borrowNo.toString();
    }

    /**
     * Spreads a stored open order's JSON into the user profile services. The base info ("full") is
     * handled first, then the supplementary info ("add"), each parsed into the channel's class
     * with unknown fields ignored. A parse failure throws PARAM_RESOLVE_ERROR and a failed upload
     * throws INTERNAL_SERVER_ERROR. Services called earlier in the method have already run by the
     * time either is thrown.
     */
    public void convertOrderData(String orderNo, OrderOpenTypeEnum orderType) {
        OrderInfoVO order = getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderType));
        // 基本信息
        if(order.getOrderInfoFull() != null){
            // The channel branches are independent; a type that matches none of them leaves the
            // data untouched.
            if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderType)) {
                OrderFullInfo orderFullInfo = null;
                try {
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), OrderFullInfo.class);
                } catch (Exception e){
                    logger.error("订单基本信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                if (orderFullInfo != null){
                    userCashDetailService.convertOrderFullInfo(orderFullInfo, orderType);
                    userDetailsService.convertOrderFullInfo(orderFullInfo, orderType);
                }
            }
            if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderType)) {
                JkzjOrderFullInfo orderFullInfo = null;
                try {
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), JkzjOrderFullInfo.class);
                } catch (Exception e){
                    logger.error("订单基本信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                // 解析基本信息
                if (orderFullInfo != null){
                    userCashDetailService.convertJkzjOrderFullInfo(orderFullInfo);
                    userDetailsService.convertJkzjOrderFullInfo(orderFullInfo);
                }
            }
            if (OrderOpenTypeEnum.BLY_ORDER.equals(orderType)) {
                BlyOrderFullInfo orderFullInfo = null;
                try {
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), BlyOrderFullInfo.class);
                } catch (Exception e){
                    logger.error("订单基本信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                // 解析基本信息
                if (orderFullInfo != null){
                    userCashDetailService.convertBlyOrderFullInfo(orderFullInfo);
                    userDetailsService.convertOrderFullInfo(orderFullInfo, orderType);
                }
            }
        }
        // 补充信息
        if(order.getOrderInfoAdd() != null) {
            if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderType)) {
                OrderAddInfo orderAddInfo = null;
                try {
                    orderAddInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoAdd(), OrderAddInfo.class);
					logger.info("convertOrderData orderAddInfo=: " + orderAddInfo );
                } catch (Exception e) {
                    logger.error("订单补充信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                //通讯录单独上传OSS
                Map<String, Object> ossData = new HashMap<>();
				// Rong360 data must contain a contacts block; otherwise PARAM_NOT_COMPLETE is
				// thrown before any upload.
				if(orderAddInfo.getContacts()==null){
					throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
				}
				if (orderAddInfo.getContacts().getPhoneList() != null) {
					ossData.put("contact", orderAddInfo.getContacts().getPhoneList());
				}
				if (orderAddInfo.getContacts().getCallLog() != null) {
					ossData.put("call", orderAddInfo.getContacts().getCallLog());
				}
                String url = null;
                // The name is built from the channel folder, user id and today's date, e.g.
                // deviceContact/rong360/CT_42_<yyyy-MM-dd>.json, so two conversions for one user
                // on the same day use the same name.
                String fileName = "deviceContact/rong360/CT_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                try {
                    url = ossService.uploadFile(fileName, JSONUtils.obj2json(ossData));
                } catch (Exception e) {
                    logger.error("通讯录OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
                    throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                }
                // The URL is attached only when the upload returns a non-empty one, and it reaches
                // the services together with the rest of the add info.
                if (StringUtils.isNotEmpty(url)) {
                    orderAddInfo.setContactUrl(url);
                }
                // 解析补充信息
                if (orderAddInfo != null) {
                    userCashDetailService.convertOrderAddInfo(orderAddInfo);
                    userDetailsService.convertOrderAddInfo(orderAddInfo);
                    emergentContactService.convertOrderAddInfo(orderAddInfo);
                    idFaceImageService.convertOrderAddInfo(orderAddInfo, order.getUserId(), orderType);
                }
            }
            if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderType)) {
                JkzjOrderAddInfo orderAddInfo = null;
                JkzjOrderFullInfo orderFullInfo = null;
                try {
                    orderAddInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoAdd(), JkzjOrderAddInfo.class);
					// The JKZJ detail conversion also needs the base info, so the full JSON is
					// parsed again here; a parse error in either throws PARAM_RESOLVE_ERROR.
					orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), JkzjOrderFullInfo.class);
                } catch (Exception e) {
                    logger.error("订单补充信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                //通讯录单独上传OSS
                Map<String, Object> ossData = new HashMap<>();
                if (orderAddInfo.getPhoneList() != null) {
                    ossData.put("contact", orderAddInfo.getPhoneList());
                }
                if (orderAddInfo.getCallLog() != null) {
                    ossData.put("call", orderAddInfo.getCallLog());
                }
                String url = null;
                String fileName = "deviceContact/openjkzj/CT_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                try {
                    url = ossService.uploadFile(fileName, JSONUtils.obj2json(ossData));
                } catch (Exception e) {
                    logger.error("通讯录OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
                    throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                }
                if (StringUtils.isNotEmpty(url)) {
                    orderAddInfo.setContactUrl(url);
                }
                // 解析补充信息
                if (orderAddInfo != null) {
                    // The four services receive the add info in this order; for JKZJ and BLY,
                    // userDetailsService also receives the base info parsed above.
                    userCashDetailService.convertJkzjOrderAddInfo(orderAddInfo);
                    userDetailsService.convertJkzjOrderAddInfo(orderAddInfo, orderFullInfo);
                    emergentContactService.convertJkzjOrderAddInfo(orderAddInfo);
                    idFaceImageService.convertJkzjOrderAddInfo(orderAddInfo, order.getUserId(), orderType);
                }
            }
            if (OrderOpenTypeEnum.BLY_ORDER.equals(orderType)) {
                BlyOrderAddInfo orderAddInfo = null;
                BlyOrderFullInfo orderFullInfo = null;
                try {
                    orderAddInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoAdd(), BlyOrderAddInfo.class);
                    // As for JKZJ, the BLY base info is parsed again for
                    // userDetailsService.convertBlyOrderAddInfo.
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), BlyOrderFullInfo.class);
                } catch (Exception e) {
                    logger.error("订单补充信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                //通讯录单独上传OSS
                Map<String, Object> ossData = new HashMap<>();
                if (orderAddInfo.getPhoneList() != null) {
                    ossData.put("contact", orderAddInfo.getPhoneList());
                }
                // The BLY call log comes from getCallLogList, but it is stored under the same
                // "call" key as in the other channels.
                if (orderAddInfo.getCallLogList() != null) {
                    ossData.put("call", orderAddInfo.getCallLogList());
                }
                String url = null;
                String fileName = "deviceContact/openbly/CT_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                try {
                    url = ossService.uploadFile(fileName, JSONUtils.obj2json(ossData));
                } catch (Exception e) {
                    logger.error("通讯录OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
                    throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                }
                if (StringUtils.isNotEmpty(url)) {
                    orderAddInfo.setContactUrl(url);
                }
                // 解析补充信息
                if (orderAddInfo != null) {
                    userCashDetailService.convertBlyOrderAddInfo(orderAddInfo);
                    userDetailsService.convertBlyOrderAddInfo(orderAddInfo, orderFullInfo);
                    emergentContactService.convertBlyOrderAddInfo(orderAddInfo);
                    idFaceImageService.convertBlyOrderAddInfo(orderAddInfo, order.getUserId(), orderType);
                }
            }
        }
    }

    @Override
    public void convertOrderToBorrow(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
        // Creates the internal borrow from a stored open order. The channel's base info is parsed,
        // its carrier (mobile) data is uploaded to OSS, and the URL, user id, order number and
        // parsed info go into a BorrowCreateVO for createBorrow. Without base info, nothing is
        // created.
        OrderInfoVO order = getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderOpenTypeEnum));
        logger.info("开始创建订单 orderNo = " + orderNo + "",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        // 基本信息
        if(order.getOrderInfoFull() != null) {
            logger.info("创建订单 orderNo = " + orderNo + " 基本信息不为空！",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            BorrowCreateVO borrowCreateVO = null;
            if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderOpenTypeEnum)){
                OrderFullInfo orderFullInfo = null;
                try {
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), OrderFullInfo.class);
                } catch (Exception e) {
                    logger.error("订单基本信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                // 运营商上传
                String url = null;
                // When the carrier data is absent the URL stays null, and createBorrow then
                // creates no order.
                if (orderFullInfo.getAddInfo().getMobile() != null){
                    // Carrier uploads go to a per-channel carrier/ folder with the CR_ prefix,
                    // user id and date, separate from the contact uploads.
                    String fileName = "carrier/rong360/CR_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                    try {
                        url = ossService.uploadFile(fileName, JSONUtils.obj2json(orderFullInfo.getAddInfo().getMobile()));
                    } catch (Exception e) {
                        logger.error("运营商OSS上传失败",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                        throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                    }
                }
                // The URL may be null here; createBorrow later reads amount, term, GPS and risk
                // fields from this object.
                borrowCreateVO = new BorrowCreateVO(url, order.getUserId(), orderNo, orderFullInfo);
            }

            if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderOpenTypeEnum)){
                JkzjOrderFullInfo orderFullInfo = null;
                try {
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), JkzjOrderFullInfo.class);
                } catch (Exception e) {
                    logger.error("订单基本信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                // 运营商上传
                String url = null;
                if (orderFullInfo.getAddInfoMobile() != null){
                    String fileName = "carrier/openjkzj/CR_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                    try {
                        url = ossService.uploadFile(fileName, JSONUtils.obj2json(orderFullInfo.getAddInfoMobile()));
                    } catch (Exception e) {
                        logger.error("运营商OSS上传失败",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                        throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                    }
                }
                borrowCreateVO = new BorrowCreateVO(url, order.getUserId(), orderNo, orderFullInfo);
            }

            if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)){
                BlyOrderFullInfo orderFullInfo = null;
                try {
                    orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), BlyOrderFullInfo.class);
                } catch (Exception e) {
                    logger.error("订单基本信息数据解析异常",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                    throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                }
                // 运营商上传
                String url = null;
                if (orderFullInfo.getAddInfo().getMobile() != null){
                    String fileName = "carrier/openbly/CR_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                    try {
                        url = ossService.uploadFile(fileName, JSONUtils.obj2json(orderFullInfo.getAddInfo().getMobile()));
                    } catch (Exception e) {
                        logger.error("运营商OSS上传失败",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
                        throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                    }
                }
                borrowCreateVO = new BorrowCreateVO(url, order.getUserId(), orderNo, orderFullInfo);
            }

            // borrowCreateVO stays null for a channel type that none of the branches handle, and
            // then no borrow is created.
            if (borrowCreateVO != null){
                createBorrow(borrowCreateVO, orderOpenTypeEnum);
            }
        }
    }

    /**
     * Guards createOrder against parallel and disallowed borrows. The per-user Redis key, prefixed
     * rong360_borrow_cash_ for every channel, is set with 30 as its last argument before the
     * database check runs. If the key is already present, the call fails with
     * USER_BORROW_PROCESSING. If the database check fails, BORROW_NOT_APPROVAL is thrown and the
     * key is not removed here.
     */
    private void checkOrderLegitimacy(BorrowInfoVO borrowInfoVO) {
        Long userId = borrowInfoVO.getUserId();
        Object object = redisClient.get("rong360_borrow_cash_" + userId);
        if (object == null) {
            redisClient.set("rong360_borrow_cash_" + userId, borrowInfoVO.getUserId(), 30);
            boolean approval = checkOrderLegitimacy(userId);
            if (!approval){
                throw new ApplicationException(BizErrorMsgEnum.BORROW_NOT_APPROVAL);
            }
        } else {
            throw new ApplicationException(BizErrorMsgEnum.USER_BORROW_PROCESSING);
        }
    }

    /**
     * && binds tighter than ||, so the 30-day condition applies only to REFUSE. No order, or
     * REPAYMENT_FINISHED or CLOSE_BORROW_STATUS at any age, returns true. A refusal submitted 31
     * days ago (diffDate above 30) returns true and one submitted 10 days ago returns false. Any
     * other status, such as LOANING, returns false.
     */
    @Override
    public Boolean checkOrderLegitimacy(Long userId){
        OrderEntity borrowEntity = orderDAO.getLastBorrowByUserId(userId);
        // 借款单不存在、已还清、已关闭，或被拒绝且提交已超过30天，可重新借款
        return borrowEntity == null ||
                (borrowEntity != null
                        && (borrowEntity.getBillStatus() == OrderStatusEnum.REPAYMENT_FINISHED.getType()
                        || borrowEntity.getBillStatus() == OrderStatusEnum.CLOSE_BORROW_STATUS.getType()
                        || borrowEntity.getBillStatus() == OrderStatusEnum.REFUSE.getType()//拒绝30天后订单
                        && DateUtil.diffDate(new Date(), borrowEntity.getSubmitDate()) > 30));
    }

    /**
     * Creates the order only when the carrier upload produced a URL; otherwise nothing happens at
     * all. After creation it adds the BLY confirmation row, reports the creation event, writes the
     * new borrow id back onto the open order and saves the risk data under that id.
     */
    public void createBorrow(BorrowCreateVO borrowCreateVO, OrderOpenTypeEnum orderOpenTypeEnum){
        Long borrowId = null;
        if (StringUtils.isNotEmpty(borrowCreateVO.getUrl())) {
            BorrowInfoVO borrowInfoVO = new BorrowInfoVO();
            borrowInfoVO.setUserId(borrowCreateVO.getUserId());
            borrowInfoVO.setCapital(borrowCreateVO.getApplicationAmount());
            // Days become weeks by integer division: 14 gives 2 and 10 gives 1, which createOrder
            // then checks against its two-week limit.
            borrowInfoVO.setWeek(borrowCreateVO.getApplicationTerm()/7);
            borrowInfoVO.setCarrierUrl(borrowCreateVO.getUrl());
            borrowInfoVO.setOrderOpenTypeEnum(orderOpenTypeEnum);

            // GPS is used only when the string splits on commas into exactly two parts, e.g.
            // "120.1,30.2"; any other shape leaves the location unset.
            if (StringUtils.isNotEmpty(borrowCreateVO.getGpsLocationStr()) && borrowCreateVO.getGpsLocationStr().contains(",")) {
                String[] gpsLocation = borrowCreateVO.getGpsLocationStr().split(",");
                if (gpsLocation.length == 2) {
                    borrowInfoVO.setLng(gpsLocation[0]);
                    borrowInfoVO.setLat(gpsLocation[1]);
                }
            }
            OrderEntity orderEntity =  createOrder(borrowInfoVO);
			//如果是BLY渠道则创建BLY订单确认表记录
			if(OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
				// The BLY row starts with isBlyPay 0, which selectBorrowStatus reports as
				// WAIT_DRAW_MONEY until orderConfirm updates it. A failure here is logged and not
				// rethrown, so the order stays created without the row, and selectBorrowStatus
				// treats a missing row the same as 0.
				try {
					BorrowExtendBlyEntity borrowExtendBlyEntity = new BorrowExtendBlyEntity();
					borrowExtendBlyEntity.setOrderId(orderEntity.getId());
					borrowExtendBlyEntity.setGmtCreate(new Date());
					borrowExtendBlyEntity.setGmtModified(new Date());
					borrowExtendBlyEntity.setIsBlyPay(0);
					borrowExtendBlyEntity.setDeleted(false);
					borrowExtendBlyService.save(borrowExtendBlyEntity);
				} catch (Exception e) {
					logger.error("创建BLY订单确认记录失败,borrowId:" + orderEntity.getId(), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
				}
			}
            borrowId = orderEntity.getId();

            //上报创建订单事件
            OpenApiLogManager.getInstance().diagByType(borrowCreateVO.getOrderNo(), EventType.S_SDZZ_OPEN_ORDER_NUMBER, orderOpenTypeEnum.getName());

            // 修改订单号对象信息
            OrderInfoVO orderInfoVO = new OrderInfoVO(borrowCreateVO.getOrderNo(), orderOpenTypeEnum);
            orderInfoVO.setBorrowId(borrowId);
            // Writing borrowId onto the open order links the channel order number to the new
            // internal order.
            updateOpenOrder(orderInfoVO);
        }
        // borrowId is set only when an order was created above, so risk data is never saved
        // without an order; it always uses the SDXL product type.
        if (borrowId != null) {
            ZmxyInfo zmxyInfo = new ZmxyInfo();
            zmxyInfo.setUserId(borrowCreateVO.getUserId());
            zmxyInfo.setBorrowId(borrowId);
            zmxyInfo.setZmxyScore(borrowCreateVO.getAliTrustScore());
            zmxyInfo.setAntiFraudInfo(borrowCreateVO.getAntiFraudInfo());
            riskZmxyService.saveZmxyInfo(zmxyInfo, ProductTypeEnum.SDXL);
        }

    }

  @Override
    public List<OrderEntity> getOverdueBorrowInfo(int orderOpenType) {
      return orderDAO.getOverdueBorrowInfo(orderOpenType);
    }

    /**
     * Builds the BLY payout reply and polls until the order reaches TRANSFERED or
     * CLOSE_BORROW_STATUS. Each round re-reads the order. If it is in neither status, retry is
     * decremented, the thread sleeps 3 seconds and the method recurses, throwing
     * ORDER_STATUS_ERROR once retry reaches 0. With retry 3 that is three reads and about nine
     * seconds of sleep before the error; with retry 1 it is one read.
     */
    public ResponseData orderPaymoney(Long borrowId,OrderOpenTypeEnum orderOpenTypeEnum,int retry){

        OrderOpenEntity openEntity = orderOpenDAO.selectOrderNoByBorrowId(borrowId);
        String orderNo = openEntity.getOrderNo();
        OrderEntity orderEntity = orderDAO.selectById(borrowId);

        PaymentMoneyVo paymentMoneyVo = new PaymentMoneyVo();
        List<Map<String, Object>> blyArrayList = new ArrayList<>();
        //订单既未放款成功也未关闭时，等待后重新核实
        if(!OrderStatusEnum.TRANSFERED.getType().equals(orderEntity.getBillStatus()) && !OrderStatusEnum.CLOSE_BORROW_STATUS.getType().equals(orderEntity.getBillStatus())) {
            retry--;
            logger.info("========================当前订单状态有误，准备再次核实,剩余次数：" + retry + "=================,borrowId:"+borrowId+",borrowBillStatus:" + orderEntity.getBillStatus());
            try {
                Thread.sleep(3000); //休眠3秒
            } catch (InterruptedException e) {
                logger.info("线程延迟3秒失败，Exception:{}", e);
            }
            if (retry <= 0) {
                throw new ApplicationException(BizErrorMsgEnum.ORDER_STATUS_ERROR);
            } else {
                return orderPaymoney(borrowId, orderOpenTypeEnum,retry);
            }
        }
        // A transferred order yields one entry per bill. Each entry holds the bill's period, its
        // capital and service fee at 2 decimals, its last repayment date and the order's transfer
        // time. An order with no bills throws ORDER_NO_BILL_INFO.
        if(OrderStatusEnum.TRANSFERED.getType().equals(orderEntity.getBillStatus())) {
            List<OrderBill> orderBillList = orderBillDAO.getListByOrderId(borrowId);
            if (null == orderBillList || orderBillList.isEmpty()) {
                logger.info("========================查无账单信息=================,borrowId:" + borrowId);
                throw new ApplicationException(BizErrorMsgEnum.ORDER_NO_BILL_INFO);
            }
            for (OrderBill orderBill : orderBillList) {
                BlyLoanApprovalContentVo blyLoanApprovalContentVo = new BlyLoanApprovalContentVo();
                blyLoanApprovalContentVo.setSeqPeriod(orderBill.getPeriod());
                blyLoanApprovalContentVo.setPeriods(orderBill.getPeriod());
                blyLoanApprovalContentVo.setOidFundSerial(orderNo);
                blyLoanApprovalContentVo.setAmtCapital(orderBill.getCapital().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                blyLoanApprovalContentVo.setAmtInter("0");
                blyLoanApprovalContentVo.setAmtSerfee(orderBill.getServiceFee().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                blyLoanApprovalContentVo.setAmtOverinter("0");
                blyLoanApprovalContentVo.setChnlSerial(orderEntity.getBorrowNo());
                blyLoanApprovalContentVo.setDtLastRepay(DateUtil.getDate(orderBill.getRepaymentDate(), "yyyy-MM-dd"));
                blyLoanApprovalContentVo.setDtChnlSuc(DateUtil.getDate(orderEntity.getTransferDate(), "yyyy-MM-dd HH:mm:ss"));
                blyLoanApprovalContentVo.setDuration(orderEntity.getDuration() * 7);
                String jsonData = null;
                try {
                    jsonData = JSONUtils.obj2json(blyLoanApprovalContentVo);
                } catch (Exception e) {
                    logger.error("json解析错误：jsonData:" + jsonData + ",blyLoanApprovalContentVo:" + JSONObject.toJSONString(blyLoanApprovalContentVo));
                }
                Map<String, Object> dataMap = JSONObject.parseObject(jsonData, Map.class);
                blyArrayList.add(dataMap);
            }
            paymentMoneyVo.setCheckResult(PaymentStatusEnum.PAYMENT_SUCCESS.getType());
        }
        // A closed order yields a single entry holding only the period fields and serials, and the
        // reply is marked PAYMENT_FAILED.
        if(OrderStatusEnum.CLOSE_BORROW_STATUS.getType().equals(orderEntity.getBillStatus())) {
            BlyLoanApprovalContentVo blyLoanApprovalContentVo = new BlyLoanApprovalContentVo();
            blyLoanApprovalContentVo.setSeqPeriod(1);
            blyLoanApprovalContentVo.setPeriods(1);
            blyLoanApprovalContentVo.setOidFundSerial(orderNo);
            blyLoanApprovalContentVo.setChnlSerial(orderEntity.getBorrowNo());
            String jsonData = null;
            try {
                jsonData = JSONUtils.obj2json(blyLoanApprovalContentVo);
            } catch (Exception e) {
                logger.error("json解析错误：jsonData:" + jsonData + ",blyLoanApprovalContentVo:" + JSONObject.toJSONString(blyLoanApprovalContentVo));
            }
            Map<String, Object> dataMap = JSONObject.parseObject(jsonData, Map.class);
            blyArrayList.add(dataMap);
            paymentMoneyVo.setCheckResult(PaymentStatusEnum.PAYMENT_FAILED.getType());
        }
        //组装
        paymentMoneyVo.setFundProCode("DL20000101");
        paymentMoneyVo.setOidFundNo("DL20000100");
        // As in orderApprove, content is the JSON array string of the entry maps.
        paymentMoneyVo.setContent(JSONArray.toJSONString(blyArrayList));
        logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃loanApprovalVO:" + JSONArray.toJSONString(paymentMoneyVo), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        return paymentMoneyVo;
    }

    /**
     * Checks the user's identity number and mobile with the external verification service. An
     * exception there is logged and counts as approval, and only an explicit false throws
     * YOUQIAN_BORROW_NOT_APPROVAL.
     */
    public void orderVerify (Long userId){
        UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(userId);
        boolean youqianApproval = true;
        UserVO userVO = userService.getUserVOByUserId(userId);
        try {
            youqianApproval = orderVerifyStatusService.VerifyTurnOverOrderStatus(userCashDetailVO.getIdentityNo(), userVO.getMobile());
        }catch (Exception e){
            logger.error("获取轻松有钱数据发生错误",e);
        }
        if (!youqianApproval){
            throw new ApplicationException(BizErrorMsgEnum.YOUQIAN_BORROW_NOT_APPROVAL);
        }
    }

    /**
     * Combines the local user check with the external one. A failed external call leaves its
     * result null, which counts as approval. The filter event is reported before the decision,
     * under the ID card with asterisks removed plus the name, so rejected users are reported too.
     */
    public void approvalUserLoan(String mobile,String name,String idCard){
        ReloanVO reloanVO = userService.approvalUserLoan(mobile,name,idCard);
        ReloanVo youqianReloanVO = null;
        try {
            youqianReloanVO = userInfoService.approvalUserLoan(mobile,name,idCard);
        }catch (Exception e){
            logger.error("有钱数据过滤失败",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT,e);
        }

        //上报过滤结果
        OpenApiLogManager.getInstance().diagByType(idCard.replaceAll("\\*","")+"_"+name, EventType.S_SDZZ_OPEN_FILTER_NUMBER,OrderOpenTypeEnum.BLY_ORDER.getName());

        boolean youqianApproval = youqianReloanVO!=null?youqianReloanVO.getApproval():true;
        // Net rule: the method returns normally only when the local check approves and the
        // external result approves, is absent or has reason "C003"; otherwise it throws. For
        // example, local true with external false and another reason throws.
        if(!youqianApproval && !"C003".equals(youqianReloanVO.getReason()) || !reloanVO.getApproval()){
            if(reloanVO.getApproval() && "C003".equals(youqianReloanVO.getReason())) {
                return;
            }
            throw new ApplicationException(BizErrorMsgEnum.YOUQIAN_BORROW_NOT_APPROVAL);
        }
    }

    /**
     * Closes the BLY orders the DAO selects for overdueDay. A null or empty selection returns 0
     * without calling the close; otherwise the method returns the count that
     * closeOverdueOrderToBly reports.
     */
    public int closeOverdueOrderToBly(int overdueDay) {
        List<Long> orderIdList = orderDAO.getsOrderIdByOverdueOrderToBly(overdueDay);
        if (null == orderIdList || orderIdList.isEmpty()) {
            return 0;
        }
        return orderDAO.closeOverdueOrderToBly(orderIdList);

    }
}

/*
 * Handles card binding, repayment quotes, repayment payment links and repayment-result forwarding
 * for open-platform loan orders; each entry point first resolves the order number and order type
 * to a user id and borrow id through orderOpenService. Binding takes two calls: bindCard checks
 * the card and the user, calls fcPaymentService.bindCard and, on SUCCESS, caches the returned
 * serial number and the card details in spyOcsClient under per-user keys; bindCardConfirm then
 * reads those keys to confirm with the verification code and save the card. Repayment amounts are
 * summed from the repayment schedules of the requested periods, which arrive as a comma-separated
 * period string. lianlianWapUrl caches the new payment number per borrow number for 30 minutes,
 * and repayment reads that entry to refuse a new link while that payment is still PROCESSING. Both
 * binding paths that end in a bound card convert the order to a borrow and, for QIHU_360_ORDER,
 * send an asynchronous create-order message.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenvilix.api.consts.BankConsts;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.FcPaymentService;
import com.zenvilix.pay.client.service.LianLianPaymentService;
import com.zenvilix.pay.domain.fc.BindCardConfirmRequest;
import com.zenvilix.pay.domain.fc.BindCardConfirmResponse;
import com.zenvilix.pay.domain.fc.BindCardRequest;
import com.zenvilix.pay.domain.fc.BindCardResponse;
import com.zenvilix.pay.domain.lianlian.BankCardQueryResponse;
import com.zenvilix.pay.domain.lianlian.LianLianPayInfo;
import com.zenvilix.pay.domain.lianlian.LianLianPayQueryResponse;
import com.zenvilix.pay.domain.lianlian.RepaymentWapRequest;
import com.zenvilix.webservices.PayNotifyService;
import com.jalvivia.base.services.memcached.SpyOcsClient;
import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.base.services.mq.producer.MessageManager;
import com.jalvivia.base.services.redis.RedisClient;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.BindBankCardInfo;
import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.BlyRepaymentPlan;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.OrderOpenVO;
import com.jalvivia.turnover.openapi.domain.PaidNotifyVO;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentPlan;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.domain.RepaymentSchedule;
import com.jalvivia.turnover.openapi.domain.RepaymentSuccessReq;
import com.jalvivia.turnover.openapi.domain.UserCashDetailVO;
import com.jalvivia.turnover.openapi.domain.UserVO;
import com.jalvivia.turnover.openapi.enums.BankCodeEnum;
import com.jalvivia.turnover.openapi.enums.BillStatusEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.CreditCardValidStatusEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.enums.PaidStatusEnum;
import com.jalvivia.turnover.openapi.enums.PayChannelEnum;
import com.jalvivia.turnover.openapi.enums.PayTypeEnum;
import com.jalvivia.turnover.openapi.enums.PaymentCodeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderBillService;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.PaymentService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;
import com.jalvivia.turnover.openapi.interfaces.UserService;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.vo.BindFcCardConfirmResponse;
import com.jalvivia.turnover.openapi.vo.DataCollectionResponse;
import com.jalvivia.turnover.openapi.vo.RepaymentData;
import com.jalvivia.turnover.openapi.vo.RepaymentDetailResponse;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds only injected collaborators, so anything that must last between calls, such as the binding
 * serial number or an in-flight payment number, is kept in spyOcsClient rather than in fields.
 */
@Service
@Module("支付服务")
public class PaymentServiceImpl implements PaymentService {

	private static Log logger = LogFactory.getLog(PaymentServiceImpl.class);

	/**
	 * Card binding gateway, used for both the bind call and the verification-code confirm call.
	 */
	@Autowired
	private FcPaymentService fcPaymentService;

	/**
	 * Used to look up the card BIN before binding, to query the state of an in-flight payment, and
	 * to build the WAP repayment link.
	 */
	@Autowired
	private LianLianPaymentService lianLianPaymentService;

	@Autowired
	private UserCashDetailService userCashDetailService;

	@Autowired
	private UserService userService;

	@Autowired
	private OrderOpenService orderOpenService;
	
	@Autowired
	private OrderBillService orderBillService;

	@Autowired
	private OrderService orderService;

	@Autowired
	private RedisClient redisClient;

	/**
	 * Cache shared across requests; the keys SERIALNO_, BIND_USER_CARD_CASHKEY_ and
	 * lianlian_pay_info_ are each written by one method here and read by another.
	 */
	@Autowired
	private SpyOcsClient spyOcsClient;

	@Autowired
	private ConfigUtil configUtil;
	
	/**
	 * Receives the final repayment result as JSON in repaymentSuccess; any failure there is
	 * reported as MOTAN_SERVICE_ERROR.
	 */
	@Autowired
	private PayNotifyService payNotifyService;

	@Autowired
	private MessageManager messageManager;
	/**
	 * Counts the active trades that exist elsewhere for an identity number; bindCard uses it to
	 * refuse a second loan for the same person.
	 */
	@Autowired
	private TradeQueryService tradeQueryService;

	/**
	 * Validates the card and the user, then either starts a new binding (code SUCCESS, which still
	 * needs bindCardConfirm) or finishes at once when the card is already signed (ALREADY_SIGNED).
	 * Any other gateway outcome ends in an ApplicationException, except the
	 * verification-code-already-sent case handled near the end.
	 */
	@Override
	public BindCardResponse bindCard(BindCardReq bindCardReq, OrderOpenTypeEnum orderType) {

		BindCardResponse bindCardResponse = new BindCardResponse();

		OrderInfoVO orderInfoVO = new OrderInfoVO(bindCardReq.getOrderNo(), orderType);

		// The raw request is stored on the open order before any check runs, so a request that is
		// rejected below still leaves its card data on the order.
		orderInfoVO.setOrderInfoBank(JSONObject.toJSONString(bindCardReq));

		orderService.updateOpenOrder(orderInfoVO);

		//判断银行卡信息
		String bankCode = BankCodeEnum.getBankCodeByAbbreviationCode(bindCardReq.getBank());
		// An abbreviation that BankCodeEnum does not know is rejected here, before the order is
		// even looked up.
		if (StringUtils.isBlank(bankCode)) {
			throw new ApplicationException(BizErrorMsgEnum.BANK_NOT_SUPPORT);
		}
		// From here on the request carries the full bank code rather than the abbreviation;
		// getBankName below and the property copy in getBindCardResponse both rely on that.
		bindCardReq.setBank(bankCode);
		//判断当前订单是否可以绑卡
		OrderOpenVO orderOpen = orderOpenService.getOrderOpen(new OrderOpenVO(bindCardReq.getOrderNo(), orderType.getType()));
		if (null != orderOpen && null != orderOpen.getUserId()) {
			long userId = orderOpen.getUserId();
			UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(userId);
			if (userCashDetailVO == null) {
				throw new ApplicationException(BizErrorMsgEnum.USER_NOT_EXIST);
			}

			// If the remote count throws, the error is only logged and the freshly built response
			// is tested instead; only a successful reply whose count is above zero rejects with
			// ORDER_EXSIST_JYD.
			Response<Integer> response = new Response<>();
			try {
				logger.info("订单互斥数据检查identityNo={}", bindCardReq.getIdCard());
				response = tradeQueryService.countUserActiveTradeByIdentityNo(bindCardReq.getIdCard());
			} catch (Exception e) {
				logger.error("获取金壹贷数据发生异常", e);
			}
			if (response != null && response.isSuccess() && response.getData() != null && response.getData() > 0) {
				throw new ApplicationException(BizErrorMsgEnum.ORDER_EXSIST_JYD);
			}
			//判断当前订单是否为可借款状态
			boolean approval = orderService.checkOrderLegitimacy(userId);
			if (!approval) {
				throw new ApplicationException(BizErrorMsgEnum.BORROW_NOT_APPROVAL);
			}
			BindCardRequest bindCardRequest = new BindCardRequest();

			//当前用户未绑卡
			if (!CreditCardValidStatusEnum.VALID_BANK_SUC.getStatus().equals(userCashDetailVO.getCreditCardValid())) {
				//绑卡
				bindCardResponse = getBindCardResponse(bindCardReq, userId, bindCardRequest);
			}
			//当前用户已绑卡，且卡号相同
			else if (bindCardReq.getBankAccount().equals(userCashDetailVO.getCreditCardNo())) {
				//当前银行卡已签约
				bindCardResponse.setCode(PaymentCodeEnum.ALREADY_SIGNED.getValue());
			} else {
				//当前用户已绑卡但卡号不同，再次进行绑卡
				bindCardResponse = getBindCardResponse(bindCardReq, userId, bindCardRequest);
			}

			// Built whatever the outcome; on SUCCESS it is cached for bindCardConfirm, on
			// ALREADY_SIGNED it may be saved directly.
			BindBankCardInfo bindBankCardInfo = new BindBankCardInfo();
			bindBankCardInfo.setUserId(userId);
			bindBankCardInfo.setBankCardNo(bindCardReq.getBankAccount());
			bindBankCardInfo.setBankName(BankCodeEnum.getBankName(bindCardReq.getBank()));
			bindBankCardInfo.setUserAccountId(bindCardResponse.getUserAccountId());
			bindBankCardInfo.setRealName(bindCardReq.getRealName());
			bindBankCardInfo.setIdentityNo(bindCardReq.getIdCard());
			bindBankCardInfo.setPhoneNum(bindCardReq.getMobile());
			bindBankCardInfo.setBankBranch(bindCardReq.getBankAddress());
			//51绑卡成功
			if (PaymentCodeEnum.SUCCESS.getValue().equals(bindCardResponse.getCode())) {
				// Both keys share the BIND_USER_CARD_MIN lifetime; bindCardConfirm needs the
				// card-info key, so if it expires before the user enters the code, the user has to
				// bind again.
				spyOcsClient.setInMinutes("SERIALNO_" + userId, bindCardResponse.getSerialNo(), BankConsts.BIND_USER_CARD_MIN);
				spyOcsClient.setInMinutes("BIND_USER_CARD_CASHKEY_" + userId, JSONObject.toJSONString(bindBankCardInfo), BankConsts.BIND_USER_CARD_MIN);
				logger.info("======================开始绑卡，卡信息入缓存，卡信息:{}======================", JSONObject.toJSONString(bindBankCardInfo));
				return bindCardResponse;
			}
			//51该用户已绑卡且信息未改变
			else if (PaymentCodeEnum.ALREADY_SIGNED.getValue().equals(bindCardResponse.getCode())) {
				// With no local card number or account id, the full card info is saved as valid.
				// With a local card on file, a gateway ALREADY_SIGNED for a different card number
				// is refused, and a matching number is simply marked as bound.
				if (StringUtils.isBlank(userCashDetailVO.getCreditCardNo()) || StringUtils.isBlank(userCashDetailVO.getUserAccountId())) {
					//如果本地没有卡信息，需要缓存入本地数据库
					bindBankCardInfo.setCreditCardValid(true);
					userCashDetailService.bindBankCard(bindBankCardInfo, orderType);
				} else {
					if (!bindCardReq.getBankAccount().equals(userCashDetailVO.getCreditCardNo())) {
						logger.info("======================当前银行卡已签约，请更换未签约的银行卡======================,bindBankCardInfo:" + JSONObject.toJSONString(bindBankCardInfo));
						throw new ApplicationException("当前银行卡已签约，请更换未签约的银行卡");
					} else {
						userCashDetailService.bindBankCardSuccess(userId);
					}
				}
				// Runs only after the local card record is saved or confirmed, so the borrow is
				// created with a bound card.
				orderService.convertOrderToBorrow(bindCardReq.getOrderNo(), orderType);
				if (OrderOpenTypeEnum.QIHU_360_ORDER.equals(orderType)) {
					sendMqToCreateOrder(bindCardReq.getOrderNo());
				}
				return bindCardResponse;
			} else {
				// Fallback text used when the gateway returns no message.
				String message = "认证失败";
				if (StringUtils.isNotBlank(bindCardResponse.getMsg())) {
					message = bindCardResponse.getMsg();
				}
				//验证码已发送时，仍要返回前端进行验证码输入
				if (message.contains("验证码已发送")) {
					if (null == spyOcsClient.get("SERIALNO_" + userId)) {
						throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR.setMsg("系统繁忙，请稍后再试！！"));
					}
					bindCardResponse.setCode(PaymentCodeEnum.SUCCESS.getValue());
					return bindCardResponse;
				} else {
					throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR.setMsg(message));
				}
			}
		} else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
	}

	/**
	 * Checks the card BIN, then calls the binding gateway and returns its response; the passed-in
	 * bindCardRequest is filled in place. It throws if the BIN lookup gives nothing usable, if the
	 * lookup code is not "0000", if the bank names do not match, or if the gateway reply has no
	 * code.
	 */
	private BindCardResponse getBindCardResponse(BindCardReq bindCardReq, long userId, BindCardRequest bindCardRequest) {
		BindCardResponse bindCardResponse;
		BankCardQueryResponse bankCardQueryResponse = lianLianPaymentService.queryBankCardBin(userId, bindCardReq.getBankAccount());

		if (null != bankCardQueryResponse && !StringUtils.isBlank(bankCardQueryResponse.getRetCode())) {
			if (!"0000".equals(bankCardQueryResponse.getRetCode())) {
				throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR.setMsg(bankCardQueryResponse.getRetMsg()));
			}
			String bankName = BankCodeEnum.getBankName(bindCardReq.getBank());
			// The configured name of the requested bank must contain the bank name returned by the
			// BIN lookup as a substring; for example, a configured "X Bank Co." matches a BIN name
			// "X Bank", and any other BIN result gives BANK_NOT_MATCH.
			if (!StringUtils.isBlank(bankName) && bankName.contains(bankCardQueryResponse.getBankName())) {
				// Copies every property with the same name from the incoming request; thirdUserId
				// is then set from the local user id as a string.
				BeanUtils.copyProperties(bindCardReq, bindCardRequest);
				bindCardRequest.setThirdUserId(userId + "");
				bindCardResponse = fcPaymentService.bindCard(PaymentSysEnum.SDZZ, bindCardRequest);
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃v1.api.user.bindcard:biz_data bindCardResponse:" + JSONObject.toJSONString(bindCardResponse), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
				if (null == bindCardResponse || StringUtils.isBlank(bindCardResponse.getCode())) {
					throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR);
				} else {
					logger.info("51绑卡返回code:" + bindCardResponse.getCode());
				}
			} else {
				throw new ApplicationException(BizErrorMsgEnum.BANK_NOT_MATCH);
			}
		} else {
			throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
		}
		return bindCardResponse;
	}

	/**
	 * Second step of binding: sends the cached serial number and the user's verification code to
	 * the gateway and, on SUCCESS, saves the card details that bindCard cached. Call it only after
	 * a bindCard that returned SUCCESS.
	 */
	@Override
	public BindFcCardConfirmResponse bindCardConfirm(BindCardConfirmReq bindCardConfirmReq, OrderOpenTypeEnum orderType) {
		BindFcCardConfirmResponse bindFcCardConfirmResponse = new BindFcCardConfirmResponse();
		BindCardConfirmRequest bindCardConfirmRequest = new BindCardConfirmRequest();
		OrderOpenVO orderOpen = orderOpenService.getOrderOpen(new OrderOpenVO(bindCardConfirmReq.getOrderNo(), orderType.getType()));
		if (null != orderOpen && null != orderOpen.getUserId()) {
			long userId = orderOpen.getUserId();
			UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(userId);
			if (userCashDetailVO == null) {
				throw new ApplicationException(BizErrorMsgEnum.USER_NOT_EXIST);
			}
			// A user whose card is already valid gets SUCCESS straight away, so repeating the
			// confirm call does not reach the gateway again.
			if (CreditCardValidStatusEnum.VALID_BANK_SUC.getStatus().equals(userCashDetailVO.getCreditCardValid())) {
				bindFcCardConfirmResponse.setCode(PaymentCodeEnum.SUCCESS.getValue());
				return bindFcCardConfirmResponse;
			}
			if (StringUtils.isBlank(bindCardConfirmReq.getSerialNo()) && null == spyOcsClient.get("SERIALNO_" + userId)) {
				throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR.setMsg("系统繁忙，请稍后再试！！"));
			}
			// The cached serial number always replaces any serial number sent in the request.
			bindCardConfirmReq.setSerialNo(spyOcsClient.get("SERIALNO_" + userId).toString());
			bindCardConfirmRequest.setSerialNo(bindCardConfirmReq.getSerialNo());
			bindCardConfirmRequest.setVerifyCode(bindCardConfirmReq.getVerifyCode());
			bindCardConfirmRequest.setThirdUserId(userId + "");
			if (StringUtils.isBlank(bindCardConfirmRequest.getSerialNo()) && null != spyOcsClient.get("SERIALNO_" + userId)) {
				bindCardConfirmRequest.setSerialNo(spyOcsClient.get("SERIALNO_" + userId).toString());
			}
			BindCardConfirmResponse bindCardConfirmResponse = fcPaymentService.bindCardConfirm(bindCardConfirmRequest);
			if (null == bindCardConfirmResponse || StringUtils.isBlank(bindCardConfirmResponse.getCode())) {
				throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR);
			} else {
				if (PaymentCodeEnum.SUCCESS.getValue().equals(bindCardConfirmResponse.getCode())) {
					// Confirm succeeds locally only while the card details from bindCard are still
					// cached; otherwise the user is told to bind again even though the gateway
					// accepted the code.
					if (null != spyOcsClient.get("BIND_USER_CARD_CASHKEY_" + userId)) {
						String bindBankCardInfoStr = (String) spyOcsClient.get("BIND_USER_CARD_CASHKEY_" + userId);
						logger.info("======================签约认证绑卡，卡信息取缓存，卡信息:{}======================", bindBankCardInfoStr);
						BindBankCardInfo bindBankCardInfo = JSONObject.parseObject(bindBankCardInfoStr, BindBankCardInfo.class);
						bindBankCardInfo.setCreditCardValid(true);
						userCashDetailService.bindBankCard(bindBankCardInfo, orderType);
						orderService.convertOrderToBorrow(bindCardConfirmReq.getOrderNo(), orderType);
						if (OrderOpenTypeEnum.QIHU_360_ORDER.equals(orderType)) {
							sendMqToCreateOrder(bindCardConfirmReq.getOrderNo());
						}
						// Copies the same-named fields of the gateway response into the returned
						// object.
						BeanUtils.copyProperties(bindCardConfirmResponse, bindFcCardConfirmResponse);
						return bindFcCardConfirmResponse;
					} else {
						throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR.setMsg("绑卡签约失败，请重新绑卡！！"));
					}
				} else {
					throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR.setMsg(bindCardConfirmResponse.getMsg()));
				}
			}
		} else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
	}


	/**
	 * Quotes the amount due for the requested periods without starting a payment; settled or
	 * missing orders are rejected first.
	 */
	public RepaymentDetailResponse repaymentDetail(RepaymentReq repaymentReq, OrderOpenTypeEnum orderType) {
		RepaymentDetailResponse repaymentDetailResponse = new RepaymentDetailResponse();
		OrderOpenVO orderOpen = orderOpenService.getOrderOpen(new OrderOpenVO(repaymentReq.getOrderNo(), orderType.getType()));
		if (null != orderOpen && null != orderOpen.getUserId()) {
			//如果订单不存在或者订单已结清，抛出异常
			Order order = orderService.selectOrderByOrderId(orderOpen.getBorrowId());
			if(null == order){
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
			}
			if(OrderStatusEnum.REPAYMENT_FINISHED.getType().equals(order.getBillStatus())){
				throw new ApplicationException(BizErrorMsgEnum.TRADE_SUCCESS);
			}
			//获取请求参数中需要还款的期数集合
			List<Integer> periodList = getPeriodList(repaymentReq.getPeriodNos());
			List<RepaymentSchedule> repaymentScheduleList = orderBillService.selectRepaymentPlanByBorrowIdAndPeriods(orderOpen.getBorrowId(), periodList);
			BigDecimal amount = BigDecimal.ZERO;
			BigDecimal overdueAmount = BigDecimal.ZERO;
			// Principal and overdue amounts are summed separately over the schedules; for example,
			// amounts 100.004 and 50.004 give 150.008, which the rounding below turns into 150.01.
			// An empty schedule list yields "0.00" for both.
			for(RepaymentSchedule repaymentSchedule : repaymentScheduleList){
				amount = amount.add(repaymentSchedule.getAmount());
				overdueAmount = overdueAmount.add(repaymentSchedule.getOverdueAmount());
			}
			amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
			overdueAmount = overdueAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
			repaymentDetailResponse.setPeriodNos(repaymentReq.getPeriodNos());
			repaymentDetailResponse.setAmount(amount+"");
			repaymentDetailResponse.setOverdueAmount(overdueAmount+"");
			return repaymentDetailResponse;
		}else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
	}
	
	/**
	 * Turns a period string into period numbers: blank means period 1, "1,2" gives [1, 2], and a
	 * trailing comma is dropped by split. An empty part such as in "1,,2", or any non-digit text
	 * such as a space, throws NumberFormatException.
	 */
	private List<Integer> getPeriodList(String periodsStr){
		if(StringUtils.isBlank(periodsStr)){
			periodsStr = "1";
		}
		List<Integer> periodList = new ArrayList<Integer>();
		String[] periods;
		if (periodsStr.contains(",")) {
			periods = periodsStr.split(",");
			for (String period : periods) {
				periodList.add(Integer.valueOf(period));
			}
		} else {
			periodList.add(Integer.valueOf(periodsStr));
		}
		return periodList;
	}

	/**
	 * Returns one repayment option pointing to the web page that later calls lianlianWapUrl, but
	 * refuses if a payment started for this borrow is still processing.
	 */
	public DataCollectionResponse repayment(RepaymentReq repaymentReq, OrderOpenTypeEnum orderType) {


		DataCollectionResponse repaymentDataList = new DataCollectionResponse();
		OrderOpenVO orderOpen = orderOpenService.getOrderOpen(new OrderOpenVO(repaymentReq.getOrderNo(), orderType.getType()));
		if (null != orderOpen && null != orderOpen.getUserId()) {
			//如果订单不存在或者订单已结清，抛出异常
			Order order = orderService.selectOrderByOrderId(orderOpen.getBorrowId());
			if(null == order){
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
			}

			if (OrderStatusEnum.REPAYMENT_FINISHED.getType().equals(order.getBillStatus())) {
				throw new ApplicationException(BizErrorMsgEnum.TRADE_SUCCESS);
			}

			//判断当前订单在该期数内是否有连连支付交易中的现象
			//获取连连后台支付流水号
			String noOrder = (null != spyOcsClient.get("lianlian_pay_info_" + order.getBorrowNo()))?spyOcsClient.get("lianlian_pay_info_" + order.getBorrowNo()).toString():"";
			logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃userId:" + order.getUserId() + ",oldnoOrder:" + noOrder, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);

			if (!StringUtils.isBlank(noOrder)) {
				LianLianPayInfo lianlianPayInfo = new LianLianPayInfo();
				lianlianPayInfo.setNoOrder(noOrder);
				lianlianPayInfo.setTypeDc("0");
				LianLianPayQueryResponse lianlianPayQueryResponse = lianLianPaymentService.queryLianLianPayResult(lianlianPayInfo);
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃userId:" + order.getUserId() + ",lianlianPayQueryResponse:" + JSONObject.toJSON(lianlianPayQueryResponse), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
				// Only a PROCESSING result blocks; a null reply or any other result lets a new
				// payment link be issued.
				if (null != lianlianPayQueryResponse && "PROCESSING".equals(lianlianPayQueryResponse.getResultPay())) {
					throw new ApplicationException(BizErrorMsgEnum.TRADE_NOT_ENDED);
				}
			}
			RepaymentData repaymentData = new RepaymentData();
			repaymentData.setRepayType("3");
			// Only the return URL is URL-encoded, as UTF-8; the order number, period numbers and
			// type name are added as they are.
			repaymentData.setRepayUrl(configUtil.getApiWebPath() + "/view/lianlian?openType=" + orderType.getName()+ "&orderNo=" + repaymentReq.getOrderNo() + "&periodNos=" + repaymentReq.getPeriodNos() + "&repayReturnUrl=" + URLEncoder.encode(String.valueOf(repaymentReq.getRepayReturnUrl()), StandardCharsets.UTF_8));
			repaymentData.setRemark("");
			repaymentDataList.add(repaymentData);

			return repaymentDataList;
		} else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
	}

	/**
	 * Builds a WAP payment request for the summed amount of the requested periods on the user's
	 * bound card and returns whatever repaymentWap returns. Before calling the gateway, it caches
	 * the new payment number and the payment details used by later result handling.
	 */
	public String lianlianWapUrl(RepaymentReq repaymentReq, OrderOpenTypeEnum orderType){
		OrderOpenVO orderOpen = orderOpenService.getOrderOpen(new OrderOpenVO(repaymentReq.getOrderNo(), orderType.getType()));
		if (null != orderOpen && null != orderOpen.getUserId()) {
			long userId = orderOpen.getUserId();
			UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(userId);
			if (userCashDetailVO == null) {
				throw new ApplicationException(BizErrorMsgEnum.USER_NOT_EXIST);
			}
			//如果订单不存在或者订单已结清，抛出异常
			Order order = orderService.selectOrderByOrderId(orderOpen.getBorrowId());
			if(null == order){
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
			}
			if(OrderStatusEnum.REPAYMENT_FINISHED.getType().equals(order.getBillStatus())){
				throw new ApplicationException(BizErrorMsgEnum.TRADE_SUCCESS);
			}
			
			UserVO user = userService.getUserVOByUserId(userId);

			
			RepaymentWapRequest repaymentWapRequest = new RepaymentWapRequest();
			List<Integer> periodList = getPeriodList(repaymentReq.getPeriodNos());
			List<RepaymentSchedule> repaymentScheduleList = orderBillService.selectRepaymentPlanByBorrowIdAndPeriods(orderOpen.getBorrowId(), periodList);
			BigDecimal moneyOrder = BigDecimal.ZERO;
			// Only the scheduled amount is summed here; the overdue amounts that repaymentDetail
			// shows separately are not added in.
			for(RepaymentSchedule repaymentSchedule : repaymentScheduleList){
				moneyOrder = moneyOrder.add(repaymentSchedule.getAmount());
			}
			moneyOrder = moneyOrder.setScale(2, BigDecimal.ROUND_HALF_UP);
			// The payment number is the borrow number plus "_" and a 14-digit second-precision
			// timestamp, so two links made in the same second for one borrow get the same number.
			String noOrder = order.getBorrowNo() + "_" + DateUtil.getDate(new Date(), "yyyyMMddHHmmss");
			PaidNotifyVO paidNotifyVO = new PaidNotifyVO();
			// Only the first requested period is recorded in the cached details, even when several
			// periods are paid together.
			paidNotifyVO.setPeriod(periodList.get(0));
			paidNotifyVO.setBorrowNo(order.getBorrowNo());
			paidNotifyVO.setPaidDate(new Date());
			paidNotifyVO.setPayType(PayChannelEnum.LIAN_LIAN_PAY.getValue());
			paidNotifyVO.setRepaymentAmount(moneyOrder.doubleValue());
			paidNotifyVO.setNoOrder(noOrder);

			String borrowInfo ;
			try {
				borrowInfo = JSONUtils.obj2json(paidNotifyVO);
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃userId:" + order.getUserId() + ",borrowInfo:" + borrowInfo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
				// Both entries are written before the gateway call; if serializing or caching
				// throws, the method fails with SYS_ERROR and no payment request is sent.
				spyOcsClient.setInMinutes("lianlian_pay_info_" + order.getBorrowNo(), noOrder, 30);//设置支付流水号存入缓存，保证还款不重复支付，30分钟有效
				spyOcsClient.setInMinutes("lianlian_pay_info_"+noOrder,borrowInfo ,720);//设置还款信息缓存，保证前端还款结果异步通知不丢失还款信息

				//将支付流水号noOrder set到缓存里用来保证还款无重复的交易,如果支付流水号已存在需要判断该流水号下交易是否成功，取连连订单查询接口进行判断支付结果
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃userId:" + order.getUserId() + ",borrowInfo:" + spyOcsClient.get("lianlian_pay_info_" + noOrder).toString(), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
			} catch (Exception ex) {
				throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR);
			}

			repaymentWapRequest.setAcctName(userCashDetailVO.getRealName());
			repaymentWapRequest.setCardNo(userCashDetailVO.getCreditCardNo());
			repaymentWapRequest.setUserId(userCashDetailVO.getUserId() + "");
			repaymentWapRequest.setIdNo(userCashDetailVO.getIdentityNo());
			repaymentWapRequest.setUserInfoBindPhone(user.getMobile());
			repaymentWapRequest.setUserInfoDtRegister(DateUtil.getDateTime(user.getCreatedDate()));
			// Request channel value "3" marks a WAP request.
			repaymentWapRequest.setAppRequest("3");//WAP
			repaymentWapRequest.setMoneyOrder(moneyOrder+"");
			repaymentWapRequest.setNoOrder(noOrder);
			repaymentWapRequest.setNotifyUrl(configUtil.getApiNotifyPath() + "/payNotify/lianlianPayNotify");//异步通知地址
			repaymentWapRequest.setUrlReturn(repaymentReq.getRepayReturnUrl());

			return lianLianPaymentService.repaymentWap(PaymentSysEnum.SDZZ, repaymentWapRequest);
		} else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
	}

	/**
	 * Records a repayment reported by the caller. It checks the bill and the amount, caches the
	 * payment details, then forwards the request as JSON to payNotifyService. It returns nothing;
	 * every rejection is an ApplicationException.
	 */
	public void repaymentSuccess(RepaymentSuccessReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum) {

		OrderOpenVO orderOpen = orderOpenService.getOrderOpen(new OrderOpenVO(repaymentReq.getOrderNo(), orderOpenTypeEnum.getType()));
		if (null != orderOpen && null != orderOpen.getUserId()) {
			long userId = orderOpen.getUserId();
			UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(userId);
			if (userCashDetailVO == null) {
				throw new ApplicationException(BizErrorMsgEnum.USER_NOT_EXIST);
			}
			//如果订单不存在或者订单已结清，抛出异常
			Order order = orderService.selectOrderByOrderId(orderOpen.getBorrowId());
			
			if(null == order){
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
			}

			if(OrderStatusEnum.REPAYMENT_FINISHED.getType().equals(order.getBillStatus())){
				throw new ApplicationException(BizErrorMsgEnum.TRADE_SUCCESS);
			}

			// The bill of the first requested period must exist and have a due date; otherwise the
			// call fails with ORDER_NO_BILL_INFO.
			OrderBill orderBill = orderBillService.selectOrderBillByBorrowIdAndPeriod(orderOpen.getBorrowId(), getPeriodList(repaymentReq.getPeriodNos()).get(0));
			//判断当前账单是否已经生成
			if(null == orderBill || null == orderBill.getRepaymentDate()){
				logger.info("==================当前订单没有生成账单信息或查无应还日期==================,orderId:" + order.getId());
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NO_BILL_INFO);
			}
			//判断还款时间是否为逾期还款，对比用户还款成功日期和实际到账日期与应还款日期的大小
			boolean paidBeforeDue = DateUtil.compareDate(repaymentReq.getUserPayDate().toString(), DateUtil.convertDateToString(orderBill.getRepaymentDate()));
			boolean settledBeforeDue= DateUtil.compareDate(repaymentReq.getSettleDate().toString(), DateUtil.convertDateToString(orderBill.getRepaymentDate()));
			//当前还款日期小于应还日，但是实际扣款到账日期大于等于应还日
			if(paidBeforeDue && !settledBeforeDue){
				logger.info("==================当前还款日期小于应还日，但是实际扣款到账日期大于等于应还日==================,orderId:" + order.getId());
			}
			
			List<Integer> periodList = getPeriodList(repaymentReq.getPeriodNos());
			// Schedules are selected by period and also by the user's payment date, so the
			// expected sum can differ from the one shown by repaymentDetail.
			List<RepaymentSchedule> repaymentScheduleList = orderBillService.selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate(orderOpen.getBorrowId(), periodList, DateUtil.convertStringToDate(repaymentReq.getUserPayDate()));
			BigDecimal moneyOrder = BigDecimal.ZERO;
			for(RepaymentSchedule repaymentSchedule : repaymentScheduleList){
				moneyOrder = moneyOrder.add(repaymentSchedule.getAmount());
			}
			
			// The reported amount is rounded half-up to two decimals, so 300.505 becomes 300.51.
			// compareTo ignores scale, so a sum of 300.5 equals 300.50, but any difference in
			// value gives PAYMENT_MONEY_ERROR.
			BigDecimal payMoney = new BigDecimal(repaymentReq.getMoneyOrder()).setScale(2, BigDecimal.ROUND_HALF_UP);
			if(moneyOrder.compareTo(payMoney)!= 0){
				logger.info("==================还款金额有误==================,实际应还："+moneyOrder+"，入参moneyOrder："+payMoney);
				throw new ApplicationException(BizErrorMsgEnum.PAYMENT_MONEY_ERROR);
			}
			
			moneyOrder = moneyOrder.setScale(2, BigDecimal.ROUND_HALF_UP);
			// Uses the same borrow-number-plus-timestamp form as lianlianWapUrl, but is cached
			// only under its own key, so repayment's in-flight check never sees it.
			String noOrder = order.getBorrowNo() + "_" + DateUtil.getDate(new Date(), "yyyyMMddHHmmss");
			PaidNotifyVO paidNotifyVO = new PaidNotifyVO();
			paidNotifyVO.setPaidDate(DateUtil.getDate(repaymentReq.getUserPayDate(), "yyyy-MM-dd HH:mm:ss"));
			paidNotifyVO.setPeriod(periodList.get(0));
			paidNotifyVO.setBorrowNo(order.getBorrowNo());
			paidNotifyVO.setRepaymentAmount(moneyOrder.doubleValue());
			paidNotifyVO.setNoOrder(noOrder);
			
			String borrowInfo ;
			try {
				borrowInfo = JSONUtils.obj2json(paidNotifyVO);
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃userId:" + order.getUserId() + ",borrowInfo:" + borrowInfo, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
				spyOcsClient.setInMinutes("lianlian_pay_info_"+noOrder,borrowInfo ,720);//设置还款信息缓存，保证前端还款结果异步通知不丢失还款信息
				logger.info("＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃＃userId:" + order.getUserId() + ",borrowInfo:" + spyOcsClient.get("lianlian_pay_info_" + noOrder).toString(), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
			} catch (Exception ex) {
				throw new ApplicationException(BizErrorMsgEnum.SYS_ERROR);
			}
			// The request's payment number is set to the borrow number itself, not to the
			// generated noOrder, before it is forwarded.
			repaymentReq.setNoOrder(order.getBorrowNo());
			logger.info("=========================用户还款成功通知，开始调用motan服务，调用api接口完成后续的业务状态修改==================,orderNo:" + repaymentReq.getOrderNo()+",userId" + userId);
			try {
				logger.info("================调用服务repaymentReq================," + JSONObject.toJSONString(repaymentReq));
				// A failure here surfaces as MOTAN_SERVICE_ERROR after the cache entry above has
				// already been written.
				payNotifyService.handleLianLianPayResult(JSONObject.toJSONString(repaymentReq));
			} catch (Exception e) {
				logger.error("=========================调用payNotifyService服务失败=========================,userId:" + userId + ",orderId:" + order.getId(), e);
				throw new ApplicationException(BasicErrorCodeEnum.MOTAN_SERVICE_ERROR);
			}
			
		} else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
	}


	/**
	 * Lists every bill of the order with the user's card number and bank name, in one of two
	 * shapes chosen by order type. An order with no bills fails with ORDER_NO_BILL_INFO.
	 */
	public Repayment getRepaymentPlanByOrderNo(String orderNo, OrderOpenTypeEnum orderType) {
		Repayment repayment = new Repayment();
		repayment.setOrderNo(orderNo);
		OrderOpenVO orderOpenVO = orderOpenService.getOrderOpen(new OrderOpenVO(orderNo, orderType.getType()));
		if (null != orderOpenVO && null != orderOpenVO.getUserId()) {
			UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(orderOpenVO.getUserId());
			if (userCashDetailVO == null) {
				throw new ApplicationException(BizErrorMsgEnum.USER_NOT_EXIST);
			}
			repayment.setBankCard(userCashDetailVO.getCreditCardNo());
			repayment.setOpenBank(userCashDetailVO.getBankName());
			List<RepaymentSchedule> repaymentPlans = orderBillService.selectRepaymentPlanByBorrowId(orderOpenVO.getBorrowId());
			if (null != repaymentPlans && !repaymentPlans.isEmpty()) {
				List repaymentPlansOther = new ArrayList();
				for (RepaymentSchedule repaymentSchedule : repaymentPlans) {
					// BLY_ORDER gets BlyRepaymentPlan entries, with principal and fee as separate
					// numbers; every other type gets RepaymentPlan entries with a text remark.
					if (!OrderOpenTypeEnum.BLY_ORDER.equals(orderType)) {
						RepaymentPlan repaymentPlan = new RepaymentPlan();
						assertBillStatus(repaymentSchedule, repaymentPlan);
						repaymentPlan.setPeriodNo(repaymentSchedule.getPeriod());
						// Dates are sent as Unix seconds, the millisecond value divided by 1000.
						repaymentPlan.setDueTime(repaymentSchedule.getRepaymentDate().getTime() / 1000L);
						repaymentPlan.setAmount(repaymentSchedule.getAmount());
						repaymentPlan.setOverdueFee(repaymentSchedule.getOverdueAmount());
						// Every period reports the current time as repayable, whatever its due
						// date.
						repaymentPlan.setCanRepayTime(new Date().getTime() / 1000L);
						// An unpaid period reports 0 as its success time.
						repaymentPlan.setSuccessTime(repaymentSchedule.getActualRepaymentDate() == null ? 0L : repaymentSchedule.getActualRepaymentDate().getTime() / 1000L);
						repaymentPlan.setPayType(PayTypeEnum.GOTO_H5.getValue());
						// Principal is realCapital minus serviceFee; for example, 1050 and 50 give
						// the remark amounts 1000.0 and 50.0 (doubleValue prints one decimal).
						String remark = "含本金" + repaymentSchedule.getRealCapital().subtract(repaymentSchedule.getServiceFee()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元，利息&手续费" + repaymentSchedule.getServiceFee().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元";
						// The overdue fee is added to the remark only when assertBillStatus chose
						// OVERDUE, so a paid period with an overdue amount shows no fee.
						if(repaymentPlan.getBillStatus() == BillStatusEnum.OVERDUE.getValue().intValue()){
							remark = remark + ", 逾期费" + repaymentSchedule.getOverdueAmount().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "元";
						}
						repaymentPlan.setRemark(remark);
						repaymentPlansOther.add(repaymentPlan);
					}else {
						BlyRepaymentPlan blyRepaymentPlan = new BlyRepaymentPlan();
						blyRepaymentPlan.setRealCapital(repaymentSchedule.getRealCapital().subtract(repaymentSchedule.getServiceFee()).setScale(2, BigDecimal.ROUND_HALF_UP));
						blyRepaymentPlan.setServiceFee(repaymentSchedule.getServiceFee().setScale(2, BigDecimal.ROUND_HALF_UP));
						// Accepted by assertBillStatus because BlyRepaymentPlan is a RepaymentPlan
						// subtype; unlike the other branch, no success time, pay type or remark is
						// set.
						assertBillStatus(repaymentSchedule, blyRepaymentPlan);
						blyRepaymentPlan.setPeriodNo(repaymentSchedule.getPeriod());
						blyRepaymentPlan.setDueTime(repaymentSchedule.getRepaymentDate().getTime() / 1000L);
						blyRepaymentPlan.setAmount(repaymentSchedule.getAmount());
						blyRepaymentPlan.setOverdueFee(repaymentSchedule.getOverdueAmount());
						blyRepaymentPlan.setCanRepayTime(new Date().getTime() / 1000L);
						repaymentPlansOther.add(blyRepaymentPlan);
					}
				}
				repayment.setRepaymentPlans(repaymentPlansOther);

			} else {
				logger.info("===========================当前订单没有相应的账单信息===========================,orderNo:" + orderNo);
				throw new ApplicationException(BizErrorMsgEnum.ORDER_NO_BILL_INFO);
			}
		} else {
			throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
		}
		return repayment;
	}

	/**
	 * 发送异步创建订单的mq消息
	 *
	 * @param orderNo 订单号
	 */
	private void sendMqToCreateOrder(String orderNo) {
		logger.info("======================绑卡成功，准备发送异步创建订单的消息======================,order_no:{}", orderNo);
		//绑卡成功 创建订单
		MqMessage mqMessage = new MqMessage();
		// The message id is the send time in milliseconds.
		mqMessage.setTopic(configUtil.getMQTopic());
		mqMessage.setTag("CREATE_ORDER");
		mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));
		OrderMqMessage orderMqMessage = new OrderMqMessage();
		orderMqMessage.setOrderNo(orderNo);
		mqMessage.setBody(orderMqMessage);
		messageManager.send(mqMessage);
		logger.info("======================发送异步创建订单的消息成功======================,order_no:{},mqMessage:{}", orderNo, JSONObject.toJSONString(mqMessage));
	}

	/**
	 * 根据还款计划设置账单状态
	 *
	 * @param repaymentSchedule 还款计划
	 * @param repaymentPlan 需要设置状态的账单
	 */
	private void assertBillStatus(RepaymentSchedule repaymentSchedule, RepaymentPlan repaymentPlan) {
		// Paid takes priority: a paid schedule is REPAYMENT_ALREADYR even with an overdue amount.
		// Otherwise an overdue amount above zero gives OVERDUE, and a null or zero amount gives
		// NOT_DUE.
		if(PaidStatusEnum.PAID.getValue().equals(repaymentSchedule.getPaid())){
			repaymentPlan.setBillStatus(BillStatusEnum.REPAYMENT_ALREADYR.getValue());
		}else if(null != repaymentSchedule.getOverdueAmount() && repaymentSchedule.getOverdueAmount().doubleValue()>0) {
			repaymentPlan.setBillStatus(BillStatusEnum.OVERDUE.getValue());
		}else {
			repaymentPlan.setBillStatus(BillStatusEnum.NOT_DUE.getValue());
		}
	}

}

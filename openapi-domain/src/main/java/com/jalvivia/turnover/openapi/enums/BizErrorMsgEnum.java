/*
 * Business error codes with messages, implementing the shared ErrorCodeEnum so a caller can read
 * the code, message and HTTP status through that interface. The codes fall into ranges: 1 for
 * contracts, 21 to 30 for orders, 41 to 43 for users, 61 for repayment plans, 81 to 92 for bank,
 * payment and photo checks, 101 and 102 for trades, and 500 for a general system error.
 */
package com.jalvivia.turnover.openapi.enums;

import com.jalvivia.common.api.enums.ErrorCodeEnum;

import org.springframework.http.HttpStatus;

public enum BizErrorMsgEnum implements ErrorCodeEnum {

	CONTRACT_NOT_EXIST(1, "合同不存在"),
	
	ORDER_NOT_EXSIST(21, "订单不存在"),
	BORROW_NOT_APPROVAL(22, "当前有未完成订单或在冷冻期"),
	BORROW_NOT_EXIST(23, "当前订单不存在"),
	USER_BORROW_PROCESSING(24,"当前有订单正在处理中请稍后再试!"),
	ORDER_REPEAT_CREATED(25, "订单已经被创建"),
	YOUQIAN_BORROW_NOT_APPROVAL(26, "当前用户在钱兔旗下产品有未完成的订单"),
	ORDER_NO_BILL_INFO(27, "当前订单没有相应的账单信息"),
	ORDER_STATUS_ERROR(28, "当前订单状态有误"),
	ACTUAL_REPAYMENT_NOT_EXSIST(29, "当前账单查无用户实际还款日期"),
	ORDER_EXSIST_JYD(30, "当前用户在金壹贷有未完成的订单"),

	USER_NOT_EXIST(41, "用户不存在"),
	USER_ALREADY_EXIST(42, "用户已存在"),
	USER_ID_MOBILE_NOT_MATCH(43, "用户手机号与身份证号不一致"),
	
	REPAYMENTPLAN_NOT_EXIST(61, "还款计划不存在"),
	
	BANK_NOT_MATCH(81, "开户行与银行卡号不匹配，请重新填写"),
	BANK_NOT_SUPPORT(82, "开户行不支持"),
	BANK_BIND_SUCCESS(83, "已成功绑卡"),
	PAYMENT_MONEY_ERROR(90, "还款金额有误"),
	NO_USER_CASH_DETAILS_INFO(91, "查无用户银行卡信息"),
	
	RISK_CHECK_PHOTO_NO_PASS(92, "风控照片校验不通过"),
	TRADE_NOT_ENDED(101, "上笔交易未结束，请等待片刻，如有疑问，请联系客服"),
	TRADE_SUCCESS(102, "已还款，请等待片刻，如有疑问，请联系客服"),
    
    SYS_ERROR(500, "系统错误，请稍后再试");

	private Integer code;
	private String msg;

	private BizErrorMsgEnum(Integer code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	/**
	 * Returns this for chaining. The change applies to the single shared constant, so every later
	 * getCode or getMsg on it returns the new value.
	 */
	public BizErrorMsgEnum setCode(Integer code) {
		this.code = code;
		return this;
	}

	public BizErrorMsgEnum setMsg(String msg) {
		this.msg = msg;
		return this;
	}

	@Override
	public Integer getCode() {
		return code;
	}

	/**
	 * Every constant reports HTTP 200, so one error is told from another only by its code and msg.
	 */
	public HttpStatus getHttpStatus() {
		return HttpStatus.OK;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	/**
	 * Returns the message of the first constant with that code, or null if there is none.
	 * getCode() is unboxed to compare with the int argument, so values are compared, e.g. 500
	 * gives the SYS_ERROR message.
	 */
	public static String getName(int code) {
        for (BizErrorMsgEnum c : BizErrorMsgEnum.values()) {
            if (c.getCode() == code) {
                return c.msg;
            }
        }
        return null;
    }
}

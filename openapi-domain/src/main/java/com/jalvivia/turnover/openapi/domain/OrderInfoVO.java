/*
 * Carries one order between layers as a single object: order number, borrow and user ids, an order
 * type as an enum, and four text payloads. It is built from an order number and a type, optionally
 * with the full text, or by merging an OrderOpenVO with an OrderOpenDetailVO. The constructors of
 * those two classes that take this class perform the reverse split. Setters return this so values
 * can be chained after construction.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.io.Serializable;

public class OrderInfoVO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across builds; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 2603737307826060063L;

	//订单号
	private String orderNo;

	//借款id
	private Long borrowId;

	//用户id
	private Long userId;

	//订单/用户类型
	private OrderOpenTypeEnum orderOpenTypeEnum;

	//用户信息
	private String orderInfoFull;

	//详细信息
	private String orderInfoAdd;

	//运营商信息
	private String orderInfoCarrier;

	//银行卡信息
	private String orderInfoBank;

	public OrderInfoVO(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
		this.orderNo = orderNo;
		this.orderOpenTypeEnum = orderOpenTypeEnum;
	}
	
	public OrderInfoVO(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum, String orderInfoFull) {
		this.orderNo = orderNo;
		this.orderOpenTypeEnum = orderOpenTypeEnum;
		this.orderInfoFull = orderInfoFull;
	}

	/**
	 * Either argument may be null, and the matching group of fields then stays null. The integer
	 * order type is turned into the enum by OrderOpenTypeEnum.getEnumByType.
	 */
	public OrderInfoVO(OrderOpenVO orderOpenVO, OrderOpenDetailVO orderOpenDetailVO) {
		if (orderOpenVO != null) {
			this.orderNo = orderOpenVO.getOrderNo();
			this.borrowId = orderOpenVO.getBorrowId();
			this.userId = orderOpenVO.getUserId();
			this.orderOpenTypeEnum = OrderOpenTypeEnum.getEnumByType(orderOpenVO.getOrderType());
		}
		if (orderOpenDetailVO != null) {
			this.orderInfoFull = orderOpenDetailVO.getOrderInfoFull();
			this.orderInfoAdd = orderOpenDetailVO.getOrderInfoAdd();
			this.orderInfoCarrier = orderOpenDetailVO.getOrderInfoCarrier();
			this.orderInfoBank = orderOpenDetailVO.getOrderInfoBank();
		}
	}

	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * Returns this, so calls chain, as in new OrderInfoVO(no, type).setBorrowId(1L).setUserId(2L).
	 */
	public OrderInfoVO setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this;
	}

	public Long getBorrowId() {
		return borrowId;
	}

	public OrderInfoVO setBorrowId(Long borrowId) {
		this.borrowId = borrowId;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public OrderInfoVO setUserId(Long userId) {
		this.userId = userId;
		return this;
	}

	public OrderOpenTypeEnum getOrderOpenTypeEnum() {
		return orderOpenTypeEnum;
	}

	public OrderInfoVO setOrderOpenTypeEnum(OrderOpenTypeEnum orderOpenTypeEnum) {
		this.orderOpenTypeEnum = orderOpenTypeEnum;
		return this;
	}

	public String getOrderInfoFull() {
		return orderInfoFull;
	}

	public OrderInfoVO setOrderInfoFull(String orderInfoFull) {
		this.orderInfoFull = orderInfoFull;
		return this;
	}

	public String getOrderInfoAdd() {
		return orderInfoAdd;
	}

	public OrderInfoVO setOrderInfoAdd(String orderInfoAdd) {
		this.orderInfoAdd = orderInfoAdd;
		return this;
	}

	public String getOrderInfoCarrier() {
		return orderInfoCarrier;
	}

	public OrderInfoVO setOrderInfoCarrier(String orderInfoCarrier) {
		this.orderInfoCarrier = orderInfoCarrier;
		return this;
	}

	public String getOrderInfoBank() {
		return orderInfoBank;
	}

	public OrderInfoVO setOrderInfoBank(String orderInfoBank) {
		this.orderInfoBank = orderInfoBank;
		return this;
	}
}

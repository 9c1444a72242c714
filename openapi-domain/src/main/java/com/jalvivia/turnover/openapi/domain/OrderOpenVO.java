/*
 * Holds the main order row: id, order number, integer order type, borrow id and user id, with
 * setters that return this for chaining. It can be built from an OrderInfoVO, storing that enum's
 * integer type, the reverse of the mapping done in OrderInfoVO's merging constructor.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.common.utils.StringUtils;

import java.io.Serializable;

public class OrderOpenVO implements Serializable {

	private static final long serialVersionUID = -1381836451030732146L;

	private Long id;

	private String orderNo;

	private Integer orderType;

	private Long borrowId;

	private Long userId;
	
	public OrderOpenVO() {}

	public OrderOpenVO(String orderNo, Integer orderType) {
		this.orderNo = orderNo;
		this.orderType = orderType;
	}

	/**
	 * orderInfoVO must not be null. id is never set here and stays null until setId is called.
	 * orderType stays null when the enum or its type is null.
	 */
	public OrderOpenVO(OrderInfoVO orderInfoVO) {
		if (StringUtils.isNotEmpty(orderInfoVO.getOrderNo())) {
			this.orderNo = orderInfoVO.getOrderNo();
		}
		if (orderInfoVO.getOrderOpenTypeEnum() != null && orderInfoVO.getOrderOpenTypeEnum().getType() != null) {
			this.orderType = orderInfoVO.getOrderOpenTypeEnum().getType();
		}
		if (orderInfoVO.getBorrowId() != null) {
			this.borrowId = orderInfoVO.getBorrowId();
		}
		if (orderInfoVO.getUserId() != null) {
			this.userId = orderInfoVO.getUserId();
		}
	}

	public Long getId() {
		return id;
	}

	public OrderOpenVO setId(Long id) {
		this.id = id;
		return this;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public OrderOpenVO setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public OrderOpenVO setOrderType(Integer orderType) {
		this.orderType = orderType;
		return this;
	}

	public Long getBorrowId() {
		return borrowId;
	}

	public OrderOpenVO setBorrowId(Long borrowId) {
		this.borrowId = borrowId;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public OrderOpenVO setUserId(Long userId) {
		this.userId = userId;
		return this;
	}
}

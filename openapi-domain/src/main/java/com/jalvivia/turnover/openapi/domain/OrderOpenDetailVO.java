/*
 * Holds the detail row of an order: the four text payloads plus its own id, a link to the order
 * row, a user id and a deletion flag. It is built empty and filled by setters, or built from an
 * OrderInfoVO. In that case only the four payloads are copied, and id, orderOpenId, userId and
 * isDeleted stay null until set.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.common.utils.StringUtils;

public class OrderOpenDetailVO {

	private Long id;

	private Long orderOpenId;

	private Long userId;

	private String orderInfoFull;

	private String orderInfoAdd;

	private String orderInfoCarrier;

	private String orderInfoBank;

	private Integer isDeleted;

	public OrderOpenDetailVO() {}

	/**
	 * orderInfoVO must not be null. Each text is copied only when StringUtils.isNotEmpty accepts
	 * it; otherwise the field keeps its default null, so only the payloads actually supplied are
	 * carried.
	 */
	public OrderOpenDetailVO(OrderInfoVO orderInfoVO) {
		if (StringUtils.isNotEmpty(orderInfoVO.getOrderInfoFull())) {
			this.orderInfoFull = orderInfoVO.getOrderInfoFull();
		}
		if (StringUtils.isNotEmpty(orderInfoVO.getOrderInfoAdd())) {
			this.orderInfoAdd = orderInfoVO.getOrderInfoAdd();
		}
		if (StringUtils.isNotEmpty(orderInfoVO.getOrderInfoCarrier())) {
			this.orderInfoCarrier = orderInfoVO.getOrderInfoCarrier();
		}
		if (StringUtils.isNotEmpty(orderInfoVO.getOrderInfoBank())) {
			this.orderInfoBank = orderInfoVO.getOrderInfoBank();
		}
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrderOpenId() {
		return orderOpenId;
	}

	public void setOrderOpenId(Long orderOpenId) {
		this.orderOpenId = orderOpenId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getOrderInfoFull() {
		return orderInfoFull;
	}

	public void setOrderInfoFull(String orderInfoFull) {
		this.orderInfoFull = orderInfoFull;
	}

	public String getOrderInfoAdd() {
		return orderInfoAdd;
	}

	public void setOrderInfoAdd(String orderInfoAdd) {
		this.orderInfoAdd = orderInfoAdd;
	}

	public String getOrderInfoCarrier() {
		return orderInfoCarrier;
	}

	public void setOrderInfoCarrier(String orderInfoCarrier) {
		this.orderInfoCarrier = orderInfoCarrier;
	}

	public String getOrderInfoBank() {
		return orderInfoBank;
	}

	public void setOrderInfoBank(String orderInfoBank) {
		this.orderInfoBank = orderInfoBank;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}

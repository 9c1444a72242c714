/*
 * Carries one order's id and four text sections of order info (full, add, carrier, bank). The
 * sections come either one by one through setters or together from an OrderInfoVO through the
 * copying constructor. Each setter returns the same object, so calls chain. The id is never taken
 * from the OrderInfoVO, so it must be set apart.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.common.utils.StringUtils;

/**
 * 借款之家补单所需的订单详情
 */
public class OrderDetailJkzjVO {

    private Long orderId;

    private String orderInfoFull;

    private String orderInfoAdd;

    private String orderInfoCarrier;

    private String orderInfoBank;

    /**
     * Leaves every field null; fill it through the chained setters.
     */
    public OrderDetailJkzjVO() {

    }

    /**
     * Copies a section only when StringUtils.isNotEmpty accepts it, else that field stays null; a
     * null orderInfoVO throws NullPointerException at the first getter call.
     */
    public OrderDetailJkzjVO(OrderInfoVO orderInfoVO) {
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

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Returns this, so new OrderDetailJkzjVO(info).setOrderId(7L) gives the filled object with
     * orderId 7.
     */
    public OrderDetailJkzjVO setOrderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderInfoFull() {
        return orderInfoFull;
    }

    public OrderDetailJkzjVO setOrderInfoFull(String orderInfoFull) {
        this.orderInfoFull = orderInfoFull;
        return this;
    }

    public String getOrderInfoAdd() {
        return orderInfoAdd;
    }

    public OrderDetailJkzjVO setOrderInfoAdd(String orderInfoAdd) {
        this.orderInfoAdd = orderInfoAdd;
        return this;
    }

    public String getOrderInfoCarrier() {
        return orderInfoCarrier;
    }

    public OrderDetailJkzjVO setOrderInfoCarrier(String orderInfoCarrier) {
        this.orderInfoCarrier = orderInfoCarrier;
        return this;
    }

    public String getOrderInfoBank() {
        return orderInfoBank;
    }

    public OrderDetailJkzjVO setOrderInfoBank(String orderInfoBank) {
        this.orderInfoBank = orderInfoBank;
        return this;
    }
}

/*
 * A serializable body naming an order's user, borrow and order number.
 */
package com.jalvivia.base.services.mq;

import java.io.Serializable;

/** Stand-in for the maker's library com.jalvivia.base.services.mq: the body of an order message. */
public class OrderMqMessage implements Serializable {

    private Long userId;

    private Long borrowId;

    private String orderNo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(Long borrowId) {
        this.borrowId = borrowId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

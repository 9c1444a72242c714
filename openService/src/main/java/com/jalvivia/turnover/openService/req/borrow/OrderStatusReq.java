/*
 * Carries the two keys that selectBorrowStatusByOrderNoAndType needs, an order number and an open
 * type, on top of the fields AbstractOpenServiceReq provides.
 */
package com.jalvivia.turnover.openService.req.borrow;

import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.req.AbstractOpenServiceReq;

public class OrderStatusReq extends AbstractOpenServiceReq {

    private static final long serialVersionUID = -7079947966370790401L;

    private String orderNo;

    /**
     * Both fields start null and neither setter validates what it is given.
     */
    private OrderOpenTypeEnum orderOpenTypeEnum;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public OrderOpenTypeEnum getOrderOpenTypeEnum() {
        return orderOpenTypeEnum;
    }

    public void setOrderOpenTypeEnum(OrderOpenTypeEnum orderOpenTypeEnum) {
        this.orderOpenTypeEnum = orderOpenTypeEnum;
    }
}

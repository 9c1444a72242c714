/*
 * Pairs the card details for the bindBankCard call with the open type of the order, on top of the
 * base fields of AbstractOpenServiceReq. The setters store the given objects as they are, without
 * checks, so either field may be null.
 */
package com.jalvivia.turnover.openService.req.user;

import com.jalvivia.turnover.openService.domain.BindBankCardInfo;
import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.req.AbstractOpenServiceReq;

public class BindCardReq extends AbstractOpenServiceReq{

    private static final long serialVersionUID = -2148853910851022706L;

    private BindBankCardInfo bindBankCardInfo;

    private OrderOpenTypeEnum orderOpenTypeEnum;

    public BindBankCardInfo getBindBankCardInfo() {
        return bindBankCardInfo;
    }

    public void setBindBankCardInfo(BindBankCardInfo bindBankCardInfo) {
        this.bindBankCardInfo = bindBankCardInfo;
    }

    public OrderOpenTypeEnum getOrderOpenTypeEnum() {
        return orderOpenTypeEnum;
    }

    public void setOrderOpenTypeEnum(OrderOpenTypeEnum orderOpenTypeEnum) {
        this.orderOpenTypeEnum = orderOpenTypeEnum;
    }
}

/*
 * Bundles a user id with an OrderAddInfo and an OrderFullInfo for the createOrUpdateAllUserDetail
 * call, on top of the base request fields. All three fields start null and the setters accept any
 * value, so a request may carry either order object, both, or neither.
 */
package com.jalvivia.turnover.openService.req.user;

import com.jalvivia.turnover.openService.domain.OrderAddInfo;
import com.jalvivia.turnover.openService.domain.OrderFullInfo;
import com.jalvivia.turnover.openService.req.AbstractOpenServiceReq;

import java.io.Serializable;

public class UserDetailsReq extends AbstractOpenServiceReq implements Serializable {

    private static final long serialVersionUID = 3898548935416904013L;

    private Long userId;

    private OrderAddInfo orderAddInfo;

    private OrderFullInfo orderFullInfo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public OrderAddInfo getOrderAddInfo() {
        return orderAddInfo;
    }

    public void setOrderAddInfo(OrderAddInfo orderAddInfo) {
        this.orderAddInfo = orderAddInfo;
    }

    public OrderFullInfo getOrderFullInfo() {
        return orderFullInfo;
    }

    public void setOrderFullInfo(OrderFullInfo orderFullInfo) {
        this.orderFullInfo = orderFullInfo;
    }
}

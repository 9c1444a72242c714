/*
 * Each channel constructor reads the applicant's mobile through getOrderInfo() and stamps
 * createdDate with the current time. Each throws NullPointerException if the info or its orderInfo
 * is null, since it dereferences both.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * A platform user. The constructors taking a channel's full info build a new user from the
 * applicant's mobile.
 */
public class UserVO implements Serializable {
    private String mobile;
    private Date createdDate;

    public UserVO() {}

    public UserVO(OrderFullInfo orderFullInfo) {
        this.mobile = orderFullInfo.getOrderInfo().getUserMobile();
        // The creation time is the moment of construction, not a time taken from the push.
        this.createdDate = new Date();
    }

    /**
     * Delegates to the one-argument form; orderOpenTypeEnum plays no part in the result.
     */
    public UserVO(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
        this(orderFullInfo);
    }

    /**
     * Same two steps as the OrderFullInfo form, written again for JkzjOrderFullInfo.
     */
    public UserVO(JkzjOrderFullInfo orderFullInfo) {
        this.mobile = orderFullInfo.getOrderInfo().getUserMobile();
        this.createdDate = new Date();
    }

    public UserVO(BlyOrderFullInfo orderFullInfo) {
        this.mobile = orderFullInfo.getOrderInfo().getUserMobile();
        this.createdDate = new Date();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}

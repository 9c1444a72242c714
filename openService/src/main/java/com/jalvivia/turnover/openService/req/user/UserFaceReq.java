/*
 * Request payload holding a user id, an OrderAddInfo.FaceScore and an OrderOpenTypeEnum. Each
 * setter stores its argument as given and each getter returns it, with no checks, so a null stays
 * null.
 */
package com.jalvivia.turnover.openService.req.user;

import com.jalvivia.turnover.openService.domain.OrderAddInfo;
import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.req.AbstractOpenServiceReq;

import java.io.Serializable;

public class UserFaceReq extends AbstractOpenServiceReq implements Serializable {

    /**
     * Pinned so that Java serialization keeps accepting instances written before later compatible
     * field changes.
     */
    private static final long serialVersionUID = 3856193695231112093L;

    private Long userId;

    private OrderAddInfo.FaceScore faceScore;

    private OrderOpenTypeEnum orderType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public OrderAddInfo.FaceScore getFaceScore() {
        return faceScore;
    }

    public void setFaceScore(OrderAddInfo.FaceScore faceScore) {
        this.faceScore = faceScore;
    }

    public OrderOpenTypeEnum getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderOpenTypeEnum orderType) {
        this.orderType = orderType;
    }
}

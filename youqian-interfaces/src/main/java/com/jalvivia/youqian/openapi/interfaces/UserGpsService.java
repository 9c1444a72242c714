/*
 * Creates GPS records, returns a user's latest, and handles OrderAddInfo for a user.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.OrderAddInfo;
import com.jalvivia.youqian.openapi.entity.UserGps;

public interface UserGpsService<T extends BaseEntity> extends BaseService<T> {
    UserGps getUserLatestGps(Long userId);

    UserGps createUserGps(UserGps userGps);

    /**
     * Same shape as the face-image conversion, but keyed by user id instead of order id.
     */
    void convertOrderAddInfo(OrderAddInfo orderAddInfo, Long userId);
}

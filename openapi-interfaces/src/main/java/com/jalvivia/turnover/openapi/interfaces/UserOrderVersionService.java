/*
 * Declares reading and updating an Integer version per user id, plus obtaining a version from an
 * inserted entity.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;

public interface UserOrderVersionService {

    Integer getVersionByUserId(Long userId);

    int updateVersionByUserId(Long userId, Integer version);

    Integer getVersionByInsert(UserOrderVersionEntity userOrderVersionEntity);
}

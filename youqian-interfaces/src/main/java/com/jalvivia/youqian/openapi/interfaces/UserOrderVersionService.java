/*
 * Reads and updates an Integer version per user id, with updates returning a primitive int, and
 * can also obtain a version by inserting a UserOrderVersion.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.UserOrderVersion;

public interface UserOrderVersionService<T extends BaseEntity> extends BaseService<T> {
    Integer getVersionByUserId(Long yqUserId);

    int updateVersionByUserId(Long yqUserId, Integer version);

    Integer getVersionByInsert(UserOrderVersion userOrderVersion);
}

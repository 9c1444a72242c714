/*
 * Adds one lookup returning UserShumeiDeviceInfo for a primitive long user id, so null ids cannot
 * be passed.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.UserShumeiDeviceInfo;

public interface UserDeviceService<T extends BaseEntity> extends BaseService<T> {
    UserShumeiDeviceInfo getShumeiDeviceByUserId(long userId);
}

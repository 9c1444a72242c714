/*
 * Saves UserCarrier entries and fetches the last one for a user id, on top of BaseService.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.UserCarrier;

public interface UserCarrierService<T extends BaseEntity> extends BaseService<T> {

    Boolean save(UserCarrier userCarrier);

    UserCarrier getLastCarrierByUserId(Long userId);
}

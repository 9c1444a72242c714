/*
 * Adds to BaseService one lookup that returns the latest UserCarrier, not a contact entity, for a
 * user id.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.UserCarrier;

public interface UserContactService<T extends BaseEntity> extends BaseService<T> {

    UserCarrier getUserLatestCarrier(Long userId);
}

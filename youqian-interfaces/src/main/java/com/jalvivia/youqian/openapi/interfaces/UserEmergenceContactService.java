/*
 * Adds one query that takes a phone string and returns a boxed Integer.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;

public interface UserEmergenceContactService<T extends BaseEntity> extends BaseService<T> {

    Integer getFirstEmergencyUserdNum(String phone);
}

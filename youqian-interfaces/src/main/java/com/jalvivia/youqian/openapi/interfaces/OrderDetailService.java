/*
 * Adds no methods; it only binds BaseService to its entity type parameter.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;

public interface OrderDetailService<T extends BaseEntity> extends BaseService<T> {
}

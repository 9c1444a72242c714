/*
 * Extends BaseService with per-user UserBank lookup and a bind call that reports its outcome as
 * Boolean.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.UserBank;

public interface UserBankService<T extends BaseEntity> extends BaseService<T> {

    UserBank getByUserId(Long userId);

    Boolean bind(UserBank userBank);
}

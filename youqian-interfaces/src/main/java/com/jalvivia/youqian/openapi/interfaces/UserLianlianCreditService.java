/*
 * Adds a UserLianlianCredit mapping with a Boolean result and fetches a user's mapping by user id,
 * on top of BaseService.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.UserLianlianCredit;

public interface UserLianlianCreditService<T extends BaseEntity> extends BaseService<T> {
    Boolean addLianlianUserMap(UserLianlianCredit userLianlianCredit);

    UserLianlianCredit getByUserId(Long userId);
}

/*
 * Declares user lookups by user id or by mobile number, alongside BaseDAO1's generic operations
 * for user entities.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserEntity;

public interface UserDAO  extends BaseDAO1<UserEntity> {

    UserEntity getUserByUserId(Long userId);

    UserEntity getUserByMobile(String mobile);
}

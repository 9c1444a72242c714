/*
 * Declares user lookups by user id or by mobile number, on top of the generic BaseDAO1 operations.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserEntity;

public interface UserDAO extends BaseDAO1<UserEntity> {

    public UserEntity getUserByUserId(Long userId);

    public UserEntity getUserByMobile(String mobile);

}

/*
 * Finds a single user by ID or by mobile number.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.UserEntity;

public interface UserMapper {
    UserEntity selectUserByUserId(Long id);

    UserEntity selectUserByMobile(String mobile);
}

/*
 * MyBatis mapper that loads one user by id or by mobile. Each method returns null when nothing is
 * found.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.UserEntity;

public interface UserMapper {

    /**
     * 根据id查询用户信息
     */
    UserEntity selectUserByUserId(Long userId);


    UserEntity selectUserByMobile(String mobile);
}

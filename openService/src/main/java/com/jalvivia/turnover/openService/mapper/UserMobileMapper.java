/*
 * MyBatis mapper that lists user-mobile rows matching the given encryptValue; an empty list means
 * no match.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.UserMobileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMobileMapper {
    List<UserMobileEntity> getUserMobileWithMD5(@Param("encryptValue") String encryptValue);
}

/*
 * MyBatis mapper that returns the EmergentContact records matching a user ID as a list.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.EmergentContactEntity;

import java.util.List;

public interface EmergentContactMapper {
    List<EmergentContactEntity> selectByUserId(Long userId);
}

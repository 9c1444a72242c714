/*
 * MyBatis mapper that lists a user's emergent contacts. The single unannotated id binds directly
 * to the statement.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.EmergentContactEntity;

import java.util.List;

public interface EmergentContactMapper {
    List<EmergentContactEntity> selectByUserId(Long userId);
}

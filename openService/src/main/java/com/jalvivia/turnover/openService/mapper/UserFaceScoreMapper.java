/*
 * MyBatis mapper that fetches a user's face-score row; it returns null when the user has none.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.UserFaceScoreEntity;

import org.apache.ibatis.annotations.Param;

public interface UserFaceScoreMapper {
    UserFaceScoreEntity getByUserId(@Param("userId") Long userId);
}

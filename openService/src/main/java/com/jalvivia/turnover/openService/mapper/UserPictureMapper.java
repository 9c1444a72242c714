/*
 * MyBatis mapper that lists a user's pictures of one type, or the pictures matched against a given
 * URL value.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.UserPictureEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserPictureMapper {
    /**
     * userId is an Integer here, so a Long id must be narrowed before the call; type is primitive
     * and cannot be null.
     */
    List<UserPictureEntity> getByUserIdAndType(@Param("userId") Integer userId, @Param("type") int type);

    List<UserPictureEntity> getLikeUrl(@Param("pictureUrl") String pictureUrl);
}

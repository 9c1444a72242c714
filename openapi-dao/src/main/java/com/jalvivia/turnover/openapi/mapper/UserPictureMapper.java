/*
 * Lists UserPicture records by user ID and numeric type, or by picture URL, and UserPictureDAOImpl
 * guards both calls against missing arguments.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.UserPictureEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserPictureMapper {
    List<UserPictureEntity> getByUserIdAndType(@Param("userId") Integer userId, @Param("type") int type);

    List<UserPictureEntity> getLikeUrl(@Param("pictureUrl") String pictureUrl);
}

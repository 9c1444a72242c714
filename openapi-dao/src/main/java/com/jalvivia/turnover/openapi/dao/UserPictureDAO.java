/*
 * Declares access to user pictures: those of one user with a given UserPhotoTypeEnums value, and
 * those found by a URL string.
 */
package com.jalvivia.turnover.openapi.dao;

import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserPictureEntity;

import java.util.List;

public interface UserPictureDAO extends BaseDAO1<UserPictureEntity> {

    /**
     * The user id is an Integer here, while the other user lookups in this package take a Long.
     */
    List<UserPictureEntity> getByUserIdAndType(Integer userId, UserPhotoTypeEnums userPhotoTypeEnum);

    List<UserPictureEntity> getLikeUrl(String url);
}

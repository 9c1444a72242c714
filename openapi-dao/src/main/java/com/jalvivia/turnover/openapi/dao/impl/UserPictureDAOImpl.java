/*
 * Lists a user's pictures of one photo type, or pictures found by URL, through UserPictureMapper.
 * When an argument is missing it returns an empty list instead of querying.
 * UserPicturePrimaryMapper serves only as the base mapper.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.turnover.openapi.dao.UserPictureDAO;
import com.jalvivia.turnover.openapi.entity.UserPictureEntity;
import com.jalvivia.turnover.openapi.mapper.UserPictureMapper;
import com.jalvivia.turnover.openapi.mapper.base.UserPicturePrimaryMapper;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserPictureDAOImpl extends BaseDAO1Impl<UserPictureEntity> implements UserPictureDAO {

    @Autowired
    private UserPictureMapper userPictureMapper;

    @Autowired
    private UserPicturePrimaryMapper userPicturePrimaryMapper;

    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(userPicturePrimaryMapper);
    }

    @Override
    public List<UserPictureEntity> getByUserIdAndType(Integer userId, UserPhotoTypeEnums userPhotoTypeEnum) {
        // A null user ID or type yields a new empty LinkedList, so callers never get null here and
        // no query runs.
        if (userPhotoTypeEnum == null || userId == null) {
            return new LinkedList<>();
        }
        // The enum is reduced to its getId() value, because the mapper's type parameter is a plain
        // int.
        return userPictureMapper.getByUserIdAndType(userId, userPhotoTypeEnum.getId());
    }

    @Override
    public List<UserPictureEntity> getLikeUrl(String pictureUrl) {
        // StringUtils.isEmpty decides which URLs count as empty and skip the query.
        if (StringUtils.isEmpty(pictureUrl)) {
            return new LinkedList<>();
        }
        return userPictureMapper.getLikeUrl(pictureUrl);
    }
}

/*
 * Finds user pictures by user and photo type, or by a URL pattern. Generic operations are
 * inherited from BaseDAO1Impl over the primary mapper. Both lookups check their input first and
 * return a new empty LinkedList, without querying, when the input is missing.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.turnover.openService.dao.UserPictureDAO;
import com.jalvivia.turnover.openService.entity.UserPictureEntity;
import com.jalvivia.turnover.openService.mapper.UserPictureMapper;
import com.jalvivia.turnover.openService.mapper.base.UserPicturePrimaryMapper;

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
    
    /**
     * When either argument is null, the method returns an empty list without a query. Otherwise it
     * passes the enum's id, not the enum itself, so the mapper sees the numeric type. userId here
     * is an Integer, unlike the Long ids elsewhere.
     */
    @Override
    public List<UserPictureEntity> getByUserIdAndType(Integer userId, UserPhotoTypeEnums userPhotoTypeEnum) {
        if(userPhotoTypeEnum == null || userId == null) {
            return new LinkedList<>();
        }
        return userPictureMapper.getByUserIdAndType(userId,userPhotoTypeEnum.getId());
    }
    
    /**
     * When StringUtils.isEmpty reports the URL as empty, the method returns an empty list and
     * skips the query. Otherwise the URL goes to the mapper's like-style search unchanged.
     */
    @Override
    public List<UserPictureEntity> getLikeUrl(String pictureUrl) {
        if(StringUtils.isEmpty(pictureUrl)) {
            return new LinkedList<>();
        }
        return userPictureMapper.getLikeUrl(pictureUrl);
    }
}

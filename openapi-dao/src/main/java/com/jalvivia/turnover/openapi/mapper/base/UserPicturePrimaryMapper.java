/*
 * Declares insert, Long-id lookup and update operations for UserPictureEntity, extending
 * BaseMapper1 parameterised with that entity type.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.UserPictureEntity;

public interface UserPicturePrimaryMapper extends BaseMapper1<UserPictureEntity>  {

    UserPictureEntity selectByPrimaryKey(Long id);

    @Override
    int insert(UserPictureEntity userPictureEntity);

    @Override
    int insertSelective(UserPictureEntity record);

    @Override
    int updateByPrimaryKeySelective(UserPictureEntity record);

    @Override
    int updateByPrimaryKey(UserPictureEntity record);
}

/*
 * Primary-key insert, select and update statements for user pictures. It is the only base mapper
 * here that parameterizes BaseMapper1, binding it to UserPictureEntity.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserPictureEntity;

public interface UserPicturePrimaryMapper extends BaseMapper1<UserPictureEntity> {
    /**
     * Returns null when no row has the id.
     */
    UserPictureEntity selectByPrimaryKey(Long id);

    int insert(UserPictureEntity userPictureEntity);

    int insertSelective(UserPictureEntity record);

    int updateByPrimaryKeySelective(UserPictureEntity record);

    int updateByPrimaryKey(UserPictureEntity record);
}

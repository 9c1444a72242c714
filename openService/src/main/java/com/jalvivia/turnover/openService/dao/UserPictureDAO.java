/*
 * Declares user picture lookups: by user id with a photo type enum, or by a url match.
 */
package com.jalvivia.turnover.openService.dao;

import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserPictureEntity;

import java.util.List;

public interface UserPictureDAO extends BaseDAO1<UserPictureEntity> {

	/**
	 * Takes the user id as Integer, unlike the Long user ids elsewhere.
	 */
	public List<UserPictureEntity> getByUserIdAndType(Integer userId,UserPhotoTypeEnums type);
	
    public List<UserPictureEntity> getLikeUrl(String url);
}

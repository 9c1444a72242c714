/*
 * Looks up user profiles two ways: by user id, returned as a UserProfileVo view, and by identity
 * number, returned as the UserProfile entity.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.UserProfileVo;
import com.jalvivia.youqian.openapi.entity.UserProfile;

public interface UserProfileService<T extends BaseEntity> extends BaseService<T> {
    UserProfileVo getByUserId(Long userId);

    UserProfile getByIdentityNo(String identityNo);
}

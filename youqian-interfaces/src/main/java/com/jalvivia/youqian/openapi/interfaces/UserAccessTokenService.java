/*
 * Extends BaseService with one void call that creates an access token for a user id.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;

public interface UserAccessTokenService<T extends BaseEntity> extends BaseService<T>{

    void createUserAccessToken(Long yqUserId);
}

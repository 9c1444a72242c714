/*
 * Declares storage of a user's face score: insert a row, read it by user id, and update it through
 * updateResultFaceid.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserFaceScoreEntity;

public interface UserFaceScoreDao extends BaseDAO1<UserFaceScoreEntity> {

    void insertSelective(UserFaceScoreEntity userFaceScoreEntity);

    public UserFaceScoreEntity getByUserId(Long userId);

    void updateResultFaceid(UserFaceScoreEntity userFaceScoreEntity);

}

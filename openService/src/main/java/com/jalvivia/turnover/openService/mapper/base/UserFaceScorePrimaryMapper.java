/*
 * Primary-key insert, select and update statements for face-score rows. UserFaceScoreMapper adds
 * the lookup by user id.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserFaceScoreEntity;

public interface UserFaceScorePrimaryMapper extends BaseMapper1 {

    int insert(UserFaceScoreEntity record);

    int insertSelective(UserFaceScoreEntity record);

    /**
     * Returns null when no row has the id.
     */
    UserFaceScoreEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserFaceScoreEntity record);

    int updateByPrimaryKey(UserFaceScoreEntity record);

}

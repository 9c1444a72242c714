/*
 * Primary-key statements for user-mobile rows: a selective insert, a select and a plain update
 * only.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserMobileEntity;

public interface UserMobilePrimaryMapper extends BaseMapper1 {
    int insertSelective(UserMobileEntity record);

    /**
     * Returns null for an unknown id.
     */
    UserMobileEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKey(UserMobileEntity record);
}

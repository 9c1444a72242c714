/*
 * Primary-key insert, select and update statements for emergent contacts, in plain and selective
 * forms; EmergentContactMapper adds the per-user listing.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.EmergentContactEntity;

public interface EmergentContactPrimaryMapper extends BaseMapper1 {
    int insert(EmergentContactEntity record);
    int insertSelective(EmergentContactEntity record);
    /**
     * Returns null when no row has the id.
     */
    EmergentContactEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(EmergentContactEntity record);
    int updateByPrimaryKey(EmergentContactEntity record);
}

/*
 * Declares insert, primary-key lookup and update operations for EmergentContactEntity records
 * keyed by a Long id, extending the raw BaseMapper1 type with concretely typed signatures.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.EmergentContactEntity;

public interface EmergentContactPrimaryMapper extends BaseMapper1  {
    int insert(EmergentContactEntity record);

    int insertSelective(EmergentContactEntity record);

    EmergentContactEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(EmergentContactEntity record);

    int updateByPrimaryKey(EmergentContactEntity record);
}

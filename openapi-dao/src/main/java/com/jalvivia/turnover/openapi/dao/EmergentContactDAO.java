/*
 * Declares data access for emergent contact entities, adding one lookup that returns every contact
 * stored for a user id.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.EmergentContactEntity;

import java.util.List;

public interface EmergentContactDAO extends BaseDAO1<EmergentContactEntity> {

    List<EmergentContactEntity> getByUserId(Long userId);
}

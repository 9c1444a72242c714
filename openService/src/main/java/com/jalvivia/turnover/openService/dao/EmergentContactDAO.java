/*
 * Declares a lookup of emergency contacts by user id, returning a list rather than a single
 * entity.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.EmergentContactEntity;

import java.util.List;

public interface EmergentContactDAO extends BaseDAO1<EmergentContactEntity> {

	public List<EmergentContactEntity> getByUserId(Long userId);
}

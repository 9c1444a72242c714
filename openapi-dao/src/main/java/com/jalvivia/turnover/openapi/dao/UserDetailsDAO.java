/*
 * Declares access to user detail records: one record per user id, and a list of records for the
 * range a Page argument selects.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserDetailsEntity;

import java.util.List;

public interface UserDetailsDAO extends BaseDAO1<UserDetailsEntity> {

    UserDetailsEntity getByUserId(Long userId);

    List<UserDetailsEntity> getByPage(Page page);
}

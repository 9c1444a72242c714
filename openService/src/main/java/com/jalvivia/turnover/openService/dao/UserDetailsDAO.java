/*
 * Declares reads of user detail rows: one by user id, or a list for a given Page.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserDetailsEntity;

import java.util.List;

public interface UserDetailsDAO extends BaseDAO1<UserDetailsEntity>{
	
	/**
	 * 根据用户ID，获取用户的详细信息
	 * @param userId
	 * @return
	 */
	public UserDetailsEntity getByUserId(Long userId);
	
	/**
	 * Returns a plain List, not a Page, for the rows the given Page selects.
	 */
	public List<UserDetailsEntity> getByPage(Page page);

}

package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.BorrowExtendBlyEntity;

/**
 * Extension settings are keyed by borrow id. Removal goes through updateByBorrowId, which marks
 * the row as deleted instead of removing it.
 */
public interface BorrowExtendBlyDAO extends BaseDAO1<BorrowExtendBlyEntity> {
	
	/**
	 * 保存展期配置信息
	 * @param entity
	 */
	public void insertSelective(BorrowExtendBlyEntity entity);
	
	/**
	 * 获取展期配置信息
	 * @param borrowId
	 * @return
	 */
	public BorrowExtendBlyEntity getByBorrowId(Long borrowId);
	
	/**
	 * 逻辑删除
	 * @param borrowId
	 */
	public void updateByBorrowId(Long borrowId);

}

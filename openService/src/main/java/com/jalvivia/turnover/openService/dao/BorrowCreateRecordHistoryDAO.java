/*
 * Declares the one write for the history table of loan-creation requests, on top of the generic
 * BaseDAO1 operations.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordHistoryEntity;

/**
 * The implementation sends insertSelective to the primary mapper.
 */
public interface BorrowCreateRecordHistoryDAO extends BaseDAO1<BorrowCreateRecordHistoryEntity> {
	
	/**
	 * 插入创单申请记录到历史表
	 * @param borrowCreateRecordHistoryEntity
	 */
	public void insertSelective(BorrowCreateRecordHistoryEntity borrowCreateRecordHistoryEntity);

}

/*
 * Declares storage operations for loan-creation request records: add one, read them all, and
 * delete one by id once it has been handled.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordEntity;

import java.util.List;

/**
 * Typed to BorrowCreateRecordEntity, so the generic BaseDAO1 operations it inherits work on that
 * entity.
 */
public interface BorrowCreateRecordDAO extends BaseDAO1<BorrowCreateRecordEntity> {
	
	/**
	 * 插入创单申请记录
	 * @param borrowCreateRecordEntity
	 */
	public void insertSelective(BorrowCreateRecordEntity borrowCreateRecordEntity);
	
	/**
	 * 获取所有的创单记录
	 * @return
	 */
	public List<BorrowCreateRecordEntity> getAllBorrowCreateRecord();

	/**
	 * 删除已经处理完的创单记录
	 * @param borrowCreateRecordId
	 * @return
	 */
    public int deleteById(Long borrowCreateRecordId);
}

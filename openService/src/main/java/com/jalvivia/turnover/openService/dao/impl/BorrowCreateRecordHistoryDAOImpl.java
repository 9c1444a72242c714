/*
 * Implements the history DAO as a Spring repository that registers its primary mapper with
 * BaseDAO1Impl and sends inserts to that same mapper. Both mappers are field-injected by Spring,
 * so they are set only once the repository bean has been built.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.BorrowCreateRecordHistoryDAO;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordHistoryEntity;
import com.jalvivia.turnover.openService.mapper.BorrowCreateRecordHistoryMapper;
import com.jalvivia.turnover.openService.mapper.base.BorrowCreateRecordHistoryPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BorrowCreateRecordHistoryDAOImpl extends BaseDAO1Impl<BorrowCreateRecordHistoryEntity> implements BorrowCreateRecordHistoryDAO {

	@Autowired
	private BorrowCreateRecordHistoryPrimaryMapper borrowCreateRecordHistoryPrimaryMapper;
	
	@Autowired
	private BorrowCreateRecordHistoryMapper borrowCreateRecordHistoryMapper;

	@Override
	public void setBaseMapper() {
		// The primary mapper, not the custom history mapper, becomes the base mapper for inherited
		// operations.
		super.setBaseMapper(borrowCreateRecordHistoryPrimaryMapper);
	}

	@Override
	public void insertSelective(BorrowCreateRecordHistoryEntity borrowCreateRecordHistoryEntity) {
		// No checks and no return value here; any exception from the mapper propagates to the
		// caller.
		borrowCreateRecordHistoryPrimaryMapper.insertSelective(borrowCreateRecordHistoryEntity);
	}

}

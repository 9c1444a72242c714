/*
 * Implements the extension configuration DAO as a Spring repository over two injected mappers:
 * inserts and the base class use the primary mapper, while the lookup by borrow id and the update
 * by borrow id go to the custom mapper. Every method is a direct delegation.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.BorrowExtendBlyDAO;
import com.jalvivia.turnover.openService.entity.BorrowExtendBlyEntity;
import com.jalvivia.turnover.openService.mapper.BorrowExtendBlyMapper;
import com.jalvivia.turnover.openService.mapper.base.BorrowExtendBlyPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BorrowExtendBlyDAOImpl extends BaseDAO1Impl<BorrowExtendBlyEntity> implements BorrowExtendBlyDAO {

	@Autowired
	private BorrowExtendBlyPrimaryMapper borrowExtendBlyPrimaryMapper;
	
	@Autowired
	private BorrowExtendBlyMapper borrowExtendBlyMapper;

	@Override
	public void setBaseMapper() {
		// Registers the primary mapper with BaseDAO1Impl for the inherited generic operations.
		super.setBaseMapper(borrowExtendBlyPrimaryMapper);
	}

	@Override
	public void insertSelective(BorrowExtendBlyEntity borrowExtendBlyEntity) {
		borrowExtendBlyPrimaryMapper.insertSelective(borrowExtendBlyEntity);
	}

	@Override
	public BorrowExtendBlyEntity getByBorrowId(Long borrowId) {
		// Returns the custom mapper's result unchanged.
		return borrowExtendBlyMapper.getByBorrowId(borrowId);
	}

	@Override
	public void updateByBorrowId(Long borrowId) {
		// The interface calls this a logical delete; here it is an update keyed only by borrow id,
		// and nothing is returned to show whether a row matched.
		borrowExtendBlyMapper.updateByBorrowId(borrowId);
	}

}

/*
 * Implements the loan-creation record DAO as a Spring repository over two injected mappers. The
 * primary mapper backs the base class and the insert, while the custom mapper serves the list-all
 * and delete-by-id queries. Each method is a single pass-through call with no logic of its own, so
 * any exception from a mapper reaches the caller unchanged.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.BorrowCreateRecordDAO;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordEntity;
import com.jalvivia.turnover.openService.mapper.BorrowCreateRecordMapper;
import com.jalvivia.turnover.openService.mapper.base.BorrowCreateRecordPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BorrowCreateRecordDAOImpl extends BaseDAO1Impl<BorrowCreateRecordEntity> implements BorrowCreateRecordDAO{

	@Autowired
	private BorrowCreateRecordPrimaryMapper borrowCreateRecordPrimaryMapper;
	
	@Autowired
	private BorrowCreateRecordMapper borrowCreateRecordMapper;

	/**
	 * Hands the primary mapper to BaseDAO1Impl, so the inherited generic operations run on it
	 * rather than on the custom mapper.
	 */
	@Override
	public void setBaseMapper() {
		super.setBaseMapper(borrowCreateRecordPrimaryMapper);
	}

	@Override
	public void insertSelective(BorrowCreateRecordEntity borrowCreateRecordEntity) {
		borrowCreateRecordPrimaryMapper.insertSelective(borrowCreateRecordEntity);
	}

	/**
	 * Read through the custom mapper, whose list is returned as is.
	 */
	@Override
	public List<BorrowCreateRecordEntity> getAllBorrowCreateRecord() {
		return borrowCreateRecordMapper.getAllBorrowCreateRecord();
	}

	@Override
	public int deleteById(Long borrowCreateRecordId) {
		// Passes the mapper's int result back unchanged.
		return borrowCreateRecordMapper.deleteById(borrowCreateRecordId);
	}
}

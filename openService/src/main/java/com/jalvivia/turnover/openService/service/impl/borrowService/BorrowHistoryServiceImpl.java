/*
 * Spring service bean named borrowHistoryService that records borrow-creation history by handing
 * each entity to the primary mapper's insertSelective.
 */
package com.jalvivia.turnover.openService.service.impl.borrowService;

import com.jalvivia.turnover.openService.entity.BorrowCreateRecordHistoryEntity;
import com.jalvivia.turnover.openService.interfaces.borrowService.BorrowHistoryService;
import com.jalvivia.turnover.openService.mapper.base.BorrowCreateRecordHistoryPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("borrowHistoryService")
public class BorrowHistoryServiceImpl implements BorrowHistoryService {

	@Autowired
	private BorrowCreateRecordHistoryPrimaryMapper borrowCreateRecordHistoryPrimaryMapper;
	
	public void addBorrowHistory(BorrowCreateRecordHistoryEntity borrowCreateRecordHistoryEntity) {
		// Nothing is validated or caught here; any mapper exception propagates to the caller.
		borrowCreateRecordHistoryPrimaryMapper.insertSelective(borrowCreateRecordHistoryEntity);
	}

}

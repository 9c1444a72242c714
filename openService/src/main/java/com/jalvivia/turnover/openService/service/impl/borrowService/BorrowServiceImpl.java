/*
 * Spring service bean named borrowService that adds, lists and deletes borrow-creation records,
 * each method forwarding directly to BorrowCreateRecordDAO with no checks of its own.
 */
package com.jalvivia.turnover.openService.service.impl.borrowService;

import com.jalvivia.turnover.openService.dao.BorrowCreateRecordDAO;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordEntity;
import com.jalvivia.turnover.openService.interfaces.borrowService.BorrowService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("borrowService")
public class BorrowServiceImpl implements BorrowService {

	@Autowired
	private BorrowCreateRecordDAO borrowCreateRecordDAO;
	
	public void addBorrow(BorrowCreateRecordEntity borrowCreateRecordEntity) {
		borrowCreateRecordDAO.insertSelective(borrowCreateRecordEntity);
	}

	public List<BorrowCreateRecordEntity> getAllBorrowCreateRecord() {
		return borrowCreateRecordDAO.getAllBorrowCreateRecord();
	}

	public int removeById(Long borrowCreateRecordId) {
		// The DAO's int result is returned unchanged, so any meaning it carries, such as a row
		// count, is defined by the DAO.
		return borrowCreateRecordDAO.deleteById(borrowCreateRecordId);
	}

}

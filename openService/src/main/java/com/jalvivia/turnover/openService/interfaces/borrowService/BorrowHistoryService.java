/*
 * Declares one write operation that records a borrow history entry from a
 * BorrowCreateRecordHistoryReq and returns nothing.
 */
package com.jalvivia.turnover.openService.interfaces.borrowService;

import com.jalvivia.turnover.openService.req.borrow.BorrowCreateRecordHistoryReq;

public interface BorrowHistoryService {

    /**
     * 新增借款历史记录
     * @param borrowCreateRecordHistoryV2
     */
    public void addBorrowHistory(BorrowCreateRecordHistoryReq borrowCreateRecordHistoryV2);


}

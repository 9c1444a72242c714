/*
 * Declares borrow record operations: adding a record from the same BorrowCreateRecordHistoryReq
 * type the history service takes, listing every record inside an OpenServiceRsp wrapper, and
 * deleting by a Long id with an int result.
 */
package com.jalvivia.turnover.openService.interfaces.borrowService;

import com.jalvivia.turnover.openService.req.borrow.BorrowCreateRecordHistoryReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.borrow.BorrowCreateRecordRsp;

import java.util.List;

public interface BorrowService {

    /**
     * 新增借款
     * @param borrowV2
     */
    void addBorrow(BorrowCreateRecordHistoryReq borrowV2);

    /**
     * 查询所有借款记录
     * @return BorrowCreateRecordRsp
     */
    OpenServiceRsp<List<BorrowCreateRecordRsp>> getAllBorrowCreateRecord();

    
    /**
     * 根据id删除借款记录
     * @param id
     */
    public int removeById(Long id);
}

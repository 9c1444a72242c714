/*
 * Declares data access for BorrowExtendBly entities: BaseDAO1's generic operations plus a
 * selective insert, and a lookup and update keyed by borrow id.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;

public interface BorrowExtendBlyDAO extends BaseDAO1<BorrowExtendBlyEntity> {

    void insertSelective(BorrowExtendBlyEntity borrowExtendBlyEntity);

    BorrowExtendBlyEntity getByBorrowId(Long borrowId);

    void updateByBorrowId(Long borrowId);
}

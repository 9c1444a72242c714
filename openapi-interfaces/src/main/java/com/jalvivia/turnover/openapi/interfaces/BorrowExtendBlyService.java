/*
 * Declares confirmation, lookup and saving of a borrow's extension record, with confirmation and
 * lookup keyed by borrow id.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;

public interface BorrowExtendBlyService {

    void orderConfirm(Long borrowId);

    BorrowExtendBlyEntity getByBorrowId(Long borrowId);

    void save(BorrowExtendBlyEntity borrowExtend);
}

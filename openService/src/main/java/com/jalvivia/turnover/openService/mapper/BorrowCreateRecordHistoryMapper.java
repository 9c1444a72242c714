/*
 * Empty interface. BorrowCreateRecordHistoryPrimaryMapper declares the insert, select and update
 * statements for this entity.
 */
package com.jalvivia.turnover.openService.mapper;

public interface BorrowCreateRecordHistoryMapper {
}

/*
 * MyBatis mapper that lists every borrow-create record and deletes one by id. The int from
 * deleteById is the number of affected rows, so 0 means no row matched.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.BorrowCreateRecordEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BorrowCreateRecordMapper {

    List<BorrowCreateRecordEntity> getAllBorrowCreateRecord();

    int deleteById(@Param("borrowCreateRecordId") Long borrowCreateRecordId);
}

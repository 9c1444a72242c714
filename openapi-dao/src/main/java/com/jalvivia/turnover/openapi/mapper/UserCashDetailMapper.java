/*
 * Finds one UserCashDetail record either by ID card and real name or by ID number, with each
 * argument bound under its @Param name.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;

import org.apache.ibatis.annotations.Param;

public interface UserCashDetailMapper {
    UserCashDetailEntity selectByIdCardAndName(@Param("idCard") String idCard, @Param("realName") String realName);

    UserCashDetailEntity selectByIdNumber(@Param("idNumber") String idNumber);
}

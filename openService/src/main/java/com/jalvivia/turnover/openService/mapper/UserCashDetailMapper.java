/*
 * MyBatis mapper that finds one cash-detail row, either by ID card plus real name or by ID number
 * alone.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;

import org.apache.ibatis.annotations.Param;

public interface UserCashDetailMapper {

    /**
     * More than one matching row makes MyBatis throw; no match returns null.
     */
    UserCashDetailEntity selectByIdCardAndName(@Param("idCard") String idCard, @Param("realName") String realName);

    UserCashDetailEntity selectByIdNumber(@Param("idNumber") String idNumber);
}

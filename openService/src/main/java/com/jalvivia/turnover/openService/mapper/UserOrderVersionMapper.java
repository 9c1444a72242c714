/*
 * MyBatis mapper that reads and sets a user's order version number.
 */
package com.jalvivia.turnover.openService.mapper;

import org.apache.ibatis.annotations.Param;

public interface UserOrderVersionMapper {
    /**
     * The boxed Integer is null when the user has no version row.
     */
    Integer getVersionByUserId(@Param("userId") Long userId);

    /**
     * Returns the affected-row count, 0 when the user has no row.
     */
    int updateVersionByUserId(@Param("userId") Long userId, @Param("version") Integer version);
}

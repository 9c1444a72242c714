/*
 * Reads and updates a user's order version number, with userId and version bound by name.
 */
package com.jalvivia.turnover.openapi.mapper;

import org.apache.ibatis.annotations.Param;

public interface UserOrderVersionMapper {

    Integer getVersionByUserId(@Param("userId") Long userId);

    int updateVersionByUserId(@Param("userId") Long userId, @Param("version") Integer version);
}

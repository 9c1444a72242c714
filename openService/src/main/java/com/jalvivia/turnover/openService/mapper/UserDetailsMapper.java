/*
 * Empty interface. UserDetailsPrimaryMapper declares this entity's statements, including paged
 * reads.
 */
package com.jalvivia.turnover.openService.mapper;

public interface UserDetailsMapper {
}

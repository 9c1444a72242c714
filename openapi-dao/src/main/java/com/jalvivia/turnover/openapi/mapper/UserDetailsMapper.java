/*
 * Mapper interface that declares no statements of its own.
 */
package com.jalvivia.turnover.openapi.mapper;

public interface UserDetailsMapper {

}

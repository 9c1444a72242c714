/*
 * Declares a lookup of a user mobile entry by an MD5 value, not by the plain number.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserMobileEntity;

public interface UserMobileDao extends BaseDAO1<UserMobileEntity> {

    UserMobileEntity getUserMobileByMd5(String userMobileMd5);
}

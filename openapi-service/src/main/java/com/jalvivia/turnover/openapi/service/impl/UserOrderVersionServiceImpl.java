/*
 * Service over UserOrderVersionDao that reads a user's order version number, updates it, and
 * inserts a version record and then returns the version stored for that user.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.dao.UserOrderVersionDao;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;
import com.jalvivia.turnover.openapi.interfaces.UserOrderVersionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Module(value = "创建订单版本服务")
@Service
public class UserOrderVersionServiceImpl implements UserOrderVersionService {

	@Autowired
	private UserOrderVersionDao userOrderVersionDao;

	@Override
	public Integer getVersionByUserId(Long userId) {
		return userOrderVersionDao.getVersionByUserId(userId);
	}

	@Override
	public int updateVersionByUserId(Long userId, Integer versionNo) {
		return userOrderVersionDao.updateVersionByUserId(userId, versionNo);
	}

	@Override
	public Integer getVersionByInsert(UserOrderVersionEntity userOrderVersionEntity) {
		// The version is read back by user id after the insert, so the caller gets the value held
		// for that user, not a value taken from the passed entity.
		userOrderVersionDao.insertSelective(userOrderVersionEntity);
		return this.getVersionByUserId(userOrderVersionEntity.getUserId());
	}
}

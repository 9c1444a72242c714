/*
 * Declares reads and writes of a user's level and its history record, plus values tied to a level
 * code, such as privilege info and a URL. User ids are primitive long and level codes primitive
 * int, so neither can be passed as null, unlike the Long ids used by the user services.
 */
package com.jalvivia.turnover.openService.interfaces.data;

import com.jalvivia.turnover.openService.data.UpdateParaClass;
import com.jalvivia.turnover.openService.data.UserLevel;
import com.jalvivia.turnover.openService.data.UserLevelHis;
import com.jalvivia.turnover.openService.data.dto.BirthTicket;
import com.jalvivia.turnover.openService.data.dto.Level2Privilege;
import com.jalvivia.turnover.openService.data.dto.UserLevelInfo;
import com.jalvivia.turnover.openService.data.dto.UserLoanValue;

import java.util.List;

public interface DataService {
    /**
     * 获取用户level信息
     * @param userId
     * @return
     */
    UserLevelInfo getUserLevelInfo(long userId);

    /**
     * 新增用户level
     * @param userLevel
     */
    void insertUser(UserLevel userLevel);

    /**
     * 获取用户level
     * @param userId
     * @return
     */
    UserLevel getUserLevel(long userId);

    /**
     * 获取升级value
     * @return
     */
    List<Level2Privilege> getGrowUpValue();

    /**
     * 更新用户Level
     * @param updateParaClass
     */
    void updateLevelCodeByUserId(UpdateParaClass updateParaClass);

    /**
     * Keyed by a level code rather than a user, yet it returns the same UserLevelInfo type as
     * getUserLevelInfo.
     */
    UserLevelInfo getPrivilegeInfo(int levelCode);

    String getLevelUrl(int levelCode);

    UserLoanValue getUserLoanLimit(long userId);

	/**
	 * offset and limit page the result, as in DataDAO.getUserBirthTicket.
	 */
	List<BirthTicket> getUserBirthTicket(int offset, int limit);
    
    UserLevelHis getUserLevelHis(long userId);
    
    void updateUserLevelHis(UserLevelHis userLevelHis);

    void insertUserLevelHis(UserLevelHis userLevelHis);
}

/*
 * Declares user-level data operations: a user's level info by id, the full
 * growth-value-to-privilege list, privilege info for a level code, and updating a user's level
 * code.
 */
package com.jalvivia.turnover.openService.service.data;

import com.jalvivia.turnover.openService.data.UpdateParaClass;
import com.jalvivia.turnover.openService.data.dto.Level2Privilege;
import com.jalvivia.turnover.openService.data.dto.UserLevelInfo;

import java.util.List;

public interface DataService {

    UserLevelInfo getUserLevelInfo(long userId);

    List<Level2Privilege> getGrowUpValue();

    void updateLevelCodeByUserId(UpdateParaClass updatePara);

    UserLevelInfo getPrivilegeInfo(int levelCode);
}

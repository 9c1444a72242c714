/*
 * Implements DataService as a Spring service by forwarding each call, with its arguments
 * unchanged, to DataDAO. No caching, validation or transaction boundary is added here, so the
 * result for a missing user or level code is whatever the DAO returns.
 */
package com.jalvivia.turnover.openService.service.impl.data;

import com.jalvivia.turnover.openService.dao.DataDAO;
import com.jalvivia.turnover.openService.data.UpdateParaClass;
import com.jalvivia.turnover.openService.data.dto.Level2Privilege;
import com.jalvivia.turnover.openService.data.dto.UserLevelInfo;
import com.jalvivia.turnover.openService.service.data.DataService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataServiceImpl implements DataService {
    @Autowired
    private DataDAO dataDao;

    @Override
    public UserLevelInfo getUserLevelInfo(long userId) {
        return dataDao.getUserLevelInfo(userId);
    }

    @Override
    public List<Level2Privilege> getGrowUpValue() {
        return dataDao.getGrowUpValue();
    }

    @Override
    public void updateLevelCodeByUserId(UpdateParaClass updatePara) {
        // Returns nothing, so a caller cannot learn from this method whether any row was updated.
        dataDao.updateLevelCodeByUserId(updatePara);
    }

    @Override
    public UserLevelInfo getPrivilegeInfo(int levelCode) {
        return dataDao.getPrivilegeInfo(levelCode);
    }
}

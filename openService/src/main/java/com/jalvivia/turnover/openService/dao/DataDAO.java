/*
 * Declares lookups and updates for user level data: a user's level and privileges, grow-up values,
 * daily actions, level links, loan limits and birthday tickets.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.turnover.openService.data.DialyAction;
import com.jalvivia.turnover.openService.data.UpdateParaClass;
import com.jalvivia.turnover.openService.data.dto.BirthTicket;
import com.jalvivia.turnover.openService.data.dto.Level2Privilege;
import com.jalvivia.turnover.openService.data.dto.UserLevelInfo;
import com.jalvivia.turnover.openService.data.dto.UserLoanValue;

import java.util.List;

/**
 * Does not extend BaseDAO1, so every operation it offers is declared here.
 */
public interface DataDAO {

	public UserLevelInfo getUserLevelInfo(long userId);

	/**
	 * Takes the level code as a String, while getPrivilegeInfo and getLevelUrl take it as an int.
	 */
	public int insertUser(long userId, String levelCode);

	public List<Level2Privilege> getGrowUpValue();

	/**
	 * Receives its arguments bundled in an UpdateParaClass and returns an int.
	 */
	public int updateLevelCodeByUserId(UpdateParaClass paraClass);

    public UserLevelInfo getPrivilegeInfo(int levelCode);

	public List<DialyAction> getDialyAction();

	/**
	 * 勋章墙链接
	 * @return
	 */
    public String getLevelUrl(int levelCode);

    /**
     * User ids in this interface are primitive long, so a null id cannot be passed.
     */
    public UserLoanValue getUserLoanLimit(long userId);

	/**
	 *  生日券信息
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<BirthTicket> getUserBirthTicket(int offset, int limit);
}

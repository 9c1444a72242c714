/*
 * Gathers level data for a response: current and next LevelInfo maps, level-code maps, reward and
 * privilege lists, daily actions, identify entries and time ranges, all keyed by String. Callers
 * can create it with the no-arg constructor, which allocates empty collections, and then fill
 * those collections through the getters, because each getter returns the live field rather than a
 * copy. The fields have no access modifier, so classes in the same package can also read and write
 * them directly. toString prints all twelve fields.
 */
package com.jalvivia.turnover.openService.data.dto;

import com.jalvivia.turnover.openService.data.DialyAction;
import com.jalvivia.turnover.openService.data.IdentifyClass;
import com.jalvivia.turnover.openService.data.RewardsDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//用户福利等级信息返回类
public class UserLevelInfo implements Serializable {

    private static final long serialVersionUID = -4427221534144938302L;

    Map<String, LevelInfo> currentLevel;

    Map<String, String> tableLevel;
    
    Map<String, String> calLevel;

    Map<String, LevelInfo> nextLevel;

    /**
     * The only field the no-arg constructor does not allocate, so it stays null until
     * setUserId2Mobile is called.
     */
    Map<String, String> userId2Mobile;

    /**
     * The only List field in this class; the no-arg constructor backs it with an ArrayList, which
     * keeps insertion order and allows duplicates.
     */
    List<String> rewardList;

    Map<String, List<RewardsDetail>> privilegeInfoList;

    Map<String, List<RewardsDetail>> allPrivilegeInfoList;

    Map<String, List<DialyAction>> str2DialyActions;

    Map<String, List<IdentifyClass>> userIdentify;

    Map<String, List<IdentifyClass>> allUserIdentify;
    
    /**
     * A nested map from an outer String key to an inner String-to-String map; the constructor
     * creates only the outer map, so callers must put in the inner maps themselves.
     */
    Map<String, Map<String, String>> calTimeRange;

    public Map<String, String> getUserId2Mobile() {
        return userId2Mobile;
    }

    public void setUserId2Mobile(Map<String, String> userId2Mobile) {
        this.userId2Mobile = userId2Mobile;
    }

    /**
     * Allocates an empty HashMap or ArrayList for eleven of the twelve fields, so callers can add
     * entries right away without null checks; userId2Mobile is left null.
     */
    public UserLevelInfo() {
        currentLevel = new HashMap<String, LevelInfo>();
        nextLevel = new HashMap<String, LevelInfo>();
        privilegeInfoList = new HashMap<String, List<RewardsDetail>>();
        rewardList = new ArrayList<>();
        allPrivilegeInfoList = new HashMap<String, List<RewardsDetail>>();
        userIdentify = new HashMap<String, List<IdentifyClass>>();
        allUserIdentify = new HashMap<String, List<IdentifyClass>>();
        str2DialyActions = new HashMap<String, List<DialyAction>>();
        calTimeRange = new HashMap<String, Map<String, String>>();
        tableLevel = new HashMap<String, String>();
        calLevel = new HashMap<String, String>();
    }


	/**
	 * Stores only the three given maps, by reference. The other nine fields, including rewardList
	 * and the identify maps, stay null, so code using this constructor must not assume the empty
	 * collections that the no-arg constructor provides.
	 */
	public UserLevelInfo(Map<String, LevelInfo> currentLevel,
			Map<String, LevelInfo> nextLevel, Map<String, List<RewardsDetail>> privilegeInfoList) {
		super();
		this.currentLevel = currentLevel;
		this.nextLevel = nextLevel;
		this.privilegeInfoList = privilegeInfoList;
	}


	public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Map<String, LevelInfo> getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Each setter replaces the whole collection with the caller's instance, so a later put through
     * the matching getter also changes the caller's map.
     */
    public void setCurrentLevel(Map<String, LevelInfo> currentLevel) {
        this.currentLevel = currentLevel;
    }

    public Map<String, LevelInfo> getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(Map<String, LevelInfo> nextLevel) {
        this.nextLevel = nextLevel;
    }

    public Map<String, List<RewardsDetail>> getPrivilegeInfoList() {
        return privilegeInfoList;
    }

    public void setPrivilegeInfoList(Map<String, List<RewardsDetail>> privilegeInfoList) {
        this.privilegeInfoList = privilegeInfoList;
    }

    public List<String> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<String> rewardList) {
        this.rewardList = rewardList;
    }

    public Map<String, List<RewardsDetail>> getAllPrivilegeInfoList() {
        return allPrivilegeInfoList;
    }

    public void setAllPrivilegeInfoList(Map<String, List<RewardsDetail>> allPrivilegeInfoList) {
        this.allPrivilegeInfoList = allPrivilegeInfoList;
    }
    public Map<String, List<IdentifyClass>> getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(Map<String, List<IdentifyClass>> userIdentify) {
        this.userIdentify = userIdentify;
    }

    public Map<String, List<IdentifyClass>> getAllUserIdentify() {
        return allUserIdentify;
    }

    public void setAllUserIdentify(Map<String, List<IdentifyClass>> allUserIdentify) {
        this.allUserIdentify = allUserIdentify;
    }

    public Map<String, List<DialyAction>> getStr2DialyActions() {
        return str2DialyActions;
    }

    public void setStr2DialyActions(Map<String, List<DialyAction>> str2DialyActions) {
        this.str2DialyActions = str2DialyActions;
    }

    public Map<String, Map<String, String>> getCalTimeRange() {
        return calTimeRange;
    }

    public void setCalTimeRange(Map<String, Map<String, String>> calTimeRange) {
        this.calTimeRange = calTimeRange;
    }

    public Map<String, String> getTableLevel() {
        return tableLevel;
    }

    public void setTableLevel(Map<String, String> tableLevel) {
        this.tableLevel = tableLevel;
    }

    public Map<String, String> getCalLevel() {
        return calLevel;
    }

    public void setCalLevel(Map<String, String> calLevel) {
        this.calLevel = calLevel;
    }

	@Override
	public String toString() {
		return "UserLevelInfo{" +
				"currentLevel=" + currentLevel +
				", tableLevel=" + tableLevel +
				", calLevel=" + calLevel +
				", nextLevel=" + nextLevel +
				", userId2Mobile=" + userId2Mobile +
				", rewardList=" + rewardList +
				", privilegeInfoList=" + privilegeInfoList +
				", allPrivilegeInfoList=" + allPrivilegeInfoList +
				", str2DialyActions=" + str2DialyActions +
				", userIdentify=" + userIdentify +
				", allUserIdentify=" + allUserIdentify +
				", calTimeRange=" + calTimeRange +
				'}';
	}
}

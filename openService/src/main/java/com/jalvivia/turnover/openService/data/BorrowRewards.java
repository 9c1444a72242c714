/*
 * Mutable serializable record that pairs a numeric reward id with a level code and a reward code.
 * It adds these three fields to whatever BaseEntity carries, exposes each through a plain getter
 * and setter, and prints them in toString.
 */
package com.jalvivia.turnover.openService.data;

import com.jalvivia.common.entity.BaseEntity;

import java.io.Serializable;

public class BorrowRewards extends BaseEntity implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1225577553561571747L;
    
    /**
     * Primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int reward_id;
    
    private String level_code;

    private String reward_code;

    public BorrowRewards() {
        super();
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getReward_id() {
        return reward_id;
    }

    public void setReward_id(int reward_id) {
        this.reward_id = reward_id;
    }

    public String getLevel_code() {
        return level_code;
    }

    public void setLevel_code(String level_code) {
        this.level_code = level_code;
    }

    public String getReward_code() {
        return reward_code;
    }

    public void setReward_code(String reward_code) {
        this.reward_code = reward_code;
    }

	/**
	 * Prints only the three fields declared here; any state inherited from BaseEntity is left out.
	 */
	@Override
	public String toString() {
		return "BorrowRewards{" +
				"reward_id=" + reward_id +
				", level_code='" + level_code + '\'' +
				", reward_code='" + reward_code + '\'' +
				'}';
	}
}

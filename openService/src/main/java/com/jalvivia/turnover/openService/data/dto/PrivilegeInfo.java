/*
 * Serializable record of four String fields for a reward: a code, a description, a URL and a
 * detail description, with plain getters, setters and toString. The same four field names appear
 * in RewardsDetail, which also holds an id, a client description and a status.
 */
package com.jalvivia.turnover.openService.data.dto;

import java.io.Serializable;

public class PrivilegeInfo implements Serializable{

    private  static final long serialVersionUID = -1293037658366797901L;

    /**
     * All four fields start as null, and nothing here requires any of them to be set.
     */
    private String reward_code;

    private String reward_desc;

    private String reward_url;

    private String detail_desc;

    public PrivilegeInfo() {
        super();
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getReward_code() {
        return reward_code;
    }

    public void setReward_code(String reward_code) {
        this.reward_code = reward_code;
    }

    public String getReward_desc() {
        return reward_desc;
    }

    public void setReward_desc(String reward_desc) {
        this.reward_desc = reward_desc;
    }

    public String getReward_url() {
        return reward_url;
    }

    public void setReward_url(String reward_url) {
        this.reward_url = reward_url;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

	@Override
	public String toString() {
		return "PrivilegeInfo{" +
				"reward_code='" + reward_code + '\'' +
				", reward_desc='" + reward_desc + '\'' +
				", reward_url='" + reward_url + '\'' +
				", detail_desc='" + detail_desc + '\'' +
				'}';
	}
}

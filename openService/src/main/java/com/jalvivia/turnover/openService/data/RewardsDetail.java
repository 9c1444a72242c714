/*
 * Mutable serializable record for one reward entry: an int id plus six String fields (a code,
 * descriptions, a URL and a status), each with a plain getter and setter. It extends BaseEntity,
 * and its toString prints all seven declared fields. Nothing here validates or links the values;
 * callers fill and read them directly.
 */
package com.jalvivia.turnover.openService.data;

import com.jalvivia.common.entity.BaseEntity;

import java.io.Serializable;

public class RewardsDetail extends BaseEntity implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 550486115385644133L;
    
     
    /**
     * Defaults to 0 when unset because it is a primitive int, while every String field here
     * defaults to null.
     */
    private  int detail_id;
     
    /**
     * The fields reward_code, reward_desc, reward_url and detail_desc also appear under the same
     * names in PrivilegeInfo; this class does not copy values between the two.
     */
    private  String reward_code;
     
    private  String reward_desc;
     
    private  String reward_url;
     
    private  String detail_desc;
     
    private  String client_desc;

    /**
     * A free-form String; no allowed values are checked here.
     */
    private  String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RewardsDetail() {
        super();
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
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

    public String getClient_desc() {
        return client_desc;
    }

    public void setClient_desc(String client_desc) {
        this.client_desc = client_desc;
    }

	@Override
	public String toString() {
		return "RewardsDetail{" +
				"detail_id=" + detail_id +
				", reward_code='" + reward_code + '\'' +
				", reward_desc='" + reward_desc + '\'' +
				", reward_url='" + reward_url + '\'' +
				", detail_desc='" + detail_desc + '\'' +
				", client_desc='" + client_desc + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}

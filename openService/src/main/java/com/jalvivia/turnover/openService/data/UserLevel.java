/*
 * Mutable serializable record of a user's level state: a long user code, five int scores, a level
 * code, create and update timestamps, a birthday string and a mobile string. Each field has a
 * plain getter and setter, and toString prints them all. No method here computes or checks any
 * value, so sum_score is not derived from the other scores.
 */
package com.jalvivia.turnover.openService.data;

import com.jalvivia.common.entity.BaseEntity;

import java.io.Serializable;
import java.util.Date;

public class UserLevel extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -3006453103218057108L;

    /**
     * Primitive long, so a user code that was never set reads as 0.
     */
    private long user_code;

    private int base_score;

    private int daily_score;    //每日增加分

    private int borrow_score;

    private int continue_score;

    private int sum_score;

    private String level_code;

    /**
     * The setters store the given Date reference and the getters return it unchanged, so mutating
     * that Date object later also changes this record.
     */
    private java.util.Date create_time;

    private java.util.Date update_time;

    /**
     * Held as a String rather than a Date, so its format is whatever the caller stores.
     */
    private String birth_day;

    private String mobile;

    public int getDaily_score() {
        return daily_score;
    }

    public void setDaily_score(int daily_score) {
        this.daily_score = daily_score;
    }

    public long getUser_code() {
        return user_code;
    }

    public void setUser_code(long user_code) {
        this.user_code = user_code;
    }

    public int getBase_score() {
        return base_score;
    }

    public void setBase_score(int base_score) {
        this.base_score = base_score;
    }

    public int getBorrow_score() {
        return borrow_score;
    }

    public void setBorrow_score(int borrow_score) {
        this.borrow_score = borrow_score;
    }

    public int getContinue_score() {
        return continue_score;
    }

    public void setContinue_score(int continue_score) {
        this.continue_score = continue_score;
    }

    public int getSum_score() {
        return sum_score;
    }

    public void setSum_score(int sum_score) {
        this.sum_score = sum_score;
    }

    public String getLevel_code() {
        return level_code;
    }

    public void setLevel_code(String level_code) {
        this.level_code = level_code;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public Date getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Date update_time) {
        this.update_time = update_time;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

	@Override
	public String toString() {
		return "UserLevel{" +
				"user_code=" + user_code +
				", base_score=" + base_score +
				", daily_score=" + daily_score +
				", borrow_score=" + borrow_score +
				", continue_score=" + continue_score +
				", sum_score=" + sum_score +
				", level_code='" + level_code + '\'' +
				", create_time=" + create_time +
				", update_time=" + update_time +
				", birth_day='" + birth_day + '\'' +
				", mobile='" + mobile + '\'' +
				'}';
	}
}

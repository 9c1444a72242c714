/*
 * Serializable pair of a user code and a level code, with get and set accessors.
 */
package com.jalvivia.turnover.openService.data;

import java.io.Serializable;

public class UpdateParaClass implements Serializable {

    private static final long serialVersionUID = -601963005620389657L;

    private long userCode;

    private String levelCode;

    public UpdateParaClass() {
        super();
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Reads the userCode field boxed to Long, so it never returns null; an unset value yields 0.
     */
    public Long getUserId() {
        return userCode;
    }

    public void setUserId(long userCode) {
        this.userCode = userCode;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

	/**
	 * Labels the userCode value as userId, matching the accessor names.
	 */
	@Override
	public String toString() {
		return "UpdateParaClass{" +
				"userId=" + userCode +
				", levelCode='" + levelCode + '\'' +
				'}';
	}
}

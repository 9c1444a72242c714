/*
 * Serializable record of an int type, a description, an int score to add, a unit string and a
 * further description. It can be built empty and filled through setters, or built in one step
 * through the five-argument constructor.
 */
package com.jalvivia.turnover.openService.data.dto;

import java.io.Serializable;

public class UserIdentify implements Serializable{


    private static final long serialVersionUID = -1256486026084143902L;

    private int id_type;

    private String id_desc;

    private int addScore;

    private String unit;

    private String desc;

    /**
     * Leaves id_type and addScore at 0 and the three Strings at null.
     */
    public UserIdentify() {
    }

    /**
     * Assigns the arguments to the fields in the order given, with no checks; for example, new
     * UserIdentify(1, d, 5, u, s) sets id_type to 1 and addScore to 5.
     */
    public UserIdentify(int id_type, String id_desc, int addScore, String unit, String desc) {
        this.id_type = id_type;
        this.id_desc = id_desc;
        this.addScore = addScore;
        this.unit = unit;
        this.desc = desc;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getId_type() {
        return id_type;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }

    public String getId_desc() {
        return id_desc;
    }

    public void setId_desc(String id_desc) {
        this.id_desc = id_desc;
    }

    public int getAddScore() {
        return addScore;
    }

    public void setAddScore(int addScore) {
        this.addScore = addScore;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

	@Override
	public String toString() {
		return "UserIdentify{" +
				"id_type=" + id_type +
				", id_desc='" + id_desc + '\'' +
				", addScore=" + addScore +
				", unit='" + unit + '\'' +
				", desc='" + desc + '\'' +
				'}';
	}
}

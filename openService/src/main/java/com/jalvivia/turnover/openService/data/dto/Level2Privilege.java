/*
 * Serializable holder that pairs one DetailLevel with a list of PrivilegeInfo entries, with
 * getters, setters and a toString that prints both.
 */
package com.jalvivia.turnover.openService.data.dto;

import com.jalvivia.turnover.openService.data.DetailLevel;

import java.io.Serializable;
import java.util.List;

public class Level2Privilege implements Serializable{

    private static final long serialVersionUID = 8578261052296863130L;

    private DetailLevel detailLevel;

    /**
     * Null until setPrivilegeInfo is called; the setter keeps the caller's list reference, so
     * later changes to that list show through here.
     */
    private List<PrivilegeInfo> privilegeInfo;

    public List<PrivilegeInfo> getPrivilegeInfo() {
        return privilegeInfo;
    }

    public void setPrivilegeInfo(List<PrivilegeInfo> privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    public Level2Privilege() {
        super();
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public DetailLevel getDetailLevel() {
        return detailLevel;
    }

    public void setDetailLevel(DetailLevel detailLevel) {
        this.detailLevel = detailLevel;
    }

	@Override
	public String toString() {
		return "Level2Privilege{" +
				"detailLevel=" + detailLevel +
				", privilegeInfo=" + privilegeInfo +
				'}';
	}
}

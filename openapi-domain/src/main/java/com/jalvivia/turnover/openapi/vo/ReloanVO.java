/*
 * Wraps a ReloanApprovalVO together with a reason text and a flag on whether the user may apply
 * for review again. The only constructor requires the approval object.
 */
package com.jalvivia.turnover.openapi.vo;

import java.io.Serializable;

public class ReloanVO implements Serializable {
    private ReloanApprovalVO reloanApprovalVO;
    private String reason;
    /**
     * Boxed Boolean, so until it is set it is null, neither true nor false.
     */
    private Boolean approval; //true -> 此次允许复审, false->此用户禁止申请复审

    /**
     * With no no-arg constructor, a framework that builds beans through a default constructor
     * cannot create this class without extra configuration.
     */
    public ReloanVO(ReloanApprovalVO reloanApprovalVO) {
        this.reloanApprovalVO = reloanApprovalVO;
    }

    public ReloanApprovalVO getReloanApprovalVO() {
        return reloanApprovalVO;
    }

    public void setReloanApprovalVO(ReloanApprovalVO reloanApprovalVO) {
        this.reloanApprovalVO = reloanApprovalVO;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Boolean getApproval() {
        return approval;
    }

    public void setApproval(Boolean approval) {
        this.approval = approval;
    }
}

package com.jalvivia.youqian.openapi.vo;

import java.io.Serializable;

/**
 * The youqian side's reloan verdict: approval false refuses the user, with a reason code (C001, C002, C003 as in
 * the program's own ReloanVO; C003, a refusal within 30 days, does not block the program).
 */
public class ReloanVo implements Serializable {

    private Boolean approval;
    private String reason;

    public Boolean getApproval() {
        return approval;
    }

    public void setApproval(Boolean approval) {
        this.approval = approval;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

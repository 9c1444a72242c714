package com.jalvivia.turnover.openapi.vo;

/**
 * A reloan-filter answer that refuses the user, with the reason code (e.g. C001).
 */
public class ReasonApiResponse extends ApiResponse {
    private String reason;

    public ReasonApiResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

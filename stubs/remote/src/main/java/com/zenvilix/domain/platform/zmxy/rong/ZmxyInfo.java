package com.zenvilix.domain.platform.zmxy.rong;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.domain: only the members this program calls. */
public class ZmxyInfo implements Serializable {

    private Long userId;
    private Long borrowId;
    private Integer zmxyScore;
    private String antiFraudInfo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(Long borrowId) {
        this.borrowId = borrowId;
    }

    public void setZmxyScore(Integer zmxyScore) {
        this.zmxyScore = zmxyScore;
    }

    public void setAntiFraudInfo(String antiFraudInfo) {
        this.antiFraudInfo = antiFraudInfo;
    }
}

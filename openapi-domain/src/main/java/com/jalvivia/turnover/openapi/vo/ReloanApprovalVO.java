/*
 * Answers whether a user is a returning borrower, written under is_reloan.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

/**
 * 复贷标志：1 是，0 否.
 */
public class ReloanApprovalVO implements Serializable, ResponseData {
    /**
     * Boxed, so when unset it stays null and Jackson writes null, not 0.
     */
    @JsonProperty("is_reloan")
    private Integer isReloan;

    public Integer getIsReloan() {
        return isReloan;
    }

    public void setIsReloan(Integer isReloan) {
        this.isReloan = isReloan;
    }
}

/*
 * Response payload with one integer bind status under the JSON key bind_status; because the field
 * is a primitive int, an unset status reads as 0, never null.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class BindFcCardResponse implements Serializable, ResponseData {
    @JsonProperty("bind_status")
    private int bindStatus;

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }
}

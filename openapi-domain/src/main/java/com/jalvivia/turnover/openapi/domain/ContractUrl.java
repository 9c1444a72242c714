/*
 * Carries one contract link as a ResponseData, written by Jackson under the key contract_url. It
 * is a plain serializable bean, so an unset link stays null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class ContractUrl implements Serializable, ResponseData {
    @JsonProperty("contract_url")
    private String contractUrl;

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }
}

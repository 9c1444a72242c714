/*
 * Response carrying a list of RepaymentData entries, exposed under its Java name
 * repaymentDataList. The setter stores the given list by reference, and the field stays null until
 * set.
 */
package com.jalvivia.turnover.openapi.vo;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.util.List;

public class RepaymentResponse implements Serializable, ResponseData {
    private List<RepaymentData> repaymentDataList;

    public List<RepaymentData> getRepaymentDataList() {
        return repaymentDataList;
    }

    public void setRepaymentDataList(List<RepaymentData> repaymentDataList) {
        this.repaymentDataList = repaymentDataList;
    }
}

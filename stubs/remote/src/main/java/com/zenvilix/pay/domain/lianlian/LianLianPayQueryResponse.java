package com.zenvilix.pay.domain.lianlian;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.pay: only the members this program calls. */
public class LianLianPayQueryResponse implements Serializable {

    private String resultPay;

    public String getResultPay() {
        return resultPay;
    }

    public void setResultPay(String resultPay) {
        this.resultPay = resultPay;
    }
}

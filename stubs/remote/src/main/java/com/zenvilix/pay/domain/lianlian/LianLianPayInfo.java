package com.zenvilix.pay.domain.lianlian;

import java.io.Serializable;

/** Stand-in for the maker's library com.zenvilix.pay: only the members this program calls. */
public class LianLianPayInfo implements Serializable {

    private String noOrder;
    private String typeDc;

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public void setTypeDc(String typeDc) {
        this.typeDc = typeDc;
    }
}

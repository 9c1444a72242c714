/*
 * Declares one lookup that returns the Contract for a given order number.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.Contract;

public interface ContractService {

    Contract getContractByOrderNo(String orderNo);
}

/*
 * Returns a loan contract as a JSONP script once KeyReader accepts the MD5 sign over three query
 * parameters; ContractService loads the contract and StringUtils adds the total in Chinese capital
 * numerals before fastjson serializes it.
 */
package com.jalvivia.turnover.openapi.controller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.turnover.openapi.domain.Contract;
import com.jalvivia.turnover.openapi.interfaces.ContractService;
import com.jalvivia.turnover.openapi.key.KeyReader;
import com.jalvivia.turnover.openapi.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ContractController {

    @Autowired
    private ContractService contractService;
    @Autowired
    private KeyReader keyReader;

    @RequestMapping(value = "/gateway/contractView", method = RequestMethod.GET, produces = "text/html;charset=UTF-8")
    @ResponseBody
    public String contractView(String order_no, String contract_return_url, String timestamp, String sign) {
        // A parameter left out of the request arrives as null and is dropped from the signed
        // string.
        Map params = new HashMap();
        params.put("order_no", order_no);
        params.put("contract_return_url", contract_return_url);
        params.put("timestamp", timestamp);
        boolean valid = keyReader.md5verify(params, sign);
        if (valid) {
            Contract contract = contractService.getContractByOrderNo(order_no);
            // Capital plus total service fee, e.g. 1000 + 100 gives "壹仟壹佰元整".
            String cash = StringUtils.digitUppercase(contract.getCapital().add(contract.getTotalServiceFee()).doubleValue());
            contract.setCash(cash);
            return "termJsonpCallback(" + JSONObject.toJSONString(contract) + ")";
        }
        // A wrong or absent sign gets an empty object under a different callback name.
        return "openapiTermJsonpCallback({})";
    }
}

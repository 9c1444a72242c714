/*
 * Handles a CallerResponse by printing it to standard output and, when its error field equals 200,
 * converting it into an Order with fastjson.
 */
package com.jalvivia.turnover.openapi.handler.response;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.turnover.openapi.common.HttpResponseHandler;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderResponseHandler implements HttpResponseHandler {

    @Autowired
    private OrderService orderService;

    @Override
    public void onResponse(CallerResponse callerResponse) {
        System.out.println(callerResponse.toString());
        if(callerResponse.getError() == 200){ //借款成功
            // The response is handed to fastjson as JSON, and its fields are bound to Order
            // properties by name.
            Order order = JSONObject.toJavaObject(callerResponse, Order.class);
        }
    }
}

/*
 * Renders the lianlianpay view for a repayment. The openType request parameter is mapped to an
 * OrderOpenTypeEnum, and PaymentService builds a URL from that enum and the bound RepaymentReq.
 * The URL is then put in the model as lianlianURL for the view to use.
 */
package com.jalvivia.turnover.openapi.controller;

import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.PaymentService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/view")
public class ViewController {
    @Autowired
    private PaymentService paymentService;

    @RequestMapping("/lianlian")
    public String lianlian(HttpServletRequest request, ModelMap model, RepaymentReq repaymentReq) {
        // Spring binds RepaymentReq from the same request parameters, while openType is read
        // separately because it is passed on as an enum.
        String openType = request.getParameter("openType");
        String lianlianURL = paymentService.lianlianWapUrl(repaymentReq, OrderOpenTypeEnum.getEnumByName(openType));
        model.addAttribute("lianlianURL", lianlianURL);
        return "lianlianpay";
    }
}

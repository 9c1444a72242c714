package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class Rong360GatewayTest extends GatewayTestBase {

    @Test
    public void smoke() throws Exception {
        String orderNo = unique("R", 12), mobile = unique("13", 9), idCard = unique("11010119900", 7);
        System.out.println(gateway("v1.api.reloan.filter", JSONObject.parseObject("{'id_card':'" + idCard + "','user_mobile':'" + mobile + "','user_name':'张三'}")));
        JSONObject full = JSONObject.parseObject("{'orderInfo':{'order_No':'" + orderNo + "','user_name':'张三','user_mobile':'" + mobile
                + "','application_amount':'500','application_term':14},'applyDetail':{'user_id':'" + idCard + "','gps_location':'116.3,39.9'},"
                + "'addInfo':{'mobile':{'bill':[],'tel':[],'msg':[]}}}");
        System.out.println(gateway("v1.api.order.full.push", full.toJSONString()));
        System.out.println(gateway("v1.api.order.add.push", "{\"order_no\":\"" + orderNo + "\",\"contacts\":{\"phone_list\":[{\"phone\":\"13900000000\",\"name\":\"李四\"}]},\"emergency_contact_personA_name\":\"王五\",\"emergency_contact_personA_phone\":\"13911111111\",\"emergency_contact_personA_relationship\":\"1\"}"));
        System.out.println(gateway("v1.api.order.carrier.push", "{\"order_no\":\"" + orderNo + "\"}"));
        System.out.println(gateway("v1.api.borrow.status", "{\"order_no\":\"" + orderNo + "\"}"));
    }
}

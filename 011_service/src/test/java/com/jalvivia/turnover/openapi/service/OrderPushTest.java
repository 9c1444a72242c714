package com.jalvivia.turnover.openapi.service;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.turnover.openapi.domain.BorrowCreateVO;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.UserService;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The order pushes of each channel, called as 009's applications call the services: the order is stored and
 * its user created, then the add data is converted into the user's details, contacts and photos.
 */
public class OrderPushTest extends ServiceTestBase {

    @Autowired
    private OrderService orderService;
    @Autowired
    private UserService userService;
    @Autowired
    private Qihu360BaseOpenApiService qihu360Service;

    private String no, mobile, idNo, img;

    private String fill(String json) throws Exception {
        if (no == null) {
            no = "P" + next();
            mobile = "1" + next().substring(1);
            idNo = "4401" + next() + "123";
            img = imageUrl();
        }
        return json.replace("$NO", no).replace("$M", mobile).replace("$ID", idNo).replace("$IMG", img).replace('\'', '"');
    }

    private static final String CONTACTS = "'emergency_contact_personA_name':'李四','emergency_contact_personA_phone':'13900000001',"
            + "'emergency_contact_personA_relationship':'1','emergency_contact_personB_name':'王五',"
            + "'emergency_contact_personB_phone':'13900000002','emergency_contact_personB_relationship':'5'";
    private static final String MOBILE = "'mobile':{'bill':[],'msg':[],'tel':[],'user':{}}";

    @Test
    public void rong360PushStoresTheOrderAndConvertsItsUser() throws Exception {
        String full = fill("{'orderInfo':{'order_No':'$NO','user_name':'张三','user_mobile':'$M','application_amount':'500',"
                + "'application_term':14},'applyDetail':{'user_id':'$ID','bureau_user_name':'张三','user_education':1,'gps_location':'116.4,39.9'},"
                + "'addInfo':{" + MOBILE + "}}");
        OrderInfoVO order = new OrderInfoVO(no, OrderOpenTypeEnum.RONG_360_ORDER, full);
        assertEquals(null, orderService.getOpenOrderByOrderInfo(order));
        assertEquals(null, userService.getUserIdByBizData(full, OrderOpenTypeEnum.RONG_360_ORDER));
        assertTrue(orderService.createOpenOrder(order));
        order.setUserId(userService.createUserByBizData(full));
        orderService.updateOpenOrder(order);

        String add = fill("{'order_no':'$NO','ID_Positive':['$IMG'],'ID_Negative':['$IMG'],'photo_assay':['$IMG'],"
                + CONTACTS + ",'contacts':{'phone_list':[{'phone':'13900000003','name':'赵六'}],'call_log':[]}}");
        OrderInfoVO addOrder = new OrderInfoVO(no, OrderOpenTypeEnum.RONG_360_ORDER);
        addOrder.setOrderInfoAdd(add);
        orderService.updateOpenOrder(addOrder);
        orderService.convertOrderData(no, OrderOpenTypeEnum.RONG_360_ORDER);

        OrderInfoVO stored = orderService.getOpenOrderByOrderInfo(addOrder);
        assertEquals(full, stored.getOrderInfoFull());
        assertEquals(add, stored.getOrderInfoAdd());
        assertConverted(stored.getUserId(), 3);
        // the same person pushed again is the user already made
        assertEquals(stored.getUserId(), userService.getUserIdByBizData(full, OrderOpenTypeEnum.RONG_360_ORDER));
        assertFails(BizErrorMsgEnum.USER_ALREADY_EXIST, () -> userService.createUserByBizData(full));
    }

    @Test
    public void jkzjPushStoresTheOrderAndConvertsItsUser() throws Exception {
        String full = fill("{'order_info':{'order_no':'$NO','user_mobile':'$M','application_amount':500,'application_term':14},"
                + "'apply_detail':{'user_id':'$ID','bureau_user_name':'张三','user_education':1,'gps_location':'116.4,39.9'}}");
        OrderInfoVO order = new OrderInfoVO(no, OrderOpenTypeEnum.JKZJ_ORDER, full);
        assertEquals(null, userService.getUserIdByJkzjBizData(full));
        assertTrue(orderService.createOpenOrder(order));
        order.setUserId(userService.createUserByJkzjBizData(full));
        orderService.updateOpenOrder(order);

        String add = fill("{'order_no':'$NO','ID_Positive':['$IMG'],'ID_Negative':['$IMG'],'photo_assay':['$IMG'],"
                + CONTACTS + ",'phone_list':[{'phone':'13900000003','name':'赵六'}],'call_log':[]}");
        OrderInfoVO addOrder = new OrderInfoVO(no, OrderOpenTypeEnum.JKZJ_ORDER);
        addOrder.setOrderInfoAdd(add);
        orderService.updateOpenOrder(addOrder);
        orderService.convertOrderData(no, OrderOpenTypeEnum.JKZJ_ORDER);

        assertConverted(orderService.getOpenOrderByOrderInfo(addOrder).getUserId(), 3);
    }

    /** BLY's one full push also filters the user and makes the borrow; making it again is refused. */
    @Test
    public void blyPushMakesTheBorrowOnce() throws Exception {
        String full = fill("{'order_info':{'order_no':'$NO','user_name':'张三','user_mobile':'$M','application_amount':'500',"
                + "'application_term':14},'apply_detail':{'id_card':'$ID','user_education':1,'gps_location':'116.4,39.9'},"
                + "'add_info':{'zhima':{'ali_trust_score':{'score':'650'}}," + MOBILE + "},"
                + "'order_add_info':{'order_no':'$NO','ID_Positive':'$IMG','ID_Negative':'$IMG','photo_assay':'$IMG',"
                + CONTACTS + ",'phone_list':[{'phone':'13900000003','name':'赵六'}],'call_log':[],'bank_card_info':{'open_bank':"
                + "'中国工商银行','bank_card_no':'6222020000000001','real_name':'张三','identity_no':'$ID',"
                + "'bank_card_phone_num':'$M','is_credit_card_valid':1}}}");
        orderService.approvalUserLoan(mobile, "张三", idNo);
        OrderInfoVO order = new OrderInfoVO(no, OrderOpenTypeEnum.BLY_ORDER, full);
        assertEquals(null, userService.getUserIdByBlyBizData(full));
        assertTrue(orderService.createOpenOrder(order));
        Long userId = userService.createUserByBlyBizData(full);
        order.setUserId(userId);
        orderService.updateOpenOrder(order);
        order.setOrderInfoAdd(JSONObject.parseObject(full).getJSONObject("order_add_info").toJSONString());
        orderService.updateOpenOrder(order);
        orderService.convertOrderData(no, OrderOpenTypeEnum.BLY_ORDER);
        orderService.orderVerify(userId);
        assertTrue(orderService.checkOrderLegitimacy(userId));
        orderService.convertOrderToBorrow(no, OrderOpenTypeEnum.BLY_ORDER);

        assertConverted(userId, 3);
        Long borrowId = orderService.getBorrowIdByOrderNo(no, OrderOpenTypeEnum.BLY_ORDER);
        assertEquals(-5, (int) orderService.selectOrderByOrderId(borrowId).getBillStatus());
        assertEquals(1, count("t_borrow_extend_bly WHERE is_bly_pay = 0 AND order_id = ?", borrowId));
        // a repeated push: the user has a borrow in progress, and the order makes no second one
        assertEquals(false, orderService.checkOrderLegitimacy(userId));
        assertFails(BizErrorMsgEnum.USER_BORROW_PROCESSING, () -> orderService.convertOrderToBorrow(no, OrderOpenTypeEnum.BLY_ORDER));
        assertEquals(1, count("t_order WHERE user_id = ?", userId));
    }

    @Test
    public void qihu360PushStoresTheOrderAndConvertsItsUser() throws Exception {
        String full = fill("{'orderInfo':{'order_no':'$NO','user_name':'张三','user_mobile':'$M','application_amount':'500',"
                + "'application_term':14},'applyDetail':{'user_id':'$ID','user_name':'张三','user_education':1,"
                + "'gps_location':{'lat':'39.9','lon':'116.4','address':'北京'}},'addInfo':{'zhima':{'ali_trust_score':"
                + "{'score':'650'},'watchlist':{'is_matched':0}},'mobile':{'bill':[],'msg':{'msgdata':[]},'tel':{'teldata':[]},'user':{}}}}");
        OrderInfoVO order = qihu360Service.transferOrderFullInfoData(no, OrderOpenTypeEnum.QIHU_360_ORDER, full);
        assertNotNull(order.getOrderInfoFull());
        qihu360Service.orderPushFull(no, order.getOrderInfoFull(), new JSONObject(), OrderOpenTypeEnum.QIHU_360_ORDER);

        String add = fill("{'order_no':'$NO','ID_Positive':['$IMG'],'ID_Negative':['$IMG'],'photo_assay':['$IMG'],"
                + "'contact1A_name':'李四','contact1A_number':'13900000001','contact1A_relationship':'1',"
                + "'emergency_contact_personA_name':'王五','emergency_contact_personA_phone':'13900000002',"
                + "'emergency_contact_personA_relationship':'3','asset_auto_type':'1',"
                + "'contacts':{'phone_list':[{'phone':'13900000003','name':'赵六'}],'call_log':[],'installed_apps':[]}}");
        OrderFullInfo orderFullInfo = new OrderFullInfo();
        OrderAddInfo orderAddInfo = new OrderAddInfo();
        qihu360Service.transferOrderAddInfoData(no, orderFullInfo, orderAddInfo, OrderOpenTypeEnum.QIHU_360_ORDER, add);
        qihu360Service.faceCheck(orderFullInfo, orderAddInfo);
        qihu360Service.convertOrderDataByOrderInfo(no, orderFullInfo, orderAddInfo, OrderOpenTypeEnum.QIHU_360_ORDER);

        OrderInfoVO stored = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(no, OrderOpenTypeEnum.QIHU_360_ORDER));
        Long userId = stored.getUserId();
        assertEquals(mobile, jdbc().queryForObject("SELECT mobile FROM `user` WHERE id = ?", String.class, userId));
        assertConverted(userId, 3);

        // after the card is bound, the CREATE_ORDER caller makes the borrow from the stored order
        OrderFullInfo storedFull = JSONUtils.json2pojoAndOffUnknownField(stored.getOrderInfoFull(), OrderFullInfo.class);
        orderService.createBorrow(new BorrowCreateVO("carrier/CR.json", userId, no, storedFull), OrderOpenTypeEnum.QIHU_360_ORDER);
        Order borrow = orderService.selectOrderByOrderId(orderService.getBorrowIdByOrderNo(no, OrderOpenTypeEnum.QIHU_360_ORDER));
        assertEquals(-5, (int) borrow.getBillStatus());
        assertEquals(userId, borrow.getUserId());
        assertEquals(0, new BigDecimal(500).compareTo(borrow.getCapital()));
        assertEquals(2, (int) borrow.getDuration());
    }

    /** The user's identity, two emergency contacts and the photos are recorded. */
    private void assertConverted(Long userId, int photos) {
        assertEquals(idNo, jdbc().queryForObject("SELECT identity_no FROM user_cash_detail WHERE user_id = ?", String.class, userId));
        assertEquals(2, count("emergent_contact WHERE user_id = ?", userId));
        assertEquals(photos, count("user_picture WHERE user_id = ?", userId));
    }

    private int count(String fromWhere, Object arg) {
        return jdbc().queryForObject("SELECT COUNT(*) FROM " + fromWhere, Integer.class, arg);
    }
}

package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.turnover.openapi.common.ApolloLocalInitializer;
import com.jalvivia.turnover.openapi.stubs.remote.FcPaymentServiceStub;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import javax.sql.DataSource;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** The program's own two contexts (root + dispatcher) with MockMvc; requests as the partners send them. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
        @ContextConfiguration(locations = "classpath:applicationContext.xml", initializers = ApolloLocalInitializer.class),
        @ContextConfiguration(locations = "classpath:spring-mvc.xml")})
public abstract class GatewayTestBase {

    protected static final long DAY = 86_400_000L;
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

    @Autowired
    protected WebApplicationContext wac;
    @Autowired
    private DataSource dataSource;
    protected JdbcTemplate jdbcTemplate;
    protected MockMvc mvc;

    @Before
    public void setUpMvc() {
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /** A number unused by earlier runs on the same database (order numbers, mobiles, identity numbers). */
    protected static String unique(String prefix, int digits) {
        String n = String.valueOf(SEQ.incrementAndGet());
        return prefix + "000000000000".substring(0, Math.max(0, digits - n.length())) + n;
    }

    /** Binds a CMB card to the order's user and confirms it with the code the card service sent (as the partner's user would). */
    protected JSONObject bindCardAndConfirm(String methodPrefix, String orderNo, String name, String idCard, String mobile) throws Exception {
        JSONObject card = new JSONObject();
        card.put("order_no", orderNo);
        card.put("user_name", name);
        card.put("id_number", idCard);
        card.put("open_bank", "CMB");
        card.put("bank_card", unique("622588", 13));
        card.put("user_mobile", mobile);
        card.put("bank_address", "北京");
        assertEquals(200, gateway(methodPrefix + "user.bindcard", card).getIntValue("code"));
        String code = wac.getBean(FcPaymentServiceStub.class).sentCode(mobile);
        JSONObject confirm = gateway(methodPrefix + "user.bindcardconfirm", JSONObject.parseObject("{'order_no':'" + orderNo + "','verify_code':'" + code + "'}"));
        assertEquals(200, confirm.getIntValue("code"));
        return card;
    }

    protected Long borrowId(String orderNo) {
        return jdbcTemplate.queryForObject("SELECT borrow_id FROM t_order_open WHERE order_no = ?", Long.class, orderNo);
    }

    /** Inserts a row of the columns given (the others take their defaults); answers its generated id. */
    protected long insert(String table, Map<String, ?> row) {
        return new SimpleJdbcInsert(dataSource).withTableName(table).usingColumns(row.keySet().toArray(new String[0]))
                .usingGeneratedKeyColumns("id").executeAndReturnKey((Map<String, Object>) row).longValue();
    }

    /** Inserts a row of the columns and values given in turn; answers its generated id. */
    protected long insert(String table, Object... columnsAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return insert(table, row);
    }

    /** The partner's order of the type, on a borrow or (borrowId null) not yet. */
    protected long open(String orderNo, int orderType, Long borrowId, Long userId) {
        return insert("t_order_open", "order_no", orderNo, "order_type", orderType, "borrow_id", borrowId, "user_id", userId);
    }

    /** A user named 张三 with the identity number and, if given, a card signed at the payment channel. */
    protected long user(String mobile, String idCard, String card) {
        long userId = insert("user", "mobile", mobile, "created_date", new Date());
        jdbcTemplate.update("INSERT INTO user_cash_detail (user_id, real_name, identity_no, credit_card_no, bank_name, user_account_id,"
                + " is_credit_card_valid, created_date) VALUES (?, '张三', ?, ?, ?, ?, ?, NOW())", userId, idCard, card,
                card == null ? null : "招商银行", card == null ? null : "FC" + userId, card == null ? -2 : 2);
        return userId;
    }

    /** The user's borrow of 500 for 2 weeks in the status, submitted and verified daysAgo days ago, on the partner's order (if given). */
    protected long borrow(long userId, int billStatus, int daysAgo, String orderNo, int orderType) {
        Date date = new Date(System.currentTimeMillis() - daysAgo * DAY);
        long borrowId = insert("t_order", "user_id", userId, "borrow_no", unique("B", 12), "bill_status", billStatus, "capital", 500,
                "real_capital", 550, "total_service_fee", 50, "duration", 2, "created_date", date, "submit_date", date, "verified_date", date);
        if (orderNo != null) {
            open(orderNo, orderType, borrowId, userId);
        }
        return borrowId;
    }

    /** What the loan system does after approval (status 1) or after paying out (status 3, with the first bill due in 14 days). */
    protected void setBorrowStatus(Long borrowId, int status) {
        jdbcTemplate.update("UPDATE t_order SET bill_status = ?, verified_date = NOW(), transfer_date = NOW() WHERE id = ?", status, borrowId);
        if (status == 3) {
            jdbcTemplate.update("INSERT INTO t_order_bill (borrow_id, user_id, period, capital, service_fee, paid, repayment_date, created_date)"
                    + " SELECT id, user_id, 1, capital + total_service_fee, total_service_fee, 0, DATE_ADD(NOW(), INTERVAL 14 DAY), NOW() FROM t_order WHERE id = ?", borrowId);
        }
    }

    /** POSTs {"method": ..., "biz_data": "<bizData as a JSON string>"} to the gateway path, as the partners send it; answers the JSON body. */
    protected JSONObject gateway(String path, Object bizData) throws Exception {
        JSONObject body = new JSONObject();
        body.put("method", path.substring(path.lastIndexOf('/') + 1));
        body.put("biz_data", bizData instanceof String ? bizData : JSONObject.toJSONString(bizData));
        String json = mvc.perform(post("/gateway/" + path).contentType(MediaType.APPLICATION_JSON).content(body.toJSONString()))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSONObject.parseObject(json);
    }
}

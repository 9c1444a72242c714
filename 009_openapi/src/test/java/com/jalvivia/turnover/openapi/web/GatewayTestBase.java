package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.turnover.openapi.common.ApolloLocalInitializer;

import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import javax.sql.DataSource;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** The program's own two contexts (root + dispatcher) with MockMvc; requests as the partners send them. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
        @ContextConfiguration(locations = "classpath:applicationContext.xml", initializers = ApolloLocalInitializer.class),
        @ContextConfiguration(locations = "classpath:spring-mvc.xml")})
public abstract class GatewayTestBase {

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

    @Autowired
    private WebApplicationContext wac;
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

    /** POSTs {"biz_data": bizData, ...} to the gateway path; answers the JSON body (HTTP 200 always). */
    protected JSONObject gateway(String path, Object bizData) throws Exception {
        JSONObject body = new JSONObject();
        body.put("method", path.substring(path.lastIndexOf('/') + 1));
        body.put("biz_data", bizData);
        String json = mvc.perform(post("/gateway/" + path).contentType(MediaType.APPLICATION_JSON).content(body.toJSONString()))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        return JSONObject.parseObject(json);
    }
}

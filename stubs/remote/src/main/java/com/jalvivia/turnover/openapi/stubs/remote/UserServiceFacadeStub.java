package com.jalvivia.turnover.openapi.stubs.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jalvivia.api.facade.UserServiceFacade;
import com.jalvivia.api.ro.BankVO;
import com.jalvivia.api.ro.RepaymentTrialVo;
import com.jalvivia.common.api.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stand-in for the remote API service UserServiceFacade. The bound card is read from the program's own table
 * user_cash_detail (a card whose is_credit_card_valid is 1 or 2; the card's mobile, else the user's); the
 * repayment trial of a product comes from its store of products, the setting api.productTrials (JSON: product
 * code -> RepaymentTrialVo; this program asks for product "").
 */
public class UserServiceFacadeStub implements UserServiceFacade {

    private final JdbcTemplate jdbcTemplate;

    private Map<String, RepaymentTrialVo> productTrials = new HashMap<>();

    public UserServiceFacadeStub(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    public void setProductTrials(String productTrials) {
        if (StringUtils.isNotBlank(productTrials)) {
            this.productTrials = JSONObject.parseObject(productTrials, new TypeReference<Map<String, RepaymentTrialVo>>() {});
        }
    }

    @Override
    public Response<BankVO> getBindCardByUserId(Long userId) {
        List<BankVO> cards = jdbcTemplate.query("SELECT c.user_id, c.real_name, c.credit_card_no, c.bank_name, c.bank_branch,"
                + " COALESCE(c.bank_card_phone_num, u.mobile) AS mobile FROM user_cash_detail c LEFT JOIN `user` u ON u.id = c.user_id"
                + " WHERE c.user_id = ? AND c.is_credit_card_valid IN (1, 2) AND c.credit_card_no IS NOT NULL", (rs, i) -> {
            BankVO bankVO = new BankVO();
            bankVO.setUserId(rs.getLong("user_id"));
            bankVO.setUserName(rs.getString("real_name"));
            bankVO.setBankCard(rs.getString("credit_card_no"));
            bankVO.setBankName(rs.getString("bank_name"));
            bankVO.setBankAddress(rs.getString("bank_branch"));
            bankVO.setUserMobile(rs.getString("mobile"));
            // cards are bound through the payment channel as debit cards, type 1
            bankVO.setCardType(1);
            return bankVO;
        }, userId);
        return cards.isEmpty() ? Response.fail("用户未绑卡") : Response.success(cards.get(0));
    }

    @Override
    public Response<RepaymentTrialVo> getByProductCode(String productCode) {
        RepaymentTrialVo trial = productTrials.get(productCode);
        return trial == null ? Response.fail("产品不存在: " + productCode) : Response.success(trial);
    }
}

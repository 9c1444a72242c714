/*
 * Checks the fixed rules the jobs route on: interest by weeks and bill type, late fees by months,
 * and lookups of order open types, caller methods and bank codes. Each test calls static helpers
 * directly, so none needs setup.
 */
package com.jalvivia.turnover.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.jalvivia.turnover.openapi.enums.BankCodeEnum;
import com.jalvivia.turnover.openapi.enums.BillTypeEnum;
import com.jalvivia.turnover.openapi.enums.CallerMethodEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.utils.CalculateInterestUtil;

/** The domain rules that the jobs rest on: the fee arithmetic and the lookups the jobs route by. */
public class DomainRulesTest {

    @Test
    public void interestIsChargedPerWeekAndBillTypeOnlyForOneOrTwoWeeks() {
        // 2 weeks of turnover on 1000 give 120, and 1 week of help-repay gives 50. 3 weeks, or an
        // unknown bill type of -1, give 0.
        assertEquals(120, CalculateInterestUtil.getInterest(2, 1000, BillTypeEnum.TurnOver.getValue()), 1e-9);
        assertEquals(50, CalculateInterestUtil.getInterest(1, 1000, BillTypeEnum.HelpRepay.getValue()), 1e-9);
        assertEquals(0, CalculateInterestUtil.getInterest(3, 1000, BillTypeEnum.TurnOver.getValue()), 1e-9);
        assertEquals(0, CalculateInterestUtil.getInterest(1, 1000, -1), 1e-9);
    }

    @Test
    public void lateFeesGrowWithTheMonths() {
        // Three months give a total late service fee of 60 and a daily ratio of 0.03.
        assertEquals(60, CalculateInterestUtil.getTotalLateServiceFee(3), 1e-9);
        assertEquals(0.03, CalculateInterestUtil.getDailyLateFeeRatio(3), 1e-9);
    }

    @Test
    public void orderOpenTypesAreFoundByTypeAndByName() {
        // Type 4 maps to QIHU_360_ORDER and 9 to nothing. getEnumByName matches the name value
        // such as openbly, not the constant name BLY_ORDER. containsType(null) returns false
        // rather than throwing.
        assertSame(OrderOpenTypeEnum.QIHU_360_ORDER, OrderOpenTypeEnum.getEnumByType(4));
        assertNull(OrderOpenTypeEnum.getEnumByType(9));
        assertSame(OrderOpenTypeEnum.BLY_ORDER, OrderOpenTypeEnum.getEnumByName("openbly"));
        assertNull(OrderOpenTypeEnum.getEnumByName("BLY_ORDER"));
        assertTrue(OrderOpenTypeEnum.containsType(1));
        assertFalse(OrderOpenTypeEnum.containsType(null));
    }

    @Test
    public void callerMethodsNeedTheTagAndTheTypeName() {
        // Every open type has to have an APPROVE_VERIFIED caller method carrying its own type
        // name.
        for (OrderOpenTypeEnum type : OrderOpenTypeEnum.values()) {
            assertEquals(type.getName(), CallerMethodEnum.getEnumByTagNameAndTypeName("APPROVE_VERIFIED", type.getName()).getTypeName());
        }
        // PAY_MONEY_FAILED exists for openbly only, so openjkzj yields null, as does a null tag.
        assertSame(CallerMethodEnum.BLY_PAY_MONEY_FAILED, CallerMethodEnum.getEnumByTagNameAndTypeName("PAY_MONEY_FAILED", "openbly"));
        assertNull(CallerMethodEnum.getEnumByTagNameAndTypeName("PAY_MONEY_FAILED", "openjkzj"));
        assertNull(CallerMethodEnum.getEnumByTagNameAndTypeName(null, "openbly"));
    }

    @Test
    public void bankCodesAreFoundByFullNameAndByAbbreviation() {
        // A lookup by bank name needs the full name: 招商银行 gives code 1 but 招商 gives null. The
        // abbreviation CMB maps both ways, and a blank abbreviation gives null.
        assertEquals("1", BankCodeEnum.getBankCode("招商银行"));
        assertNull(BankCodeEnum.getBankCode("招商"));
        assertEquals("招商银行", BankCodeEnum.getBankName("1"));
        assertEquals("CMB", BankCodeEnum.getAbbreviationCodeByBankName("招商银行"));
        assertEquals("1", BankCodeEnum.getBankCodeByAbbreviationCode("CMB"));
        assertNull(BankCodeEnum.getBankCodeByAbbreviationCode(" "));
    }
}

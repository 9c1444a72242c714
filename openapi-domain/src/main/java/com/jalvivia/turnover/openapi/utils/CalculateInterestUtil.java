/*
 * Fee helpers built on four fixed static rates. Late-fee values scale linearly with a month count.
 * The weekly service fee scales with the week count and with cash per 500 units, at a rate chosen
 * by bill type.
 */
package com.jalvivia.turnover.openapi.utils;

import com.jalvivia.turnover.openapi.enums.BillTypeEnum;

public class CalculateInterestUtil {
    private static int weeklyTurnOverServiceFee = 30;
    private static int weeklyHelpRepayServiceFee = 25;
    private static int totalLateServiceFee = 20;
    private static double dailyLateFeeRatio = 0.01;

    public static double getTotalLateServiceFee(int totalMonths) {
        return totalLateServiceFee * totalMonths;
    }

    public static double getDailyLateFeeRatio(int totalMonths) {
        return dailyLateFeeRatio * totalMonths;
    }

    /**
     * Only week counts 1 and 2 are priced; any other week, or an app type matching neither
     * TurnOver nor HelpRepay, yields 0. Example: week 2 with cash 1000 gives 30*2*1000/500 = 120
     * for TurnOver and 100 for HelpRepay.
     */
    public static double getInterest(int week, double cash, int appType) {
        if (week != 1 && week != 2) {
            return 0;
        }

        if (appType == BillTypeEnum.TurnOver.getValue()) {
            return weeklyTurnOverServiceFee * week * cash / 500;
        } else if (appType == BillTypeEnum.HelpRepay.getValue()) {
            return weeklyHelpRepayServiceFee * week * cash / 500;
        }

        return 0;
    }
}

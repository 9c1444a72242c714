/*
 * Runs once a day and, only when IpChooseUtil.adminFirstSync returns true, asks OrderService to
 * close orders overdue by OVERDUE_DAY days, then logs the date and the number of orders closed.
 */
package com.jalvivia.turnover.openapi.task.borrow;

import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.task.util.IpChooseUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class CloseOverdueBorrowTaskJob {

    private static final Logger LOGGER = LoggerFactory.getLogger(CloseOverdueBorrowTaskJob.class);

    /**
     * 逾期天数
     */
    private static final int OVERDUE_DAY = 2;

    @Autowired
    private OrderService orderService;

    /**
     * Spring cron with seconds first: it fires at 23:59:00 every day, in the server's default time
     * zone.
     */
    @Scheduled(cron = "0 59 23 * * ?")
    public void run() {
        if (IpChooseUtil.adminFirstSync()) {
            int closeOrderNum = 0;
            try {
                // The threshold of 2 days is passed as given, and the returned count is what the
                // info line reports.
                closeOrderNum = orderService.closeOverdueOrderToBly(OVERDUE_DAY);
            } catch (Exception e) {
                // On failure the error is logged with its cause and closeOrderNum stays 0, so the info
                // line below reports 0.
                LOGGER.error("日期：{},关闭贝勒爷订单出现错误", DateUtil.getDate(new Date()), e);
            }
            LOGGER.info("日期：{},关闭贝勒爷订单订单数量：{}", DateUtil.getDate(new Date()), closeOrderNum);
        }
    }
}

/*
 * Seeds its own rows through borrow() and checks what the two borrow jobs do to them. The first
 * test proves the close job sits on the Spring cron, then calls run() directly under two
 * job.run.ip values and reads bill_status back. The second test subscribes to the Redis channel
 * TURNOVER_OPENAPI on its own thread, triggers the elastic-job registration, and counts the
 * messages per borrow and tag. The listener thread and the test thread share the sent list, so
 * both lock it.
 */
package com.jalvivia.turnover.openapi.task;

import com.alibaba.fastjson.JSONObject;
import com.dangdang.ddframe.job.lite.internal.schedule.JobRegistry;
import com.jalvivia.turnover.openapi.caller.PartnerTestBase;
import com.jalvivia.turnover.openapi.task.borrow.CloseOverdueBorrowTaskJob;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The jobs' effects: overdue BLY orders closed; ORDER_STATUS and REPAY_MENT_PLAN sent for overdue Qihu360 orders. */
public class BorrowJobsTest extends PartnerTestBase {

    /**
     * Called directly through run(); the same bean must be the target of the cron task found
     * below.
     */
    @Autowired
    private CloseOverdueBorrowTaskJob closeOverdueBorrowTaskJob;
    /**
     * Holds the tasks the Spring scheduler registered; searched to prove the job is on the cron.
     */
    @Autowired
    private ScheduledTaskHolder scheduledTasks;

    /**
     * Inserts a t_order row approved approvedAgo ms ago and a t_order_open row of the type on it.
     * When billDueAgo is not null, it also adds one unpaid period-1 bill of 500 due billDueAgo ms
     * ago; a negative value puts the due date ahead, so -3 * DAY is three days from now. Answers
     * the t_order id.
     */
    private long borrow(int type, int billStatus, long approvedAgo, Long billDueAgo) {
        Map<String, Object> row = new HashMap<>();
        row.put("borrow_no", unique("J"));
        // Varies per call, so the borrows seldom share a user.
        row.put("user_id", System.nanoTime() % 1000000000L);
        row.put("bill_status", billStatus);
        row.put("created_date", new Timestamp(System.currentTimeMillis() - approvedAgo));
        row.put("verified_date", new Timestamp(System.currentTimeMillis() - approvedAgo));
        long borrowId = insert("t_order", row);
        Map<String, Object> open = new HashMap<>();
        open.put("order_no", unique("JO"));
        open.put("order_type", type);
        open.put("borrow_id", borrowId);
        insert("t_order_open", open);
        if (billDueAgo != null) {
            Map<String, Object> bill = new HashMap<>();
            bill.put("borrow_id", borrowId);
            bill.put("period", 1);
            bill.put("capital", 500);
            bill.put("paid", 0);
            bill.put("repayment_date", new Timestamp(System.currentTimeMillis() - billDueAgo));
            insert("t_order_bill", bill);
        }
        return borrowId;
    }

    private int status(long borrowId) {
        return jdbcTemplate.queryForObject("SELECT bill_status FROM t_order WHERE id = ?", Integer.class, borrowId);
    }

    /** Runs daily at 23:59 on the Spring scheduler, and only on the host job.run.ip names. */
    @Test
    public void closeOverdueBorrowJobClosesTheOverdueBlyOrdersOnTheNamedHost() throws Exception {
        // The && short-circuits, so the cast runs only for a CronTask with "0 59 23 * * ?" (second
        // 0, minute 59, hour 23, every day).
        boolean scheduled = false;
        for (org.springframework.scheduling.config.ScheduledTask task : scheduledTasks.getScheduledTasks()) {
            scheduled |= task.getTask() instanceof CronTask && "0 59 23 * * ?".equals(((CronTask) task.getTask()).getExpression())
                    && ((ScheduledMethodRunnable) task.getTask().getRunnable()).getTarget() == closeOverdueBorrowTaskJob;
        }
        assertTrue("not on the Spring cron", scheduled);
        // overdue and confirmed are alike (type 3, approved three days ago), except that confirmed
        // gets an is_bly_pay = 1 row; recent is approved now and rong360 is of type 1.
        long overdue = borrow(3, 1, 3 * DAY, null);
        long confirmed = borrow(3, 1, 3 * DAY, null);
        jdbcTemplate.update("INSERT INTO t_borrow_extend_bly (order_id, is_bly_pay) VALUES (?, 1)", confirmed);
        long recent = borrow(3, 1, 0, null);
        long rong360 = borrow(1, 1, 3 * DAY, null);

        try {
            // An address this host is not expected to own, so this run must leave overdue at
            // status 1.
            System.setProperty("job.run.ip", "192.0.2.254");
            closeOverdueBorrowTaskJob.run();
            assertEquals("ran on a host job.run.ip does not name", 1, status(overdue));

            // The host's own address, so this run closes.
            System.setProperty("job.run.ip", InetAddress.getLocalHost().getHostAddress());
            closeOverdueBorrowTaskJob.run();
        } finally {
            // Cleared so that later tests see no job.run.ip.
            System.clearProperty("job.run.ip");
        }
        // Only overdue moves, to -15.
        assertEquals(-15, status(overdue));
        assertEquals(1, status(confirmed));
        assertEquals(1, status(recent));
        assertEquals(1, status(rong360));
    }

    /** Triggered through its elastic-job registration; the messages are read off the broker's Redis channel. */
    @Test
    public void overdueRepaymentJobSendsStatusAndPlanPerOverdueQihu360Order() throws Exception {
        // bills left unpaid by earlier runs on this database would make the job work through them first
        jdbcTemplate.update("UPDATE t_order_bill SET paid = 1 WHERE paid <> 1 AND repayment_date < CURDATE()");
        // first and second are type 4 with a bill three days overdue; notDue's bill falls due in
        // three days; bly is type 3.
        long first = borrow(4, 3, 20 * DAY, 3 * DAY);
        long second = borrow(4, 3, 20 * DAY, 3 * DAY);
        long notDue = borrow(4, 3, 20 * DAY, -3 * DAY);
        long bly = borrow(3, 3, 20 * DAY, 3 * DAY);

        List<JSONObject> sent = new ArrayList<>();
        // Unwraps the ONS JSON that message() builds: body is a byte array, decoded as UTF-8, and
        // the tag is copied into it for count().
        JedisPubSub listener = new JedisPubSub() {
            @Override
            public void onMessage(String channel, String message) {
                JSONObject ons = JSONObject.parseObject(message);
                JSONObject body = JSONObject.parseObject(new String(ons.getBytes("body"), StandardCharsets.UTF_8));
                synchronized (sent) {
                    sent.add(body.fluentPut("tag", ons.getString("tag")));
                }
            }
        };
        // subscribe blocks until unsubscribed, hence its own thread.
        Thread subscriber = new Thread(() -> {
            try (Jedis jedis = new Jedis("127.0.0.1", 6379)) {
                jedis.subscribe(listener, "TURNOVER_OPENAPI");
            }
        });
        subscriber.start();
        try {
            // Redis keeps no messages for late subscribers, so the trigger waits up to 10 s for
            // the subscription.
            long end = System.currentTimeMillis() + 10000;
            while (!listener.isSubscribed() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            JobRegistry.getInstance().getJobScheduleController("overdueBorrowRepaymentJob").triggerJob();
            // Stops once second's REPAY_MENT_PLAN arrives, or 30 s after the subscription wait
            // began.
            while (count(sent, second, "REPAY_MENT_PLAN") == 0 && System.currentTimeMillis() < end + 20000) {
                Thread.sleep(100);
            }
        } finally {
            // Unsubscribing makes subscribe return and the thread end.
            if (listener.isSubscribed()) {
                listener.unsubscribe();
            }
            subscriber.join(5000);
        }
        // Exactly one of each tag per overdue type-4 borrow; none for the not-yet-due or type-3
        // borrow.
        for (long borrowId : new long[]{first, second}) {
            assertEquals(1, count(sent, borrowId, "ORDER_STATUS"));
            assertEquals(1, count(sent, borrowId, "REPAY_MENT_PLAN"));
        }
        for (long borrowId : new long[]{notDue, bly}) {
            assertEquals(0, count(sent, borrowId, "ORDER_STATUS") + count(sent, borrowId, "REPAY_MENT_PLAN"));
        }
    }

    /**
     * Locks the list the listener adds to.
     */
    private static int count(List<JSONObject> sent, long borrowId, String tag) {
        synchronized (sent) {
            return (int) sent.stream().filter(m -> tag.equals(m.getString("tag")) && m.getLongValue("borrowId") == borrowId).count();
        }
    }
}

package com.jalvivia.turnover.openapi.service;

import com.jalvivia.common.api.enums.ErrorCodeEnum;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.sql.DataSource;

import org.junit.Assert;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The 011 services through the program's Spring wiring on MariaDB. Every test makes its own rows, with numbers
 * unique to the run, so reruns pass on the same database.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:service-test.xml")
public abstract class ServiceTestBase {

    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 10_000_000_000L * 10);

    @Autowired
    protected DataSource dataSource;
    @Autowired
    protected RecordingMessageManager messageManager;

    protected JdbcTemplate jdbc() {
        return new JdbcTemplate(dataSource);
    }

    /** A number of 11 digits, unique to this run and not used by earlier runs. */
    protected static String next() {
        return String.format("%011d", SEQ.incrementAndGet() % 100_000_000_000L);
    }

    protected long insert(String table, Object... columnsAndValues) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        SimpleJdbcInsert insert = new SimpleJdbcInsert(dataSource).withTableName(table).usingColumns(row.keySet().toArray(new String[0]));
        if (table.equals("user_cash_detail")) {
            insert.execute(row);
            return 0;
        }
        return insert.usingGeneratedKeyColumns("id").executeAndReturnKey(row).longValue();
    }

    /** A user with identity number, name and, if given, a card bound at the payment channel. */
    protected long user(String mobile, String identityNo, String card) {
        long userId = insert("user", "mobile", mobile, "created_date", new Date());
        insert("user_cash_detail", "user_id", userId, "real_name", "张三", "identity_no", identityNo, "credit_card_no", card,
                "bank_name", card == null ? null : "中国工商银行", "user_account_id", card == null ? null : "FC" + userId,
                "is_credit_card_valid", card == null ? -2 : 2, "created_date", new Date());
        return userId;
    }

    /** A borrow of 500 for 2 weeks (fee 50) in the status, submitted and verified daysAgo days ago. */
    protected long borrow(long userId, int billStatus, int daysAgo) {
        Date date = new Date(System.currentTimeMillis() - daysAgo * 86_400_000L);
        return insert("t_order", "user_id", userId, "borrow_no", "B" + next(), "bill_status", billStatus, "capital", 500,
                "real_capital", 550, "total_service_fee", 50, "duration", 2, "created_date", date, "submit_date", date,
                "verified_date", date);
    }

    /** The partner's order, on a borrow or (borrowId null) not yet. */
    protected void open(String orderNo, OrderOpenTypeEnum type, Long borrowId, long userId) {
        insert("t_order_open", "order_no", orderNo, "order_type", type.getType(), "borrow_id", borrowId, "user_id", userId);
    }

    /** The borrow's bill of period 1, due in dueInDays days (negative: past due), unpaid. */
    protected void bill(long borrowId, long userId, int dueInDays) {
        insert("t_order_bill", "borrow_id", borrowId, "user_id", userId, "period", 1, "paid", 0, "capital", 550,
                "real_capital", 550, "service_fee", 50, "late_fee", 0, "late_service_fee", 0,
                "repayment_date", new Date(System.currentTimeMillis() + dueInDays * 86_400_000L), "created_date", new Date());
    }

    /** A small image file, as a URL the image download can read. */
    protected static String imageUrl() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file.toURI().toString();
    }

    protected static void assertFails(ErrorCodeEnum error, Runnable job) {
        Assert.assertEquals(error.getMsg(), failure(job).getMessage());
    }

    protected static ApplicationException failure(Runnable job) {
        try {
            job.run();
        } catch (ApplicationException e) {
            return e;
        }
        throw new AssertionError("no ApplicationException");
    }
}

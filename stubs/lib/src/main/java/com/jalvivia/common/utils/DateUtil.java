package com.jalvivia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Stand-in for the maker's library com.jalvivia.common.utils: date formats and day arithmetic. */
public final class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static String getDate(Date date) {
        return getDate(date, DATE_TIME);
    }

    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** Reads the text in the pattern, up to the pattern's end. */
    public static Date getDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The time as yyyyMMddHHmmss. */
    public static String getDateTime(Date date) {
        return getDate(date, "yyyyMMddHHmmss");
    }

    /** Whole days from the second date to the first, negative where the first comes earlier. */
    public static int diffDate(Date date, Date other) {
        return (int) TimeUnit.MILLISECONDS.toDays(getDate(getDate(date, DATE), DATE).getTime()
                - getDate(getDate(other, DATE), DATE).getTime());
    }

    /** Whether the first day comes before the second; both texts start with yyyy-MM-dd. */
    public static boolean compareDate(String date, String other) {
        return getDate(date, DATE).before(getDate(other, DATE));
    }

    public static String convertDateToString(Date date) {
        return getDate(date, DATE);
    }

    /** Reads yyyy-MM-dd HH:mm:ss, or a bare yyyy-MM-dd. */
    public static Date convertStringToDate(String date) {
        return getDate(date, date.length() > DATE.length() ? DATE_TIME : DATE);
    }
}

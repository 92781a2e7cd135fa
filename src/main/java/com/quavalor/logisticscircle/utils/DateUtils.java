/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone. Every reader
 * goes through parse and shares its null-on-failure rule, and every Calendar result starts from
 * Calendar.getInstance. A new formatter is made on each call, so no formatter state is shared
 * between calls.
 */
package com.quavalor.logisticscircle.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。Parsing never throws: a text that does not fit the pattern gives null (or, for
 * getCalendarForStr, the current time). Text after the part the pattern covers is ignored, so
 * "2024-05-10 23:59:59" read with FORMAT_YMDHM gives 2024-05-10 23:59.
 */
public class DateUtils {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_MDHM = "MM-dd HH:mm";
    public static final String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    // 日期选择器的默认范围：今年前后各 10 年
    private static final int PICKER_RANGE_YEARS = 10;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, since that field runs from SUNDAY = 1 to SATURDAY =
     * 7.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 日期选择器默认的最早时间：10 年前的 1 月 1 日 00:00:00
     */
    public static Calendar getStartTimeForCalendar() {
        Calendar calendar = Calendar.getInstance();
        // The six-argument set keeps the current milliseconds, so the next line clears them; for a
        // current year Y the result is January 1 of Y - 10 at 00:00:00.000.
        calendar.set(calendar.get(Calendar.YEAR) - PICKER_RANGE_YEARS, Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 日期选择器默认的最晚时间：10 年后的 12 月 31 日 23:59:59
     */
    public static Calendar getEndTimeForCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR) + PICKER_RANGE_YEARS, Calendar.DECEMBER, 31, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 按格式解析，失败返回 null
     */
    public static Date parse(String str, String pattern) {
        // Null text returns null here; a null pattern is not checked and makes the
        // SimpleDateFormat constructor throw.
        if (str == null) {
            return null;
        }
        try {
            // Parsing starts at the beginning and stops at the first character the pattern does
            // not cover, throwing ParseException only when the start does not fit; lenient parsing
            // also accepts month 13 and rolls it into the next year.
            return new SimpleDateFormat(pattern).parse(str);
        } catch (ParseException e) {
            L.e("日期解析失败: " + str);
            return null;
        }
    }

    /**
     * 字符串转 Date，失败返回 null
     */
    public static Date str2Date(String str, String pattern) {
        return parse(str, pattern);
    }

    /**
     * 字符串转 Calendar，失败返回 null
     */
    public static Calendar str2Calendar(String str, String pattern) {
        Date date = parse(str, pattern);
        return date == null ? null : date2Calendar(date);
    }

    /**
     * "yyyy-MM-dd" 字符串转 Calendar；空或格式不对时返回当前时间
     */
    public static Calendar getCalendarForStr(String str) {
        Date date = parse(str, FORMAT_YMD);
        // Null and unparsable text both fall back to now, including the current time of day, not
        // midnight.
        return date == null ? Calendar.getInstance() : date2Calendar(date);
    }

    public static Calendar date2Calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String date2Str(Date date, String pattern) {
        // Needs a non-null date; format throws NullPointerException on null.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 毫秒时间按格式显示
     */
    public static String getFormat(long millis, String pattern) {
        // The millis are epoch milliseconds; the text shows them in the default time zone.
        return date2Str(new Date(millis), pattern);
    }

    /**
     * 毫秒时间显示为 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDateToString(long millis) {
        return getFormat(millis, FORMAT_YMDHMS);
    }

    /**
     * 毫秒时间显示为 "yyyy-MM-dd"
     */
    public static String getDateToStringYMD(long millis) {
        return getFormat(millis, FORMAT_YMD);
    }

    /**
     * 加减天数
     */
    public static Date addDay(Date date, int day) {
        Calendar calendar = date2Calendar(date);
        // Calendar.add rolls over months and years, so adding 1 day to the 31st of a 31-day month
        // gives the 1st of the next month; a negative day goes back.
        calendar.add(Calendar.DATE, day);
        return calendar.getTime();
    }

    public static Calendar addDayForCalendar(Date date, int day) {
        Calendar calendar = date2Calendar(date);
        calendar.add(Calendar.DATE, day);
        return calendar;
    }

    /**
     * 活动开始时间是否晚于参照时间（参照时间一般是当前时间或原开始时间）；相同或更早返回 false
     */
    public static boolean compareActivityStartTwoTime(Date startDate, Calendar calendar) {
        // Compares instants to the millisecond, so two times in the same minute can still differ.
        return startDate.getTime() > calendar.getTimeInMillis();
    }

    /**
     * 倒计时剩余毫秒显示为 "HH:mm:ss"，小时不按天折算，例如 90000 得 "00:01:30"
     */
    public static String formatLongToTimeStr(long millis) {
        // Integer division drops leftover milliseconds, so 1999 gives "00:00:01"; 360000000 (100
        // hours) gives "100:00:00"; a negative value gives negative fields.
        long totalSeconds = millis / 1000;
        long hour = totalSeconds / 3600;
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 日期显示为 "MM月dd日"；withYear 为 true 时为 "yyyy年MM月dd日"
     */
    public static String getDateStrForDate(Date date, boolean withYear) {
        return date2Str(date, withYear ? "yyyy年MM月dd日" : "MM月dd日");
    }

    /**
     * "yyyy-MM-dd" 开头的日期只显示月日，例如 "2024-05-10" 得 "05月10日"；格式不对时原样返回
     */
    public static String getMonAndDayDate(String str) {
        Date date = parse(str, FORMAT_YMD);
        // Returns the input itself on failure, so null in gives null out.
        return date == null ? str : date2Str(date, "MM月dd日");
    }

    /**
     * "yyyy-MM-dd" 日期是星期几，例如 "周一"；格式不对时为 ""
     */
    public static String getWeek(String str) {
        Date date = parse(str, FORMAT_YMD);
        if (date == null) {
            return "";
        }
        // A Monday has DAY_OF_WEEK 2, giving index 1 and "周一".
        return WEEK_DAYS[date2Calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getYear(Date date) {
        return date2Calendar(date).get(Calendar.YEAR);
    }

    /**
     * 月份，1 到 12
     */
    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, hence the + 1.
        return date2Calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return date2Calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 小时，0 到 23
     */
    public static int getHour(Date date) {
        return date2Calendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return date2Calendar(date).get(Calendar.MINUTE);
    }

    public static long getMillis(Date date) {
        return date.getTime();
    }

    /**
     * 字符串按格式转毫秒，解析失败返回 0
     */
    public static long getMillisForStr(String str, String pattern) {
        Date date = parse(str, pattern);
        // 0 is also the epoch instant itself, so a caller cannot tell a failure from that time.
        return date == null ? 0 : date.getTime();
    }
}

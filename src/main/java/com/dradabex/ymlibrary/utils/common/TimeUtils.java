/*
 * Converts between epoch milliseconds and display strings, works out month and day boundaries, and
 * turns minute or second counts into text. Formatting and parsing go through shared static
 * SimpleDateFormat instances, and getTime and stringTimeToLong lock on the instance they use. The
 * methods that return a midnight format a moment with a date-only pattern and parse it back, so
 * they depend on those two methods agreeing on format and zone. Calendar helpers work in the
 * default zone and keep the current time of day unless they clear it, and failed parses come back
 * as 0.
 */
package com.dradabex.ymlibrary.utils.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtils {
    /**
     * Each formatter takes the default locale and time zone when the class loads. A
     * SimpleDateFormat keeps mutable parse and format state, so the helpers below synchronize on
     * the instance before using it.
     */
    public final static SimpleDateFormat SDF_YYYY_MM_DD_HH_MM_SS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat SDF_YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat SDF_MM_DD = new SimpleDateFormat("MM-dd");
    public final static SimpleDateFormat SDF_YYYY = new SimpleDateFormat("yyyy");
    public final static SimpleDateFormat SDF_DD = new SimpleDateFormat("dd");
    public final static  SimpleDateFormat SDF$YYYY$MM$DD$HH$MM$SS = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    public final static SimpleDateFormat SDF$HH$MM = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat SDF$YYYY$MM = new SimpleDateFormat("yyyy.MM");
    public final static SimpleDateFormat SDFCH$YYYY$MM = new SimpleDateFormat("yyyy年MM月");
    public final static SimpleDateFormat SDF$YYYY$MM$DD = new SimpleDateFormat("yyyy.MM.dd");
    public final static SimpleDateFormat SDFCH$YYYY$MM$DD = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat SDF$YYYY = new SimpleDateFormat("yyyy");
    public static final SimpleDateFormat SDF$MM = new SimpleDateFormat("MM");
    public static final SimpleDateFormat SDF$MM$DD$HH$MM = new SimpleDateFormat("MM/dd HH:mm");
    public static final SimpleDateFormat SDF$MM$DD = new SimpleDateFormat("MM.dd");
    public static final SimpleDateFormat SDF$DD = new SimpleDateFormat("dd");
    public static final SimpleDateFormat SDF$YYYY$MM$DD$HH$MM = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public static final SimpleDateFormat SDFCH$YYYY$MM$DD$HH$MM = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
    public static final SimpleDateFormat SDFCH$YYYY = new SimpleDateFormat("yyyy年");
    public static final SimpleDateFormat SDFCH$MM$DD$HH$MM = new SimpleDateFormat("MM月dd日 HH时mm分");
    public static final SimpleDateFormat SDFORC$YYYY$M$D = new SimpleDateFormat("yyyy/M/d");
    public static final SimpleDateFormat SDFYYYYMMDD = new SimpleDateFormat("yyyyMMdd");

    /**
     * private constructor, cannot be accessed outside
     */
    private TimeUtils() {
        // Throwing here means even a reflective call cannot create an instance; the class is only
        // a holder for static methods.
        throw new AssertionError();

    }

    /**
     * The millis value is unboxed, so it must not be null; the overloads that take a single
     * argument check for null first. Locking on the formatter serializes this with
     * stringTimeToLong, which locks on the same shared objects.
     */
    public static String getTime(Long millis, SimpleDateFormat simpleDateFormat) {

        synchronized (simpleDateFormat) {
            return simpleDateFormat.format(new Date(millis));
        }
    }

    /**
     * 每个界面中的时间默认输出格式
     *
     * @param millis
     * @return
     */
    public static String getTime(Long millis) {
        // Null yields an empty string, which is safe to put straight into a view. Otherwise the
        // date is dot-separated, e.g. "2021.03.07".
        if (millis == null)
            return "";
        return getTime(millis, SDF$YYYY$MM$DD);
    }

    public static String get_Time(Long millis) {
        if (millis == null)
            return "";
        // Same as getTime(Long) but with dash separators, e.g. "2021-03-07".
        return getTime(millis, SDF_YYYY_MM_DD);
    }

    public static String get_Time(Number millis) {
        if (millis == null)
            return "";
        // longValue truncates a fractional Number toward zero before formatting.
        return get_Time(millis.longValue());
    }


    public static String getTime(Number millis) {
        if (millis == null)
            return "";
        // The cast boxes the value so the call binds to the overload that takes an explicit
        // formatter.
        return getTime((Long) millis.longValue(), SDF$YYYY$MM$DD);
    }

    /**
     * 缩减版的日期格式
     *
     * @param millis
     * @return
     */
    public static String getShortTime(Long millis) {
        // Gives only month and day, e.g. "03.07".
        return getTime(millis, SDF$MM$DD);
    }

    /**
     * @return 长整型的当前时间
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * @return 当前时间
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * 给出一个格式，并返回时间
     *
     * @param dateTimeFormat
     * @return
     */
    public static String getCurrentTimeInString(SimpleDateFormat dateTimeFormat) {
        return getTime(getCurrentTimeInLong(), dateTimeFormat);
    }

    /**
     * @param dateTime 字符串类型的yyyy.MM.dd
     * @return 长整型的时间
     * @description: 转换时间到长整形 通用，包括yyyy.MM.dd与yyyy.MM.dd HH:mm:ss
     */
    public static long stringTimeToLong(String dateTime) {
        // Parsing starts at the beginning of the text and stops at the end of the pattern, so
        // "2021.03.07 10:20:30" also parses, its time is dropped, and the result is local
        // midnight. A ParseException leaves the result at 0.
        long result = 0;
        try {
            synchronized (SDF$YYYY$MM$DD) {
                result = SDF$YYYY$MM$DD.parse(dateTime).getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param dateTime 按给定格式的时间字符串
     * @return 长整型的时间, 为空或解析失败时为0
     */
    public static long stringTimeToLong(String dateTime, SimpleDateFormat simpleDateFormat) {
        // 0 is returned for empty text, a null formatter or a parse failure. That is also the
        // epoch instant itself, so callers cannot tell these cases apart.
        long result = 0L;
        try {

            if (!TextUtils.isEmpty(dateTime) && simpleDateFormat != null)
                synchronized (simpleDateFormat) {
                    result = simpleDateFormat.parse(dateTime).getTime();
                }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 是否不早于1970年1月1日
     *
     * @param dateTime
     * @return
     */
    public static boolean isStandardDate(String dateTime) {
        // Unparseable text maps to 0. The threshold is 1 Jan 1970 00:00 UTC, i.e. 0, so 0 passes.
        Long time = toLong(dateTime);
        return (getStartLong() <= time);
    }

    /**
     * 字符串转长整形时间
     *
     * @param dateTime
     * @return
     */
    public static Long toLong(String dateTime) {
        // The dot pattern is tried first, and "2020-05-01" fails it at the first '-'. The text
        // then falls through to the dash pattern and gives local midnight of that day. Only a
        // strictly positive result is accepted, so a date at or before the epoch in the local zone
        // ends up as 0.
        long time = stringTimeToLong(dateTime, SDF$YYYY$MM$DD);
        if (0 < time) {
            return time;
        }
        time = stringTimeToLong(dateTime, SDF_YYYY_MM_DD);
        if (0 < time) {
            return time;
        }
        return 0L;
    }

    /**
     * 上个月第一天Long
     *
     * @return
     */
    public static long getLastMonthStartLong() {
        // The time of day is kept, not reset to midnight. For example, 31 March 15:20 becomes 29
        // or 28 Feb after the add, then 1 Feb 15:20.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);

        return cal.getTimeInMillis();
    }

    /**
     * 上个月的最后一天
     *
     * @return
     */
    public static long getLastMonthEndLong() {
        Calendar cal = Calendar.getInstance();
        // Day 0 rolls back to the last day of the previous month under lenient Calendar rules,
        // e.g. 15 March gives 28 or 29 Feb at the same clock time.
        cal.set(Calendar.DATE, 0);

        return cal.getTimeInMillis();
    }

    /**
     * 本月第一天
     *
     * @return
     */
    public static long getCurrentMonthStartLong() {
        Calendar cal = Calendar.getInstance();
        // Adding zero months changes nothing; only the day is set to 1.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);

        return cal.getTimeInMillis();
    }

    /**
     * 本月最后一天
     *
     * @return
     */
    public static long getCurrentMonthEndLong() {
        Calendar cal = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 depending on the month and leap year, so this lands on
        // the real last day.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

        return cal.getTimeInMillis();
    }


    /**
     * 上个月的第一天
     *
     * @return
     */
    public static long getLastMonthStartLong(long time) {
        Calendar cal = Calendar.getInstance();
        // Same steps as the no-argument version, but relative to the given instant rather than
        // now.
        cal.setTimeInMillis(time);
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);
        return cal.getTimeInMillis();
    }


    /**
     * 上个月的最后一天
     *
     * @return
     */
    public static long getLastMonthEndLong(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // For example, a time on 10 May gives 30 April at the same clock time.
        cal.set(Calendar.DATE, 0);

        return cal.getTimeInMillis();
    }

    /**
     * 本月第一天
     *
     * @return
     */
    public static long getCurrentMonthStartLong(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);

        return cal.getTimeInMillis();
    }


    /**
     * 本月最后一天
     *
     * @return
     */
    public static long getCurrentMonthEndLong(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // The maximum is taken after setTimeInMillis, so it is the month of the given time, not of
        // now.
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

        return cal.getTimeInMillis();
    }

    /**
     * 上个月第一天
     *
     * @return
     */
    public static String getLastMonthStartDay() {
        // The formatting drops the clock time, so only the date of the result shows.
        return getTime(getLastMonthStartLong(), SDF$YYYY$MM$DD);
    }

    /**
     * 上个月最后一天
     *
     * @return
     */
    public static String getLastMonthEndDay() {
        return getTime(getLastMonthEndLong(), SDF$YYYY$MM$DD);
    }

    /**
     * 本月第一天
     *
     * @return
     */
    public static String getCurrentMonthStartDay() {
        return getTime(getCurrentMonthStartLong(), SDF$YYYY$MM$DD);
    }

    /**
     * 本月最后一天
     *
     * @return
     */
    public static String getCurrentMonthEndDay() {
        return getTime(getCurrentMonthEndLong(), SDF$YYYY$MM$DD);
    }

    /**
     * @return 一周开始日期, 即给定时间六天前的日期
     */
    public static String getWeekStartDay(long time) {
        // 6 days is 518,400,000 ms, which fits in int arithmetic. With the given day, the window
        // covers seven calendar dates, e.g. the 10th gives the 4th.
        long current = time - (1000 * 60 * 60 * 24 * 6);
        return getTime(current);
    }

    public static long getWeekStartLong(long time) {

        // Formatting and then parsing the date string turns the instant into local midnight of
        // that day.
        return stringTimeToLong(getWeekStartDay(time));
    }

    /**
     * @return 一周开始日期, 即当前时间六天前的日期
     */
    public static String getWeekStartDay() {
        return getWeekStartDay(System.currentTimeMillis());
    }

    public static long getWeekStartLong() {
        return stringTimeToLong(getWeekStartDay());
    }

    /**
     * @return 下个月的第一天
     */
    public static long getNextMonthStartLong() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DATE, 1);
        return cal.getTimeInMillis();
    }

    /**
     * @return 下个月的第一天
     */
    public static String getNextMonthStartDay() {
        // Formatted as yyyy.MM.dd through getTime(Long).
        return getTime(getNextMonthStartLong());
    }


    /**
     * @return 下个月的第一天
     */
    public static long getNextMonthStartLong(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DATE, 1);
        return cal.getTimeInMillis();
    }

    public static long getNextDayLong(long time) {
        long result;
        // 86,400,000 ms is one 24-hour step. The format and parse that follow snap the result to
        // local midnight of that date.
        result = time + 1000 * 60 * 60 * 24;
        return stringTimeToLong(getTime(result));
    }

    /**
     * 获取后一天 的 日期数据
     *
     * @return
     */
    public static long getNextDayLong() {
        return getNextDayLong(System.currentTimeMillis());
    }


    /**
     * 获取今日0点
     *
     * @return
     */
    public static long getCurrentDayStartLong() {
        // Local midnight of today, taken from a format and parse of the current date.
        return stringTimeToLong(getTime(System.currentTimeMillis()));
    }


    /**
     * @return 1970年1月1日
     */
    public static Calendar getStartCalendar() {
        Calendar start = Calendar.getInstance();
        // Month 0 is January. The other fields are not cleared, so the current clock time and
        // default zone remain, and the instant is not epoch zero.
        start.set(1970, 0, 1);
        return start;
    }


    public static Calendar getStartNextCalendar() {

        // The result is exactly 24 hours after now, with the time of day kept.
        long time = getCalendar().getTimeInMillis();
        Calendar nextTime = Calendar.getInstance();

        long nextNum = time + 1000 * 60 * 60 * 24;
        nextTime.setTimeInMillis(nextNum);

        return nextTime;
    }

    public static long getStartLong() {
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() resets every field, including the time, so in UTC this gives exactly 0.
        start.clear();
        start.set(1970, 0, 1);
        return start.getTimeInMillis();
    }

    /**
     * @return 80年前
     */
    public static Calendar birthdayStartCalendar() {
        Calendar start = Calendar.getInstance();
        // 1 January of the year 80 years back, with the current clock time kept.
        start.set(start.get(Calendar.YEAR) - 80, 0, 1);
        return start;
    }

    /**
     * @return 12年前
     */
    public static Calendar birthdayEndCalendar() {
        Calendar end = Calendar.getInstance();
        end.set(end.get(Calendar.YEAR) - 12, 0, 1);
        return end;
    }

    public static Calendar birthdayCalendar() {
        Calendar start = Calendar.getInstance();
        // Same as birthdayStartCalendar but 30 years back.
        start.set(start.get(Calendar.YEAR) - 30, 0, 1);
        return start;
    }

    /**
     * @return 到当前值+50年
     */
    public static Calendar getEndCalendar() {
        return getMaxCalendar();
    }


    /**
     * @return 到当前值+50年
     */
    public static Calendar getMaxCalendar() {
        Calendar end = Calendar.getInstance();
        // 1 January of the year 50 years ahead, with the current clock time kept.
        end.set(end.get(Calendar.YEAR) + 50, 0, 1);
        return end;
    }

    public static Calendar getCalendar(Long time) {
        Calendar calendar = Calendar.getInstance();
        // Null falls back to the current time instead of failing.
        if (time != null) {
            calendar.setTimeInMillis(time);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        return calendar;
    }

    public static Calendar getCalendar(Long time, Long defaultTime) {
        Calendar calendar = Calendar.getInstance();
        // A zero or negative time counts as missing. The code falls back to defaultTime if it is
        // positive, and to now otherwise; e.g. (0L, 1000L) gives 1000.
        if (time != null && time > 0) {
            calendar.setTimeInMillis(time);
        } else {
            if (defaultTime != null && defaultTime > 0)
                calendar.setTimeInMillis(defaultTime);
            else
                calendar.setTimeInMillis(System.currentTimeMillis());
        }
        return calendar;
    }

    public static Calendar getCalendar(Number time) {
        if (time == null) {
            // The cast selects the Long overload, where null means now. A bare null argument would
            // not pick an overload unambiguously.
            return getCalendar((Long) null);
        } else
            return getCalendar((Long) time.longValue());


    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static String getWeek(long time) {
        Locale locale = Locale.CHINA;
        // Locale.CHINA gives full Chinese weekday names such as 星期一. A new formatter is built on
        // every call, so no lock is needed here.
        return new SimpleDateFormat("EEEE", locale).format(getCalendar(time).getTime());
    }

    /**
     * 获取某一天是星期几
     *
     * @param dateString 以timeFormat为格式
     * @return
     */
    public static String getWeek(String dateString, SimpleDateFormat timeFormat) {
        // A failed or empty parse gives 0, so the result is the weekday of the epoch instant in
        // the default zone.
        return getWeek(stringTimeToLong(dateString, timeFormat));
    }

    /**
     * Plain holder for an hour and minute split, filled by minuteToHHmm.
     */
    public static class HHmm {
        public int hour;
        public int minute;
    }

    /**
     * Null or empty input returns null, not an empty list. Otherwise the first Calendar seen for
     * each local date is kept in input order, and later times on the same day are dropped. Each
     * item is checked against the whole result list, so the work grows with the square of the
     * size.
     */
    public static List<Calendar> concludeList(List<Long> original) {

        if (original == null || original.isEmpty()) {
            return null;
        }

        List<Calendar> result = new LinkedList<>();

        for (Long item : original) {

            Calendar cal = Calendar.getInstance();

            cal.setTimeInMillis(item);
            if (!isExist(cal, result)) {
                result.add(cal);
            }
        }

        return result;
    }

    /**
     * 列表中是否已有同一天
     *
     * @param calendar
     * @param targetList
     * @return
     */
    private static boolean isExist(Calendar calendar, List<Calendar> targetList) {
        // An empty target list can hold no match.
        if (targetList == null || targetList.isEmpty()) {
            return false;
        }
        for (Calendar item : targetList) {
            if (isEqual(calendar, item)) {
                return true;
            }
        }

        return false;
    }


    /**
     * 是否是同一天
     *
     * @param source
     * @param target
     * @return
     */
    private static boolean isEqual(Calendar source, Calendar target) {

        // Only year, month and day are compared, each read in its own Calendar's zone; the clock
        // time is ignored.
        if (source == null || target == null) {
            return false;
        }

        int sourceYear = source.get(Calendar.YEAR);
        int sourceMonth = source.get(Calendar.MONTH);
        int sourceDay = source.get(Calendar.DAY_OF_MONTH);

        int targetYear = target.get(Calendar.YEAR);
        int targetMonth = target.get(Calendar.MONTH);
        int targetDay = target.get(Calendar.DAY_OF_MONTH);

        if (sourceYear != targetYear) {
            return false;
        }
        if (sourceMonth != targetMonth) {
            return false;
        }

        if (sourceDay != targetDay) {
            return false;
        }

        return true;
    }

    public static boolean isGreaterThanStartTime(Long target) {

        if (target == null) {
            return false;
        }
        // Strictly greater than 1 Jan 1970 00:00 UTC, so 0 (unset) is rejected in every zone.
        return target > getStartLong();
    }

    public static boolean isGreaterThanStartTime(Number target) {
        if (target == null) {
            return false;
        }
        // The value is truncated to a long before the comparison.
        return isGreaterThanStartTime(target.longValue());
    }

    /**
     * 转换成 xx分钟 或 X时xx分
     *
     * @param minute
     * @return
     */
    public static String minuteToHHMM(int minute) {
        String minuteToHHss;
        if (minute < 60) {
            minuteToHHss = minute + "分钟";
        } else {
            // minute / 60 is already integer division, so floor changes nothing. For example, 125
            // gives "2时5分" with the minutes unpadded. Values below 60, including negatives, take
            // the first branch.
            int hour = (int) Math.floor(minute / 60);
            minuteToHHss = hour + "时" + minute % 60 + "分";
        }
        return minuteToHHss;
    }

    /**
     * 秒数转 时间 00:00:00
     *
     * @param s
     * @return
     */
    public static String sstoHHMMSS(Number s) {
        if (s == null)
            return "00:00";
        // Fields are zero-padded, mm:ss under an hour: 5 gives "00:05", 65 gives "01:05", and 3725
        // gives "01:02:05". The branch is chosen by longValue, but the arithmetic uses intValue.
        if (s.longValue() < 60) {
            return String.format("00:%02d", s.intValue());
        } else if (s.longValue() < 3600) {
            int m = s.intValue() / 60;
            return String.format("%02d:%02d", m, s.intValue() - m * 60);

        } else {
            // Hours are not capped at 24, so 90000 seconds gives "25:00:00".
            int h = s.intValue() / 3600;
            int m = (s.intValue() - h * 3600) / 60;
            return String.format("%02d:%02d:%02d", h, m, s.intValue() - h * 60 * 60 - m * 60);
        }
    }

    /**
     * Same split as minuteToHHMM but returned as numbers: 125 gives hour 2 and minute 5, and input
     * below 60 goes straight into minute with hour 0.
     */
    public static HHmm minuteToHHmm(int minute) {
        HHmm hHmm;
        hHmm = new HHmm();
        if (minute < 60) {
            hHmm.hour = 0;
            hHmm.minute = minute;
        } else {
            hHmm.hour = (int) Math.floor(minute / 60);
            hHmm.minute = minute % 60;
        }
        return hHmm;
    }
}

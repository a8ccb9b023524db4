/*
 * Formats and compares dates and times with SimpleDateFormat, using the default time zone and
 * locale. Each call builds its own formatter, so no formatter instance is shared. The current-time
 * getters format System.currentTimeMillis in different patterns, and the converters parse one
 * pattern and format another. The compare methods return differences in seconds or whole days. The
 * static fields near the end hold the last accepted time for three one-second throttles, shared by
 * all callers of canUp, canRefresh and canRefresh2.
 */
package com.zenlavex.magnetotaku.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public String getCurrentDateMonth() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * Parses yyyy-MM-dd and drops the day; a string that does not parse throws ParseException to
     * the caller.
     */
    public static String getYYYYMM(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = sdf.parse(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
        return sdf2.format(date1);
    }
    public static String getYYYYMM2(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = sdf.parse(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
        return sdf2.format(date1);
    }

    public String getCurrentDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    public  static String getCurrentTime() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    public  static String getCurrentTimeYYMMDD() {
        // Gives 14 digits, year through second, with no separators.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    public String getCurrentYear() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    public String getCurrentMonth() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    public String getCurrentDay() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("dd");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    public String getCurrentHourAndMin() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm");
        String date = sDateFormat.format(new java.util.Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * Returns s1 minus s2 in whole seconds, cast to int; if either string fails to parse, the
     * result is 0, the same as for equal times.
     */
    public int compareTime(String s1, String s2) {
        int flag = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormat.parse(s1);
            date2 = simpleDateFormat.parse(s2);
            flag = (int) ((date1.getTime() - date2.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public int compareTimeHour(String cur,String s2) {
        int flag = 0;
        // With HH:mm only, both times fall on the same base day, so "10:30" against "09:00" gives
        // 5400 seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormat.parse(cur);
            date2 = simpleDateFormat.parse(s2);
            flag = (int) ((date1.getTime() - date2.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static int compareDate(String cur,String old) {
        int flag = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = simpleDateFormat.parse(cur);
            date2 = simpleDateFormat.parse(old);
            // The millisecond difference is divided by a day and truncated toward zero, so 47
            // hours apart counts as 1 day. Across a daylight-saving change, a calendar-day gap can
            // be an hour short and truncate down by one.
            flag = (int) ((date1.getTime() - date2.getTime()) / (3600 * 1000 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }


    public static String timeTurn(String time) throws ParseException {
        String formatted = "";
        SimpleDateFormat dtFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = dtFormat1.parse(time);

        SimpleDateFormat dtFormat2 = new SimpleDateFormat("MM月dd日");
        formatted = dtFormat2.format(date);
        return formatted;
    }

    public String dateTimeTurn(String time){
        String formatted = "";
        SimpleDateFormat dtFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dtFormat1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns "" on a parse failure, where timeTurn instead throws.
            return "";
        }

        SimpleDateFormat dtFormat2 = new SimpleDateFormat("MM月dd日");
        formatted = dtFormat2.format(date);
        return formatted;
    }

    public String turnToDay(String time){
        String formatted = "";
        SimpleDateFormat dtFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dtFormat1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat dtFormat2 = new SimpleDateFormat("dd日");
        formatted = dtFormat2.format(date);
        return formatted;
    }

    public  static String turnToYearMon(String time){
        String formatted = "";
        SimpleDateFormat dtFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = dtFormat1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat dtFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        formatted = dtFormat2.format(date);
        return formatted;
    }


    /**
     * Treats the string as a millisecond epoch value; null or empty gives today's date instead.
     */
    public String convertToYYYYMMTime(String time) {
        String date = "";
        if (!"".equals(time) && time != null) {
            // 只取前13位（毫秒级时间戳）
            if (time.length() > 13) {
                // Longer strings keep only their first 13 characters, so a 16-digit microsecond
                // value becomes milliseconds.
                time = time.substring(0, 13);
            }
            // Parsing happens outside the try, so a non-numeric string throws
            // NumberFormatException to the caller.
            Long l = Long.parseLong(time);
            Date d = new Date(l);
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            date = getCurrentDate();
        }
        return date;
    }

    public static String getTenTimeStamp() {
        long l = System.currentTimeMillis() / 1000;
        // Seconds since the epoch, left-padded with zeros to at least 10 digits.
        String tenNumberTimestamp = String.format("%010d", l );
        return tenNumberTimestamp;
    }

    public static String getTenTimeId() {
        long l = System.currentTimeMillis();
        // Formats milliseconds rather than seconds; %010d pads only shorter values, so present-day
        // values come out at 13 digits.
        String tenNumberTimestamp = String.format("%010d", l );
        return tenNumberTimestamp;
    }

    public static Long getTimeId() {
        return System.currentTimeMillis();
    }

    //计算指定日期(yyyy-MM-dd)距今的天数，结果加1
    public static String ToNewTime(String time) {
        long ChaT = 0;
        String mm = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        Calendar c2 = Calendar.getInstance();
        // Takes the days from now until midnight of the given date, truncated toward zero, then
        // adds one. For a date two days ahead the gap is between 24 and 48 hours, giving 1 and the
        // result "2". For today the gap is under a day behind, giving 0 and "1".
        ChaT = (c.getTimeInMillis() - c2.getTimeInMillis()) / (1000 * 24 * 3600L);
        long k = ChaT + 1;
        mm = k + "";
        return mm;
    }

    /**
     * Returns true when either time is empty, and false when parsing fails or end precedes start.
     * Otherwise it returns true only if end is at most 24 hours after start: exactly 24 hours
     * passes, 24 hours and one second does not.
     */
    public static boolean judgmentDate(String startTime, String endTime) {


        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return true;
        }

        Date dStart = null;
        Date dEnd = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            dStart = sdf.parse(startTime);
            dEnd = sdf.parse(endTime);

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        MyLog.i("time===e", dEnd.getTime() + "");
        MyLog.i("time===s", dStart.getTime() + "");
        long times = dEnd.getTime() - dStart.getTime();
        if (times < 0) {
            return false;
        }
        double hour = times * 1.0 / (1000 * 60 * 60);
        return hour <= 24;
    }

    /**
     * Time in milliseconds of the last call canUp accepted; starting at 0 lets the first call
     * through.
     */
    public static long uploadtime;
    public static long refeshDowntime;

    public static long refeshDowntime2;

    //可以上传
    public static boolean canUp() {
        // Stamps the time only on success, so calls every 0.4 s pass at 0, 1.2, 2.4 s and so on.
        if (System.currentTimeMillis() - uploadtime > 1000) {
            uploadtime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public static boolean canRefresh() {
        if (System.currentTimeMillis() - refeshDowntime > 1000) {
            refeshDowntime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
    public static boolean canRefresh2() {
        // Uses nanoTime, so it measures elapsed time rather than wall-clock time; 1000*1000000 is
        // one second in nanoseconds and fits in an int.
        if (System.nanoTime() - refeshDowntime2 > 1000*1000000) {
            refeshDowntime2 = System.nanoTime();
            return true;
        }
        // The stamp is also refreshed on refusal, so after an accepted call, calls every 0.4 s are
        // all refused until a gap longer than one second occurs.
        refeshDowntime2 = System.nanoTime();
        return false;
    }

    /**
     * 将毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String getTimestamp(Long time) {
        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
        return s;
    }
    /**
     * 将毫秒时间戳格式化为 HH:mm:ss
     */
    public static String getTimestampShort(Long time) {
        String s = new SimpleDateFormat("HH:mm:ss").format(new Date(time));
        return s;
    }

    //将 HH:mm:ss 转为毫秒数
    public static int getIntTime(String value) {
        // Null and fewer than three parts both give 0. "01:02:03" gives (3600 + 120 + 3) * 1000 =
        // 3723000 ms, and a non-numeric part throws NumberFormatException.
        int time = 0;
        if (isNull(value)) return time;
        String[] split = value.split(":");
        if (split.length < 3) return time;
        int h = Integer.valueOf(split[0]);
        int m = Integer.valueOf(split[1]);
        int s = Integer.valueOf(split[2]);
        time = (h * 60 * 60 + m * 60 + s) * 1000;
        return time;
    }

    public static boolean isNull(Object value) {
        return value == null ? true : false;
    }
}

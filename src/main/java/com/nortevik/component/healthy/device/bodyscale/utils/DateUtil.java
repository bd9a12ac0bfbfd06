/*
 * Converts between date strings, epoch milliseconds and Calendar objects, and finds the local week
 * and month ranges around a timestamp. Both range methods build their Calendar through
 * convertLongToCalendar, so they use the default time zone, and both give range ends with zero
 * milliseconds.
 */
package com.nortevik.component.healthy.device.bodyscale.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {



    /**
     * Parses with the default locale. On a ParseException the trace is printed and the current
     * time is returned, because temDate starts as new Date().
     */
    public static long getStringToDate(String time, String datePattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        Date temDate = new Date();
        try {
            temDate = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return temDate.getTime();
    }



    public static Calendar convertLongToCalendar(long timeStamp){
        Date date =new Date(timeStamp);
        Calendar calendarStart = Calendar.getInstance(Locale.CHINA);
        calendarStart.setTime(date);
        return calendarStart;
    }

    public static String getSundayToSaturdayOfWeekTimestamp(long startTime){
        Calendar calendarStart = convertLongToCalendar(startTime);
        StringBuilder stringBuilder  = new StringBuilder();
        try {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so week is -1 on Sunday and 5 on
            // Saturday, and day-week-1 is always that week's Sunday. A Wednesday on the 15th gives
            // week 2, start day 12 and end day 18.
            int week = calendarStart.get(Calendar.DAY_OF_WEEK)-2;
            int day = calendarStart.get(Calendar.DAY_OF_MONTH);
            int month = calendarStart.get(Calendar.MONTH);
            int year = calendarStart.get(Calendar.YEAR);

            //周日
            calendarStart.set(Calendar.MILLISECOND, 0);
            // Day values below 1 or past the month's end roll into the neighbouring month, because
            // the Calendar is lenient by default.
            calendarStart.set(year, month, day-week -1, 0, 0, 0);
            long firstTime = calendarStart.getTime().getTime();

            //周六
            calendarStart.set(year, month, day-week + 5, 23, 59, 59);
            long lastTime = calendarStart.getTime().getTime();
            stringBuilder.append(firstTime);
            stringBuilder.append('-');
            stringBuilder.append(lastTime);
        }catch (Exception e){
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static long[] getFirstAndLastDaysOfMonth(long startTime){
        Calendar calendarStart = convertLongToCalendar(startTime);
        //得到某月的实际天数
        int lastDay = calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        long[] resultTime = new long[2];
        int month = calendarStart.get(Calendar.MONTH);
        int year = calendarStart.get(Calendar.YEAR);
        //月第一天
        calendarStart.set(Calendar.MILLISECOND, 0);
        calendarStart.set(year, month, 1, 0, 0, 0);
        long firstTime = calendarStart.getTime().getTime();

        //月最后一天
        calendarStart.set(year, month, lastDay, 23, 59, 59);
        long lastTime = calendarStart.getTime().getTime();
        resultTime[0] = firstTime;
        resultTime[1] = lastTime;
        return resultTime;
    }

    /**
     * Returns true only when a non-lenient Locale.US parse succeeds and formatting the result
     * gives back the exact input. A one-digit month such as 1 parses but formats back as 01, so it
     * fails.
     */
    public static boolean isValidDateString(String dateString,String pattern){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);

        try {

            //设置lenient的值为false
            simpleDateFormat.setLenient(false);

            //对日期字符进行格式化
            Date date = simpleDateFormat.parse(dateString);
            String dateParser = simpleDateFormat.format(date);

            if (dateString.equals(dateParser)) {
                return true;
            } else {
                String errorcode = "日期字符： "+dateString+" 不是严格的 datePattern:格式的字符串"+pattern;
                return false;
            }
        } catch (ParseException e) {
           String errorcode = "日期字符： "+dateString+" 不能按照 datePattern:样式转换"+pattern;
            return false;
        }
    }

}

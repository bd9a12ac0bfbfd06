/*
 * Date and time helpers built on Calendar and SimpleDateFormat in the device's default time zone.
 * One formats a millisecond timestamp with a pattern the caller gives. One checks whether a birth
 * date has reached a given age by comparing year, then month, then day of month. One renders
 * minutes of the day as a clock string in the 24- or 12-hour style chosen by the device setting.
 */
package com.nortevik.component.healthy.device.common.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String timestampToTime(long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(timestamp);
    }

    public static boolean checkDateBeyondAge(int age, Date birthDate) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);

        // Only calendar fields are compared, never elapsed time. With age 18, a year gap of 19
        // returns true at once, a gap of 17 returns false, and a gap of exactly 18 is decided by
        // month and then day.
        int yearsInBetween = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (yearsInBetween > age) {
            return true;
        } else if (yearsInBetween < age) {
            return false;
        } else {
            // 年龄恰好在分界线
            int monthsInBetween = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            if (monthsInBetween > 0) {
                // 当前月份超过了生日月份
                return true;
            } else if (monthsInBetween < 0) {
                // 当前月份没到生日月份
                return false;
            } else {
                // 当前月份等于生日月份
                int daysInBetween = now.get(Calendar.DATE) - birth.get(Calendar.DATE);
                // 不管当前日期超过或者等于生日日期，都视为超过 如果小于返回false
                return daysInBetween >= 0;
            }
        }
    }

    /**
     * time transform according to is24HourFormat
     * @param context context
     * @param minute minutes of the day
     * @return String
     */
    public static String minutesToTimeStr(Context context, int minute) {
        // For 90 minutes this gives hour 1 and minute 30, shown as 01:30 in 24-hour mode; the
        // calendar keeps today's date, which the patterns do not print.
        int hour = minute / 60;
        minute = minute % 60;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        if (DateFormat.is24HourFormat(context)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
        } else {
            // The am/pm marker text comes from Locale.CHINA here, not from the device locale used
            // by the 24-hour branch.
            return new SimpleDateFormat("hh:mm aaa", Locale.CHINA).format(calendar.getTime());
        }
    }
}

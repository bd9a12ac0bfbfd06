/*
 * Turns a birthday string into a Date and a whole-year age. It accepts the slash and dash
 * year-month-day forms and treats empty or unrecognised input as a birth at the current moment,
 * which yields age 0.
 */
package com.nortevik.component.healthy.device.bodyscale.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class ScaleDataUtil {

    public static Date parseBirthday(String inputBirthday) throws ParseException {
        long birthTime;
        String birthday = inputBirthday;
        String pattern = "yyyy/MM/dd";
        long currentTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(birthday)){
            if (DateUtil.isValidDateString(birthday, pattern)){
                birthTime=DateUtil.getStringToDate(birthday, pattern);
            } else if (DateUtil.isValidDateString(birthday, pattern = "yyyy-MM-dd")){
                birthTime=DateUtil.getStringToDate(birthday, pattern);
            } else {
                birthTime = currentTime;
            }
        } else {
            birthTime = currentTime;
        }
        return new Date(birthTime);
    }

    public static int getAge(String birthdayStr) {
        Date birthday = null;
        try {
            birthday = ScaleDataUtil.parseBirthday(birthdayStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Now is read after parseBirthday, so a fallback birthday of the current moment is not
        // after it and the age comes out as 0.
        Calendar cal = Calendar.getInstance();
        // The shown parseBirthday never returns null, so birthday is null only if it threw.
        if (birthday == null || cal.getTime().before(birthday)) {
            return 0;
        }

        //当前日期
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        //生日日期
        cal.setTime(birthday);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Subtracts one when this year's birthday is still ahead. With zero-based months, now
        // month 3 day 10 and birth month 3 day 12 gives yearNow-yearBirth-1, and so does any birth
        // month after 3.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            }else {
                age--;
            }
        }
        return age;
    }

}

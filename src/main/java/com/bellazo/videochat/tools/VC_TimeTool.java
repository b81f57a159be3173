/*
 * Date helpers: the age that a birthday gives today, and a Date's epoch milliseconds.
 */
package com.bellazo.videochat.tools;

import java.util.Calendar;
import java.util.Date;

public class VC_TimeTool {
    /**
     * Full years from the birthday to today.
     */
    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Takes off a year if this year's birthday hasn't come yet. Born on day 200 of 2000, on
        // day 150 of 2024 the age is 24 − 1 = 23.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static Long dateToLong(Date date) {
        // Milliseconds since the epoch, boxed as a Long.
        return date.getTime();
    }
}

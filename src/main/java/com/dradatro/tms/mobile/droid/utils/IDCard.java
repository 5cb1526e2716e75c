package com.dradatro.tms.mobile.droid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号码校验: the length and digits, the birth date, and for 18-digit numbers the check
 * digit (ISO 7064 MOD 11-2).
 */
public class IDCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * @return true for a well-formed 18-digit number (last character 0-9 or X, either case) or an
     * old 15-digit one, whose birth date is a real day between 1900 and today
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a trailing lower-case x match the X check character.
        String id = idCard.toUpperCase(Locale.ROOT);
        String birth;
        if (id.matches("\\d{15}")) {
            // A 15-digit number carries a two-digit year, read as 19xx; for example 660102 becomes
            // 19660102.
            birth = "19" + id.substring(6, 12);
        } else if (id.matches("\\d{17}[0-9X]")) {
            birth = id.substring(6, 14);
        } else {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects days that do not exist, such as 19990230.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Birth today is accepted; only a date after now fails.
            if (birth.compareTo("1900") < 0 || date.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        // The regex has already made the first 17 characters digits. For example, a sum of 145
        // gives 145 % 11 = 2, so the check character must be X.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}

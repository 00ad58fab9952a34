package com.hzbf.msrlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the maker's UI library (not served): milliseconds as a date, with the time of day
 * when isPreciseTime is set.
 */
public class DateFormatUtils {
    public static String long2Str(long millis, boolean isPreciseTime) {
        String pattern = isPreciseTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}

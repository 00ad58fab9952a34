package com.hzbf.msrlib.utils;

import java.util.Locale;

/**
 * Stand-in for the maker's UI library (not served): a coordinate to six decimals.
 */
public class NumberFormatUtils {
    public static String format(double value) {
        return String.format(Locale.US, "%.6f", value);
    }
}

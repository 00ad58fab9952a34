package com.jalvibex.passenger.utils;

import java.util.regex.Pattern;

public class RegexpKit {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean verifyMobile(String mob) {
        return mob != null && MOBILE.matcher(mob).matches();
    }
}

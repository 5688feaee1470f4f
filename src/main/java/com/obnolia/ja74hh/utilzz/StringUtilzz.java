package com.obnolia.ja74hh.utilzz;

public class StringUtilzz {

    /**
     * A mainland mobile number: 11 digits, 1 then 3 to 9.
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }
}

/*
 * Checks that the age computed from a yyyy-MM-dd birth date counts only completed years, using
 * birth dates placed relative to today.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;

import com.obnolia.ja74hh.utilzz.AgeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

public class AgeUtilsTest {

    /**
     * Returns today minus years, then shifted by days: yearsAgo(20, 1) makes the 20th birthday
     * fall tomorrow, so the expected age is still 19.
     */
    private static String yearsAgo(int years, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void countsWholeYearsUpToToday() {
        assertEquals(20, AgeUtils.getAgeFromBirthTime(yearsAgo(20, 0)));
        assertEquals(20, AgeUtils.getAgeFromBirthTime(yearsAgo(20, -1)));
        assertEquals(19, AgeUtils.getAgeFromBirthTime(yearsAgo(20, 1)));
    }
}

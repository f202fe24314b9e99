package com.fensazo.bookkeeping.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date rules the bill lists and the statistics period strip rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsDateTest {
    @Test
    public void monthStepsCrossTheYearAndMonthsEndWhereTheCalendarSays() throws Exception {
        // lessMonth steps one month back and subMonth one forward, both across the year boundary.
        assertEquals("2025-12", Utils.lessMonth("2026-01"));
        assertEquals("2026-01", Utils.subMonth("2025-12"));
        // 2024 is a leap year and 2025 is not.
        assertEquals(29, Utils.getMonthLastDay("2024-02-10", "yyyy-MM-dd"));
        assertEquals(28, Utils.getMonthLastDay("2025-02-10", "yyyy-MM-dd"));
        // the period strip: the next year/month starts on its first day, the next week starts seven days on
        assertEquals("2027-01-01", Utils.getTheDateNext("2026-05-17", 0, true));
        assertEquals("2026-06-01", Utils.getTheDateNext("2026-05-17", 1, true));
        assertEquals("2026-05-24", Utils.getTheDateNext("2026-05-17", 2, true));
    }
}

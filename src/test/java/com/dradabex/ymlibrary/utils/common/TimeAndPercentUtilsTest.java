/*
 * Checks the TimeUtils month and day boundaries, its test for whether a time counts as a set date,
 * and PercentUtils' formatting of averages and percentages. Each time is built from yyyy-MM-dd
 * text by TimeUtils itself, so every boundary is midnight in the default zone.
 */
package com.dradabex.ymlibrary.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The period and average rules the salary and attendance screens use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeAndPercentUtilsTest {

    private static long day(String yyyyMMdd) {
        return TimeUtils.stringTimeToLong(yyyyMMdd, TimeUtils.SDF_YYYY_MM_DD);
    }

    @Test
    public void salaryPeriodRunsFromMonthStartToNextMonthStart() {
        // A mid-month time maps to that month's first day and to the next month's first day,
        // including across the year end.
        long midDecember = day("2019-12-17");
        assertEquals(day("2019-12-01"), TimeUtils.getCurrentMonthStartLong(midDecember));
        assertEquals(day("2020-01-01"), TimeUtils.getNextMonthStartLong(midDecember));
        // The day after a leap day is the first of March, so month lengths are not assumed.
        assertEquals(day("2020-03-01"), TimeUtils.getNextDayLong(day("2020-02-29")));
    }

    @Test
    public void onlyDatesAfter1970AreShownAsSet() {
        // Null counts as unset, and so does any time before the epoch.
        assertFalse(TimeUtils.isGreaterThanStartTime((Number) null));
        assertFalse(TimeUtils.isGreaterThanStartTime(day("1960-05-01")));
        assertTrue(TimeUtils.isGreaterThanStartTime(day("2020-01-01")));
    }

    @Test
    public void unsetTimeZeroIsNotShownAsSetInTheAppsZoneAtAnyHour() {
        TimeZone zone = TimeZone.getDefault();
        // Switches to UTC+8, where time 0 falls at 08:00 local, and restores the default in
        // finally so later tests keep the JVM's zone; 0 must still count as unset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertFalse(TimeUtils.isGreaterThanStartTime(0L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dailyAverageIsRoundedAndZeroWithoutData() {
        // Either argument zero gives 0; 10 over 3 is 3.33, shown rounded as 3.
        assertEquals("0", PercentUtils.getAverage(12, 0));
        assertEquals("0", PercentUtils.getAverage(0, 5));
        assertEquals("3", PercentUtils.getAverage(10, 3));
        // One of three is 33.3% with one decimal; a zero total gives 0.0% instead of failing.
        assertEquals("33.3%", PercentUtils.getPercentWithOne(1, 3));
        assertEquals("0.0%", PercentUtils.getPercent(4, 0));
    }
}

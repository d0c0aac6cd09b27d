package com.eldarex.uikit.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The picker counts days as UTC midnights, so a day's value does not depend on the device's zone.
 */
final class VsmDates {

    static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private VsmDates() {
    }

    /** An empty UTC calendar (1 January 1970, 00:00). */
    static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        return calendar;
    }

    /** The UTC midnight of the local calendar day of the given instant. */
    static long canonicalDay(long timeInMillis) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(timeInMillis);
        Calendar day = getCalendar();
        day.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    static long today() {
        return canonicalDay(System.currentTimeMillis());
    }

    /** A UTC calendar holding the given day. */
    static Calendar toCalendar(long day) {
        Calendar calendar = getCalendar();
        calendar.setTimeInMillis(day);
        return calendar;
    }
}

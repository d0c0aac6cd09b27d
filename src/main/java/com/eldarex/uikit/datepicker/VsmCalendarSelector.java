package com.eldarex.uikit.datepicker;

/**
 * The three selectors of the calendar: a day grid per month, a month grid per year and a year grid
 * per group of twelve years.
 */
public enum VsmCalendarSelector {
    DAY,
    MONTH,
    YEAR
}

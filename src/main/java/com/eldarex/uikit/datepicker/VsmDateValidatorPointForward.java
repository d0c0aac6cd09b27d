package com.eldarex.uikit.datepicker;

/**
 * Accepts a day and every day after it.
 */
public final class VsmDateValidatorPointForward {

    private VsmDateValidatorPointForward() {
    }

    /** Today and later. */
    public static VsmCalendarConstraints.DateValidator now() {
        return from(VsmDates.today());
    }

    /** The given picker day (a UTC midnight) and later. */
    static VsmCalendarConstraints.DateValidator from(long day) {
        return new VsmDateValidatorPointRange(day, Long.MAX_VALUE);
    }
}

package com.eldarex.uikit.datepicker;

/**
 * Accepts a day and every day before it.
 */
public final class VsmDateValidatorPointBackward {

    private VsmDateValidatorPointBackward() {
    }

    /** Today and earlier. */
    public static VsmCalendarConstraints.DateValidator now() {
        return new VsmDateValidatorPointRange(Long.MIN_VALUE, VsmDates.today());
    }
}

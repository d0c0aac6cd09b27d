/*
 * Checks the three validator kinds against days, months and years built from the current clock.
 * The day helper gives canonical day values, while localInstant gives raw instants within a day,
 * which checks that a range still offers the whole day of each bound.
 */
package com.eldarex.uikit.datepicker

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The validators decide which days, months and years the date picker offers.
 */
class DateValidatorsTest {

    /** The picker's value for the local calendar day that is [days] away from today. */
    private fun day(days: Int): Long =
        VsmDates.canonicalDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.timeInMillis)

    /**
     * Only the hour is set; minutes, seconds and milliseconds keep the current time, so the
     * instant falls inside that day but is not at its start.
     */
    private fun localInstant(days: Int, hour: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, hour)
    }.timeInMillis

    @Test
    fun aRangeOffersTheDaysOfItsBoundsAndNoneOutside() {
        // The bounds are part-day instants, 00:xx two days ahead and 23:xx five days ahead, yet
        // days 2 through 5 must all be valid, and days 1 and 6 must not be.
        val validator = VsmDateValidatorPointRange.between(localInstant(2, 0), localInstant(5, 23))

        assertFalse(validator.isValid(day(1)))
        assertTrue(validator.isValid(day(2)))
        assertTrue(validator.isValid(day(5)))
        assertFalse(validator.isValid(day(6)))
    }

    @Test
    fun aRangeOffersOnlyTheMonthsAndYearsItTouches() {
        val start = VsmMonth.of(2024, 2)
        // The range runs from day 30 of the start month to day 2 of the next one, so exactly those
        // two months count as touched.
        val validator = VsmDateValidatorPointRange.between(start.getDay(30), start.plusMonths(1).getDay(2))

        assertFalse(validator.isMonthAvailable(VsmMonth.of(2024, 1).timeInMillis))
        assertTrue(validator.isMonthAvailable(VsmMonth.of(2024, 2).timeInMillis))
        assertTrue(validator.isMonthAvailable(VsmMonth.of(2024, 3).timeInMillis))
        assertFalse(validator.isMonthAvailable(VsmMonth.of(2024, 4).timeInMillis))
        // Year checks use month 0 of each year; 2024 holds the range and 2025 does not.
        assertTrue(validator.isYearAvailable(VsmMonth.of(2024, 0).timeInMillis))
        assertFalse(validator.isYearAvailable(VsmMonth.of(2025, 0).timeInMillis))
    }

    @Test
    fun backwardOffersTodayAndEarlierForwardTodayAndLater() {
        val backward = VsmDateValidatorPointBackward.now()
        val forward = VsmDateValidatorPointForward.now()

        // Today is valid for both validators, so each bound is inclusive at the current day.
        assertTrue(backward.isValid(day(0)) && backward.isValid(day(-30)))
        assertFalse(backward.isValid(day(1)))
        assertTrue(forward.isValid(day(0)) && forward.isValid(day(30)))
        assertFalse(forward.isValid(day(-1)))
        // Month checks follow the same bound: the month after the current one has no valid day
        // going backward, and the month before has none going forward.
        assertFalse(backward.isMonthAvailable(VsmMonth.current().plusMonths(1).timeInMillis))
        assertFalse(forward.isMonthAvailable(VsmMonth.current().plusMonths(-1).timeInMillis))
    }
}

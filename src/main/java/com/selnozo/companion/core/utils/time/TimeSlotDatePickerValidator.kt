/*
 * Limits a date picker to a list of allowed timestamps inside an inclusive start-to-end window,
 * and lets its month and year views skip periods with nothing selectable. Bounds and list travel
 * through a Parcel in the fixed order start, end, list.
 */
package com.selnozo.companion.core.utils.time

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.core.utils.toCalendar
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import java.util.Calendar

class TimeSlotDatePickerValidator(
    private var startPoint: Long,
    private var endPoint: Long,
    unavailableDates: List<Long>
) : VsmCalendarConstraints.DateValidator {
    private var availablePoints: List<Long> = unavailableDates

    /**
     * Reads fields in the order writeToParcel writes them; the empty ArrayList becomes
     * availablePoints and readList fills it in place.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong(), ArrayList()) {
        parcel.readList(availablePoints, Long::class.java.classLoader)
    }

    override fun isValid(date: Long): Boolean {
        // The date must equal a listed timestamp exactly, so a different time of day on the same
        // day fails.
        return date <= endPoint && startPoint <= date && availablePoints.contains(date)
    }

    override fun isMonthAvailable(date: Long): Boolean {
        val startMonth = monthIndex(startPoint)
        val endMonth = monthIndex(endPoint)
        val month = monthIndex(date)
        // With bounds at month 10 of year Y and month 1 of Y+1, indexes span Y*12+10 to Y*12+13,
        // so a range crossing a year boundary still compares in order.
        if (month in startMonth..endMonth) {
            return availablePoints.find { monthIndex(it) == month } != null
        }
        return false
    }

    override fun isYearAvailable(date: Long): Boolean {
        val startYear = yearOf(startPoint)
        val endYear = yearOf(endPoint)
        val year = yearOf(date)
        if (year in startYear..endYear) {
            // A year in the window passes only if at least one listed point falls in it.
            return availablePoints.find { yearOf(it) == year } != null
        }
        return false
    }

    // Counts months from year zero so that months of different years compare in order.
    private fun monthIndex(time: Long): Int {
        val calendar = time.toCalendar()
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
    }

    private fun yearOf(time: Long): Int {
        return time.toCalendar().get(Calendar.YEAR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startPoint)
        parcel.writeLong(endPoint)
        parcel.writeList(availablePoints)
    }

    companion object CREATOR : Parcelable.Creator<TimeSlotDatePickerValidator> {
        override fun createFromParcel(parcel: Parcel): TimeSlotDatePickerValidator {
            return TimeSlotDatePickerValidator(parcel)
        }

        override fun newArray(size: Int): Array<TimeSlotDatePickerValidator?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a bookable slot by its start Calendar and an id. Equality and hashing use both
 * fields.
 */
package com.selnozo.companion.serviceskit.domain.model

import java.util.Calendar

class TimeSlot(
    val startTime: Calendar,
    val id: String
) {
    /**
     * Builds the Calendar in the default time zone and locale; the id defaults to empty.
     */
    constructor(startTimeMillis: Long, id: String = "") : this(
        Calendar.getInstance().also {
            it.timeInMillis = startTimeMillis
        }, id
    )

    /**
     * True for hours 0 to 11 in the calendar's own zone, so 11:59 is morning and 12:00 is not.
     */
    fun isMorning() = startTime[Calendar.HOUR_OF_DAY] < 12

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSlot) return false

        // Calendar equality also compares settings such as the time zone, not just the instant.
        if (startTime != other.startTime) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimeSlot(startTime=$startTime, id=$id)"
    }
}

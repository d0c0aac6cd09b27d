package com.selnozo.companion.serviceskit.domain.model

import java.util.Calendar
import java.util.Date

/**
 * Holds the next maintenance due point as an epoch-millisecond time and a mileage, plus a flag for
 * whether to show it on the home screen. nextDate turns the stored millis into a Date on demand.
 * equals, hashCode and toString compare and print all three constructor fields, but not nextDate.
 */
class MaintenanceReminder(val nextDateMaintaince: Long, val nextMileage: Double, val showOnHomeScreen: Boolean) {
    /**
     * A new Calendar and Date are built on every read. The millis are absolute, so the instant
     * does not depend on the default time zone.
     */
    val nextDate: Date get() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = nextDateMaintaince
        return calendar.time
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceReminder) return false
        if (nextDateMaintaince != other.nextDateMaintaince) return false
        // compareTo is used instead of == so that NaN mileages compare equal, matching hashCode.
        if (nextMileage.compareTo(other.nextMileage) != 0) return false
        return showOnHomeScreen == other.showOnHomeScreen
    }

    override fun hashCode(): Int {
        var result = nextDateMaintaince.hashCode()
        result = 31 * result + nextMileage.hashCode()
        result = 31 * result + showOnHomeScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "MaintenanceReminder(nextDateMaintaince=$nextDateMaintaince, nextMileage=$nextMileage, showOnHomeScreen=$showOnHomeScreen)"
    }
}

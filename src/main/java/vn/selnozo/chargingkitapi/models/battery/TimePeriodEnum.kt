/*
 * Lists the four selectable periods and turns each into a localized label taken from string
 * resources.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.content.Context
import vn.selnozo.chargingkitapi.R

enum class TimePeriodEnum {
    OneMonth,
    ThreeMonth,
    SixMonth,
    OneYear;

    fun getTimeText(context: Context): String {
        return when (this) {
            // Only OneMonth uses the day-based string, with "30"; the other periods use the
            // month-based string with "3", "6" or "12".
            OneMonth -> context.getString(R.string.common_last_day, "30")
            ThreeMonth -> context.getString(R.string.common_last_month, "3")
            SixMonth -> context.getString(R.string.common_last_month, "6")
            OneYear -> context.getString(R.string.common_last_month, "12")
        }
    }
}

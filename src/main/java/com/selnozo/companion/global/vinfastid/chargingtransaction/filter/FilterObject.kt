/*
 * Holds the four optional bill-filter criteria (vehicle code, start and end epoch millis, bill
 * type) as a parcelable value, which the filter sheet reads from its navigation arguments. A
 * single shared all-null instance stands for "no filter". The date helpers only produce a result
 * when both bounds are set.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.os.Parcel
import android.os.Parcelable
import android.util.Pair
import java.util.Calendar
import java.util.TimeZone
import kotlin.Lazy
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterObject(
    val vinCode: String?,
    val startDate: Long?,
    val endDate: Long?,
    val billType: String?
) : Parcelable {

    companion object {
        /**
         * Built on first access and then reused, so every read of empty returns the same instance.
         */
        private val emptyLazy: Lazy<FilterObject> =
            lazy {
                FilterObject(
                    vinCode = null,
                    startDate = null,
                    endDate = null,
                    billType = null
                )
            }

        val empty: FilterObject
            get() = emptyLazy.value
    }

    /**
     * Both Calendars use the device's default time zone. If either bound is null the result is
     * null, so a startDate with no endDate yields no range.
     */
    fun toCalendars(): Pair<Calendar, Calendar>? {
        if (startDate == null || endDate == null) return null
        val start = Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = startDate }
        val end = Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = endDate }
        return Pair(start, end)
    }

    /**
     * The chosen date range, or null unless both bounds are set.
     */
    fun dateRange(): Pair<Long, Long>? = if (startDate != null && endDate != null) Pair(startDate, endDate) else null

    /**
     * True as soon as one field is non-null, so a lone startDate counts as a filter even though
     * dateRange returns null for it.
     */
    fun hasAnyFilter(): Boolean {
        return vinCode != null || startDate != null || endDate != null || billType != null
    }
}

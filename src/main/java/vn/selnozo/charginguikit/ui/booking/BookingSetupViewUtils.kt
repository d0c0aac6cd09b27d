package vn.selnozo.charginguikit.ui.booking

import android.content.Context
import android.widget.TextView
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import kotlin.math.abs
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.R

/**
 * Helpers that turn booking timestamps in milliseconds into display text. One gives a duration in
 * whole minutes, and another gives a "start - end" time range with "--:--" for a missing side.
 * Timestamps of zero or less count as missing.
 */
object BookingSetupViewUtils {

    /**
     * Integer division cuts off partial minutes, so 90,000 ms gives 1. The result is negative when
     * the end is before the start.
     */
    fun durationMinutes(bookStartTime: Long, bookingEndTime: Long): Long {
        return ((bookingEndTime - bookStartTime) / 60000)
    }

    fun formatDuration(context: Context, booking: BookingChargingStation): String {
        return context.getString(
            R.string.common_multi_mins_value_double,
            abs(durationMinutes(booking.bookingTimeFrom, booking.bookingTimeTo))
        )
    }

    fun formatTimeRange(from: Long, to: Long): String {
        // Each side is shown only when its value is positive. For example, from = 0 and a valid to
        // gives "--:-- - 14:30".
        return if (from > 0 && to > 0) {
            CAppUnitConverter.formatTimeRange(TimeUtils.toDate(from), TimeUtils.toDate(to))
        } else if (from > 0) {
            "${CAppUnitConverter.formatTime(TimeUtils.toDate(from))} - --:--"
        } else if (to > 0) {
            "--:-- - ${CAppUnitConverter.formatTime(TimeUtils.toDate(to))}"
        } else {
            "--:-- - --:--"
        }
    }

    fun bindTimeRange(from: Long, to: Long, textView: TextView) {
        textView.text = formatTimeRange(from, to)
    }
}

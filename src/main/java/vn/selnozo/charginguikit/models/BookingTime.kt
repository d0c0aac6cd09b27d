/*
 * Parcelable time range with a duration that defaults to zero.
 */
package vn.selnozo.charginguikit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingTime(
    val fromTime: Long,
    val toTime: Long,
    val duration: Int = 0
) : Parcelable

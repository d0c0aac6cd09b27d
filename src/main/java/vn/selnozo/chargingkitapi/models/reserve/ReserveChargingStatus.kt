/*
 * Maps reservation status strings to a closed set of parcelable singletons.
 */
package vn.selnozo.chargingkitapi.models.reserve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReserveChargingStatus(val value: String) : Parcelable {
    @Parcelize
    data object InProgress : ReserveChargingStatus("IN_PROGRESS")

    @Parcelize
    data object Upcoming : ReserveChargingStatus("UPCOMING")

    @Parcelize
    data object Completed : ReserveChargingStatus("COMPLETED")

    @Parcelize
    data object Canceled : ReserveChargingStatus("CANCELED")

    companion object {
        /**
         * The match is exact and case-sensitive, so null, unknown or differently cased input such
         * as "upcoming" yields null instead of throwing, and callers must handle a missing status.
         */
        fun fromValue(value: String?): ReserveChargingStatus? {
            return when (value) {
                InProgress.value -> InProgress
                Upcoming.value -> Upcoming
                Completed.value -> Completed
                Canceled.value -> Canceled
                else -> null
            }
        }
    }
}

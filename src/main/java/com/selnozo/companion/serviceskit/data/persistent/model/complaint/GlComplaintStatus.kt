/*
 * Defines a closed set of complaint statuses, each a parcelable singleton keyed by its raw string.
 * fromValue turns a raw string back into one of them, depending on the market.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable
import com.selnozo.companion.core.managers.MarketEnum
import kotlinx.parcelize.Parcelize

sealed class GlComplaintStatus(val value: String) : Parcelable {

    @Parcelize
    object New : GlComplaintStatus("NEW")

    @Parcelize
    object InProgress : GlComplaintStatus("IN_PROGRESS")

    @Parcelize
    object Acknowledged : GlComplaintStatus("ACKNOWLEDGED")

    @Parcelize
    object Suspended : GlComplaintStatus("SUSPENDED")

    @Parcelize
    object Closed : GlComplaintStatus("CLOSED")

    @Parcelize
    object Cancelled : GlComplaintStatus("CANCELLED")

    companion object {
        // Acknowledged and Suspended are not mapped for the US market
        fun fromValue(market: MarketEnum, value: String?): GlComplaintStatus? {
            // Matching is exact and case-sensitive. For example, "CLOSED" gives Closed, while
            // "closed", null or an unknown string gives null. "ACKNOWLEDGED" gives Acknowledged in
            // any market other than selnoZoUS.
            return when (value) {
                New.value -> New
                Acknowledged.value -> if (market != MarketEnum.selnoZoUS) Acknowledged else null
                InProgress.value -> InProgress
                Suspended.value -> if (market != MarketEnum.selnoZoUS) Suspended else null
                Closed.value -> Closed
                Cancelled.value -> Cancelled
                else -> null
            }
        }
    }
}

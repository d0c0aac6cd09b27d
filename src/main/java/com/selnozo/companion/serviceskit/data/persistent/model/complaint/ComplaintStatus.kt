/*
 * Defines four complaint states, each a Parcelable singleton holding a fixed string, and maps such
 * a string back to its state for use when building a Complaint from a DTO.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ComplaintStatus(val value: String) : Parcelable {
    @Parcelize
    object Received : ComplaintStatus("RECEIVED")

    @Parcelize
    object InReview : ComplaintStatus("IN_REVIEW")

    @Parcelize
    object Closed : ComplaintStatus("CLOSED")

    @Parcelize
    object Cancelled : ComplaintStatus("CANCELLED")

    companion object {
        /**
         * Matching is exact and case-sensitive, and a null or unrecognised string gives null.
         */
        fun fromValue(value: String?): ComplaintStatus? = when (value) {
            Received.value -> Received
            InReview.value -> InReview
            Closed.value -> Closed
            Cancelled.value -> Cancelled
            else -> null
        }
    }
}

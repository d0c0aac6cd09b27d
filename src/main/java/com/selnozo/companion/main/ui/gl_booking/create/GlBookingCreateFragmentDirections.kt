/*
 * Builds the NavDirections for each destination the booking-creation screen can leave to. Each
 * pairs a navigation action id with a Bundle of its arguments. Callers use only the companion
 * factories, since the class and its direction types are private.
 */
package com.selnozo.companion.main.ui.gl_booking.create

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

/**
 * The private constructor means the class is never created; it only groups the factories.
 */
class GlBookingCreateFragmentDirections private constructor() {
    /**
     * The detail and MVP detail directions both use the "bookingId" key and differ only in the
     * action id.
     */
    private data class GoToDetail(val bookingId: String) : NavDirections {
        override val actionId: Int = R.id.goToDetail

        /**
         * A new Bundle is built on every read, so changing one Bundle does not affect later
         * navigations.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("bookingId", this.bookingId)
            return result
        }
    }

    private data class GoToDetailMvp(val bookingId: String) : NavDirections {
        override val actionId: Int = R.id.goToDetailMvp

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("bookingId", this.bookingId)
            return result
        }
    }

    /**
     * putParcelableArray takes the array directly, so ServiceModel must be Parcelable.
     */
    private data class GoToServices(val selectedServices: Array<ServiceModel>) : NavDirections {
        override val actionId: Int = R.id.goToServices

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putParcelableArray("selectedServices", this.selectedServices)
            return result
        }

        /**
         * contentHashCode hashes the array elements, so two arrays with the same services give the
         * same hash.
         */
        override fun hashCode(): Int {
            return selectedServices.contentHashCode()
        }
    }

    companion object {
        /**
         * The dashboard action carries no arguments, so it needs only the action id.
         */
        fun actionToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.goToDashboard)

        fun toDetailMvp(bookingId: String): NavDirections = GoToDetailMvp(bookingId)

        fun actionToBookingDetail(bookingId: String): NavDirections = GoToDetail(bookingId)

        fun actionToServiceList(selectedServices: Array<ServiceModel>): NavDirections =
            GoToServices(selectedServices)
    }
}

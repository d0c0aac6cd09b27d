package vn.selnozo.charginguikit.ui.charging.history.detail

import androidx.navigation.NavDirections
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.ChargingNavGraphDirections

class ChargingHistoryDetailFragmentDirections {
    companion object {
        /**
         * Both directions delegate to the nav graph's global action to the history detail; the
         * detail screen takes no startDestination.
         */
        fun toChargingDetail(
            session: BookingChargingStation?,
            id: String?,
            startDestination: Int
        ): NavDirections = ChargingNavGraphDirections.anyToChargingHistoryDetail(session, id)

        /**
         * Same as above, but with no startDestination argument.
         */
        fun toChargingDetailById(
            session: BookingChargingStation?,
            id: String?
        ): NavDirections = ChargingNavGraphDirections.anyToChargingHistoryDetail(session, id)

    }
}

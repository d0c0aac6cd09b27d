/*
 * Wraps a station id into the NavDirections for moving from the station list to the station
 * details screen, pairing a navigation action id with a Bundle of arguments.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.feature.navigation.R

/**
 * The private constructor means no instance is made, and callers use only the companion factory.
 */
class NearbyChargingStationListFragmentDirections private constructor() {
    private data class ActionNearbyChargingStationListFragmentToNearbyChargingStationDetailsFragment(
        val stationIdArg: String?
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_nearbyChargingStationListFragment_to_nearbyChargingStationDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, and a null id is still stored under the
                // key. The details screen's fromBundle therefore finds the key and gets null
                // instead of throwing.
                val result = Bundle()
                result.putString("stationIdArg", this.stationIdArg)
                return result
            }
    }

    companion object {
        fun toNearbyChargingStationDetails(stationIdArg: String?): NavDirections =
                ActionNearbyChargingStationListFragmentToNearbyChargingStationDetailsFragment(stationIdArg)
    }
}

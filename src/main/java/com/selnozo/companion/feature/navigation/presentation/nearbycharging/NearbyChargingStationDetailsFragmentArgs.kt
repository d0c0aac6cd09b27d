/*
 * Rebuilds the station-details screen argument from a navigation Bundle, reading the same
 * "stationIdArg" key that the list screen's directions write.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging

import android.os.Bundle
import androidx.navigation.NavArgs

data class NearbyChargingStationDetailsFragmentArgs(
    val stationIdArg: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NearbyChargingStationDetailsFragmentArgs {
            bundle.setClassLoader(NearbyChargingStationDetailsFragmentArgs::class.java.classLoader)
            val __stationIdArg : String?
            if (bundle.containsKey("stationIdArg")) {
                __stationIdArg = bundle.getString("stationIdArg")
            } else {
                throw IllegalArgumentException("Required argument \"stationIdArg\" is missing and does not have an android:defaultValue")
            }
            return NearbyChargingStationDetailsFragmentArgs(__stationIdArg)
        }
    }
}

/*
 * Holds title and description string resources plus rescue contact details and optional trip
 * figures. createFromRoute fills the figures from a route, while createForTowing leaves them null
 * and uses towing texts.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

import com.here.sdk.routing.Route
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.MapRSAInfo

data class BSRescueDetailData(
    val titleResId: Int,
    val desResId: Int,
    val rescuePlate: String? = null,
    val phoneNumber: String? = null,
    val centerHotline: String? = null,
    val lengthInMeters: Double? = null,
    val durationInSeconds: Long? = null,
) {
    companion object {
        fun createFromRoute(mapRSAInfo: MapRSAInfo, route: Route?): BSRescueDetailData {
            // A null route yields null length and duration instead of failing; duration is read as
            // whole seconds from the route's Duration.
            val lengthInMeters = route?.lengthInMeters
            val durationInSeconds = route?.duration?.seconds
            return BSRescueDetailData(
                R.string.common_unknown_value_km,
                R.string.CA70403_the_rescue_vehicle_on_way,
                mapRSAInfo.rescueVehicleLicensePlate,
                mapRSAInfo.driverPhoneNumber,
                mapRSAInfo.centerHotline,
                lengthInMeters,
                durationInSeconds,
            )
        }

        /**
         * Length and duration stay at their null defaults here, so only the texts and contact
         * fields are set.
         */
        fun createForTowing(mapRSAInfo: MapRSAInfo): BSRescueDetailData {
            return BSRescueDetailData(
                R.string.CA70406_towing,
                R.string.CA70406_your_vehicle_is_being_towed,
                mapRSAInfo.rescueVehicleLicensePlate,
                mapRSAInfo.driverPhoneNumber,
                mapRSAInfo.centerHotline
            )
        }
    }
}

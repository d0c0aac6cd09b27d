/*
 * Holds what the vehicle detail sheet needs to show. create chooses the title resource, and it
 * shows the direction and share buttons only when a latitude is present.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

data class BSVehicleDetailData(
    val vehicleStatus: MapVehicleStatus,
    val bsTitle: Int,
    val bsSpeed: String? = null,
    val bsLastConnected: Long? = null,
    val bsDistanceToVehicle: Double? = null,
    val isBtnDirectionVisible: Boolean = true,
    val isBtnSeePhotosVisible: Boolean = false,
    val isBtnShareVisible: Boolean = true,
    var geoCoordinates: GeoCoordinates? = null
) {

    /**
     * When geoCoordinates is null, the string template gives the text "null,null".
     */
    val coordinatesAsString: String
        get() = "${geoCoordinates?.latitude},${geoCoordinates?.longitude}"
    companion object {
        fun create(
            vStatus: MapVehicleStatus,
            vSpeed: String?,
            lengthInMeter: Double?,
            bsLastConnected: Long?,
            geoCoordinates: GeoCoordinates?,
            isBtnSeePhotosVisible: Boolean,
            isLocationSharingOff: Boolean
        ): BSVehicleDetailData {
            val statusText = getStatusTextResId(isLocationSharingOff, vStatus)
            // Eight positional arguments are passed, so geoCoordinates starts at its default of
            // null and is assigned in apply. The two latitude checks set the direction and share
            // button visibility.
            return BSVehicleDetailData(vStatus, statusText, vSpeed, bsLastConnected, lengthInMeter, geoCoordinates?.latitude != null, isBtnSeePhotosVisible, geoCoordinates?.latitude != null).apply {
                this.geoCoordinates = geoCoordinates
            }
        }

        private fun getStatusTextResId(locationSharingOff: Boolean, status: MapVehicleStatus): Int {
            // When location sharing is off, its string replaces the status label, whatever the
            // status is.
            return if (locationSharingOff) R.string.CA50101_location_sharing_off else status.labelRes
        }
    }
}

/*
 * Picks the icon and the label shown for the vehicle on the map from connection, GNSS, gear and
 * ignition. Both getters test in the same order: a lost connection wins, then GNSS loss, then
 * whether GearStatus.isGearEngaged reports an engaged gear. Results are recomputed from the data
 * class fields on every read.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import androidx.annotation.StringRes
import com.selnozo.companion.vehiclekit.R
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.VehicleGnssStatus

data class MapVehicleStatus(
    val connectStatus: NetworkConnectingStatus,
    val isIgnitionOff: Boolean,
    val gear: GearStatus,
    val gnss: VehicleGnssStatus,
) {
    /**
     * Example: a disconnected vehicle whose GNSS is also unavailable gives ic_wifi_disconnected,
     * because the connection check comes first.
     */
    val iconRes: Int
        get() {
            return when {
                connectStatus == NetworkConnectingStatus.DISCONNECTED -> {
                    R.drawable.ic_wifi_disconnected
                }
                gnss == VehicleGnssStatus.NOT_AVAILABLE -> {
                    R.drawable.ic_gnss_off
                }
                GearStatus.isGearEngaged(gear, isIgnitionOff) -> {
                    R.drawable.ic_map_vehicle_status_blank
                }
                else -> {
                    R.drawable.ic_map_car_parking
                }
            }
        }

    @get:StringRes
    val labelRes: Int
        get() {
            return when {
                connectStatus == NetworkConnectingStatus.DISCONNECTED -> {
                    return R.string.CA50101_lost_connection_to
                }
                // Unlike iconRes, GNSS loss here splits the label by whether the gear is engaged.
                gnss == VehicleGnssStatus.NOT_AVAILABLE -> {
                    if (GearStatus.isGearEngaged(gear, isIgnitionOff)) {
                        R.string.CA50101_gps_lost_driving
                    } else {
                        R.string.CA50101_gps_lost_parked
                    }
                }
                GearStatus.isGearEngaged(gear, isIgnitionOff) -> {
                    R.string.home_status_driving
                }
                else -> {
                    R.string.common_parked
                }
            }
        }

    /**
     * Looks at the gear alone and ignores isIgnitionOff, connection and GNSS; it is true only for
     * P or OFF.
     */
    val isParked: Boolean
        get() = gear == GearStatus.P || gear == GearStatus.OFF
}

/*
 * Bundles an RsaState with a pickup MapLocation and an optional plate, phone and hotline.
 */
package com.selnozo.companion.map.model

import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState

data class MapRSAInfo(
    val rsaState: RsaState,
    val pickupLocation: MapLocation,
    val rescueVehicleLicensePlate: String?,
    val driverPhoneNumber: String?,
    val centerHotline: String?,
)

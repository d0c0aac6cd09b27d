/*
 * Sealed, so a when over TrackingData can cover its three parcelable cases; @Parcelize generates
 * the Parcelable code that lets TrackingActivity carry them in an intent.
 */
package com.selnozo.companion.map.tracking.model

import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import kotlinx.parcelize.Parcelize

/**
 * What the tracking screen follows: a roadside-assistance request, an eCall or a theft alert.
 */
sealed interface TrackingData : Parcelable

@Parcelize
data class TrackingRSAInfo(
    val myLocation: MapLocation,
    val licensePlate: String?,
    val rescueVehicleDriverPhoneNumber: String?,
    val selnozoServiceHotline: String?,
) : TrackingData {
    /**
     * These getters only alias constructor properties; Parcelize writes just the constructor
     * values, so the aliases add nothing to the parcel.
     */
    val mapLocation: MapLocation get() = myLocation
    val driverPhone: String? get() = rescueVehicleDriverPhoneNumber
    val centerHotline: String? get() = selnozoServiceHotline
}

@Parcelize
data class TrackingECallInfo(val mapLocation: MapLocation) : TrackingData

@Parcelize
data class TrackingTheftAlert(val mapLocation: MapLocation) : TrackingData

/*
 * Parcelable ride-share details: passenger count, pickup and drop-off locations, and a contact
 * name and phone, all optional.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.GlRideShareDTO

import kotlinx.parcelize.Parcelize

@Parcelize
class GlRideShareInfo(
    var passengerCount: Int? = null,
    var pickupLocation: GlRSALocationData? = null,
    var dropOffLocation: GlRSALocationData? = null,
    var name: String? = null,
    var phone: String? = null
) : Parcelable {
    companion object {
        /**
         * Maps a response DTO field by field and converts both locations through
         * GlRSALocationData.fromDto; a null DTO gives null rather than an empty object.
         */
        fun fromDto(rideShareDTO: GlRideShareDTO?): GlRideShareInfo? {
            if (rideShareDTO == null) return null

            return GlRideShareInfo(
                passengerCount = rideShareDTO.passengerCount,
                pickupLocation = GlRSALocationData.fromDto(rideShareDTO.pickupLocation),
                dropOffLocation = GlRSALocationData.fromDto(rideShareDTO.dropoffLocation),
                name = rideShareDTO.name,
                phone = rideShareDTO.phone
            )
        }
    }
}

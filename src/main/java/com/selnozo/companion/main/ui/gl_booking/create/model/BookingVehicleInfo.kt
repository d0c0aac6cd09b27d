/*
 * Holds the optional vehicle name and license plate for a booking, as a Parcelable value.
 */
package com.selnozo.companion.main.ui.gl_booking.create.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingVehicleInfo(
    val name: String?,
    val licensePlateNumber: String?
) : Parcelable

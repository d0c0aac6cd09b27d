/*
 * Holds the optional name, phone and email of the person making a booking, as a Parcelable value.
 */
package com.selnozo.companion.main.ui.gl_booking.create.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingContactInfo(
    val name: String?,
    val phone: String?,
    val email: String?
) : Parcelable

/*
 * Parcelable ride-share option, carrying an id and title inside fragment bundles.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideShareItemModel(
    val id: String,
    val title: String
) : Parcelable

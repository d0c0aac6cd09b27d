/*
 * Holds the contact name, phone, passenger count and start and end locations as a Parcelable, so
 * the whole set fits in a Bundle.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest

import android.annotation.SuppressLint
import android.os.Parcelable
import com.selnozo.companion.map.model.MapLocation
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class DataRideShareInfo(
    val name: String?,
    val phoneNumber: String?,
    var passengersNumber: Int?,
    val fromLocation: MapLocation?,
    var toLocation: MapLocation?
): Parcelable

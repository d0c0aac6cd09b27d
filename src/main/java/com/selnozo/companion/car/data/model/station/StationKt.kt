/*
 * Builds an Intent of the caller's action whose data is a geo:latitude,longitude URI for the
 * station.
 */
@file:JvmName("StationKt")

package com.selnozo.companion.car.data.model.station

import android.content.Intent
import android.net.Uri

fun Station.createMapIntent(action: String): Intent {
    return Intent(action).apply {
        setData(Uri.parse("geo:$latitude,$longitude"))
    }
}

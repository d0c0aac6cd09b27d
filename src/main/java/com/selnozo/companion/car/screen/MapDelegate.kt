package com.selnozo.companion.car.screen

import android.location.Location

interface MapDelegate {
    fun onLocationChanged(currentLocation: Location)
}

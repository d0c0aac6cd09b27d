/*
 * Reads the GPS provider state from a LocationManager and opens the system location settings for a
 * result; each paired name calls the same code.
 */
package com.selnozo.companion.map.wrapper.support

import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Checks whether GPS is on and sends the user to the location settings when it is off.
 */
class GnssSupporter {
    fun isGpsEnabled(locationManager: LocationManager): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun isGnssOn(locationManager: LocationManager): Boolean = isGpsEnabled(locationManager)

    @Suppress("DEPRECATION")
    fun requestLocationSettings(fragment: Fragment, requestCode: Int) {
        // The result is delivered to the fragment's onActivityResult with this requestCode.
        fragment.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }

    fun requestGnss(fragment: Fragment, requestCode: Int) = requestLocationSettings(fragment, requestCode)

    companion object {
        // defaultRequest and getRequestCode both return this value.
        const val REQUEST_GPS = 1001

        @JvmStatic
        fun defaultRequest(): Int = REQUEST_GPS

        @JvmStatic
        fun getRequestCode(): Int = REQUEST_GPS
    }
}

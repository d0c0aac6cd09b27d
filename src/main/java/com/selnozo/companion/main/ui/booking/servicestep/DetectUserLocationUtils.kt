/*
 * Requests coarse and fine location permission and, once granted, fetches one balanced-accuracy
 * fix from the fused location provider for the callback given at construction. Both helpers are
 * obtained from the context once, in init. detectLocation is the only public entry, and it reaches
 * requestCurrentLocation only through requestIfGranted.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.selnozo.companion.core.utils.permission.RxPermission

class DetectUserLocationUtils(
    context: Context,
    private var onLocationDetected: ((Location) -> Unit)?
) {
    private val rxPermission: RxPermission
    private val fusedLocationClient: FusedLocationProviderClient

    init {
        rxPermission = RxPermission.obtain(context)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * The lint suppression relies on this running only through detectLocation's permission
     * request.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            ?.addOnSuccessListener { this@DetectUserLocationUtils.deliverLocation(it) }
    }

    /**
     * A null fix from the provider is dropped, so the callback does not fire for it.
     */
    private fun deliverLocation(location: Location?) {
        if (location != null) onLocationDetected?.invoke(location)
    }

    /**
     * Requests the location permissions, then delivers the current location via [onLocationDetected].
     */
    fun detectLocation() {
        rxPermission.setPermissions(locationPermissions)
            .requestIfGranted(this::requestCurrentLocation)
    }

    companion object {
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

}

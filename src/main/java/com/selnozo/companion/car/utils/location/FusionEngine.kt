/*
 * LocationEngine on the platform LocationManager. Each start registers every stored request with
 * the provider for its priority (the fused provider for high accuracy where the system has one,
 * otherwise GPS; network for the balanced and low-power levels; passive for no power), and each
 * stop removes every listener it registered. Callers check the location permission first.
 */
package com.selnozo.companion.car.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build

internal class FusionEngine(context: Context) : LocationEngine(context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val registered = mutableSetOf<LocationListener>()

    private fun providerFor(priority: Priority): String = when (priority) {
        Priority.HIGH_ACCURACY ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && locationManager.hasProvider(LocationManager.FUSED_PROVIDER)) {
                LocationManager.FUSED_PROVIDER
            } else {
                LocationManager.GPS_PROVIDER
            }
        Priority.BALANCED_POWER_ACCURACY, Priority.LOW_POWER -> LocationManager.NETWORK_PROVIDER
        Priority.NO_POWER -> LocationManager.PASSIVE_PROVIDER
    }

    @SuppressLint("MissingPermission")
    override fun startUpdates() {
        getLocationRequests().forEach {
            locationManager.requestLocationUpdates(providerFor(it.priority), it.intervalMs, 0f, it.listener, getLooper())
            registered.add(it.listener)
        }
    }

    override fun stopUpdates() {
        registered.forEach { locationManager.removeUpdates(it) }
        registered.clear()
    }

    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Location? = locationManager.getLastKnownLocation(providerFor(Priority.HIGH_ACCURACY))
}

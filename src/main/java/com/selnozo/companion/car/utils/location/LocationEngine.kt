/*
 * Keeps one location request per listener and leaves starting and stopping the actual provider to
 * subclasses. Adding a new listener, or adding one that is already registered, calls startUpdates.
 * Removing a listener always calls stopUpdates, then startUpdates again only while requests
 * remain, so subclasses must rebuild their provider requests from getLocationRequests on every
 * start.
 */
package com.selnozo.companion.car.utils.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Looper

internal abstract class LocationEngine internal constructor(private val context: Context) {
    private val locationRequests = mutableListOf<LocationRequest>()

    fun requestUpdates(
        priority: Priority,
        intervalMs: Long,
        listener: LocationListener
    ) {
        // A listener that is already registered keeps its first priority and interval, and the new
        // values are dropped.
        if (locationRequests.any { it.listener == listener }) {
            startUpdates()
            return
        }
        locationRequests.add(LocationRequest(priority, intervalMs, listener))
        startUpdates()
    }

    protected abstract fun startUpdates()
    protected abstract fun stopUpdates()

    fun removeListener(listener: LocationListener) {
        locationRequests.removeIf { matchesListener(listener, it) }
        stopUpdates()
        if (locationRequests.isNotEmpty()) {
            startUpdates()
        }
    }

    abstract fun getLastLocation(): Location?

    protected fun getLooper(): Looper = context.mainLooper
    protected fun getLocationRequests(): List<LocationRequest> = locationRequests

    interface Callback

    companion object {
        private fun matchesListener(
            listener: LocationListener,
            it: LocationRequest
        ) = it.listener == listener
    }
}

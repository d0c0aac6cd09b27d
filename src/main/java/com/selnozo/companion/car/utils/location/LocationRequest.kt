/*
 * Pairs a listener with the priority and update interval, in milliseconds, that it asked for.
 */
package com.selnozo.companion.car.utils.location

import android.location.LocationListener

internal data class LocationRequest(val priority: Priority, val intervalMs: Long, val listener: LocationListener)

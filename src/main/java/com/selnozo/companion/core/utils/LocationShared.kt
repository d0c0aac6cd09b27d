/*
 * Supplies device positions as LatLng values wrapped in Validity, either as a one-shot read of the
 * fused provider's last location or as a Flow of live updates tied to a Lifecycle. Both paths
 * first check fine-location permission and yield Invalid when it is missing. Both share one lazily
 * created FusedLocationProviderClient. Both write each position into Cached, whose BehaviorRelay
 * replays the latest value to Rx observers and whose snapshot gives synchronous access. Live
 * updates start on ON_START and stop on ON_STOP, and when collection ends both the callback and
 * the lifecycle observer are removed.
 */
package com.selnozo.companion.core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.here.sdk.core.GeoCoordinates as LatLng
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.trySendSafely
import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

object LocationShared {

    /**
     * High-accuracy request with a 3000 ms interval (TimeUnit.SECONDS.toMillis(3)). It is built
     * once on first use and reused for every ON_START.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(3)
        ).build()
    }
    /**
     * Client shared by both entry points; it stays null until obtainFusedClient first runs.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Returns the stored client, or creates one from the given context and stores it, so the
     * contexts passed to later calls are not used for creation.
     */
    private fun obtainFusedClient(context: Context): FusedLocationProviderClient {
        return fusedLocationClient ?: LocationServices.getFusedLocationProviderClient(context).also { fusedLocationClient = it }
    }

    /**
     * Suspends until the last-location task completes. It resumes with Invalid when permission is
     * denied, the task fails or the result is null; otherwise it resumes with Valid after updating
     * Cached.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastKnownLocation(context: Context): Validity<LatLng> =
        suspendCoroutine { continuation ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resume(Validity.Invalid)
            } else {
                obtainFusedClient(context).lastLocation
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful && task.result != null) {
                            val latLng = task.result.run { LatLng(latitude, longitude) }
                            val result = Validity.Valid(latLng)
                            // Cached is updated before resuming, so relay observers and the
                            // snapshot hold the value by the time the caller receives it.
                            Cached.setLastLatLng(latLng)
                            continuation.resume(result)
                        } else {
                            continuation.resume(Validity.Invalid)
                            Timber.e("Failed to get last known location: ${task.exception}")
                        }
                    }
            }
        }

    /**
     * Permission is checked once, when this function is called rather than when the flow is
     * collected. On denial it returns a flow that emits a single Invalid and completes.
     */
    @SuppressLint("MissingPermission")
    fun getLocationUpdates(
        context: Context,
        lifecycle: Lifecycle
    ): Flow<Validity<LatLng>> {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return flowOf(Validity.Invalid)
        }
        return callbackFlow {
            val locationRequestClient = obtainFusedClient(context)
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    // One callback may carry several locations; each is cached and sent in order,
                    // so a collector can receive a burst of values at once.
                    locationResult.locations.forEach { location ->
                        val latLng = LatLng(location.latitude, location.longitude)
                        val result = Validity.Valid(latLng)
                        Cached.setLastLatLng(latLng)
                        trySendSafely(result)
                    }
                }
            }
            // Updates run only while the lifecycle is started.
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        Timber.i("[HERE-106] \ud83d\udd25 ===> start tracking...")
                        // Updates are delivered on the main looper, so onLocationResult runs on
                        // the main thread.
                        locationRequestClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            Looper.getMainLooper()
                        )
                    }
                    Lifecycle.Event.ON_STOP -> {
                        Timber.i("[HERE-106] \ud83c\udf1a ===> stop tracking!")
                        locationRequestClient.removeLocationUpdates(locationCallback)
                    }
                    else -> { /* ignored */ }
                }
            }
            // addObserver brings the observer up to the lifecycle's current state. A lifecycle
            // that is already started therefore delivers ON_START at once and tracking begins
            // immediately.
            lifecycle.addObserver(lifecycleObserver)
            // Runs when the collector cancels or the channel closes. Removing updates here also
            // covers the case where ON_STOP never arrived.
            awaitClose {
                locationRequestClient.removeLocationUpdates(locationCallback)
                lifecycle.removeObserver(lifecycleObserver)
            }
        }
    }

    /**
     * Process-wide store of the most recent position, written by both location paths.
     */
    object Cached {
        /**
         * Starts with Invalid, so a new subscriber receives a value before any fix arrives.
         */
        private val relay = BehaviorRelay.createDefault<Validity<LatLng>>(Validity.Invalid)
        private var lastLatLng: LatLng? = null

        /**
         * Null until the first position is stored; unlike the relay, it has no Invalid state.
         */
        val latLngSnapshot: LatLng?
            get() = lastLatLng

        fun observeLatLng(): Observable<Validity<LatLng>> = relay

        /**
         * Publishes to the relay before updating the field. A subscriber that reacts synchronously
         * to the relay still reads the previous snapshot.
         */
        fun setLastLatLng(latLng: LatLng) {
            relay.accept(Validity.Valid(latLng))
            lastLatLng = latLng
        }
    }
}

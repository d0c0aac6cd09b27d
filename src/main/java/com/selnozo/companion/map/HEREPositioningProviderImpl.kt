/*
 * Provides locations through HERE SDK location and consent engines, driven by a lifecycle. init
 * registers this object as an observer, creates both engines (null if creation fails), and seeds
 * HEREManager with the last known location. onResume starts locating when consent has been
 * answered and tracking is allowed, and onPause stops it. Each update is written to both
 * locationState and HEREManager. The consent dialog appears only while consent is unanswered, and
 * accepting it starts locating at once.
 */
package com.selnozo.companion.map

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.here.sdk.consent.Consent
import com.here.sdk.consent.ConsentEngine
import com.here.sdk.core.Location
import com.here.sdk.core.LocationListener
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.location.LocationAccuracy
import com.here.sdk.location.LocationEngine
import com.here.sdk.location.LocationEngineStatus
import com.here.sdk.location.LocationFeature
import com.here.sdk.location.LocationStatusListener
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import javax.inject.Inject

class HEREPositioningProviderImpl @Inject constructor(
    private val hereManager: HEREManager,
) : HEREPositioningProvider,
    DefaultLifecycleObserver {
    /**
     * Null before init or when construction failed; every use is null-safe, so a failed engine
     * just means no locating.
     */
    private var locationEngine: LocationEngine? = null
    private var consentEngine: ConsentEngine? = null
    private var fragmentManager: FragmentManager? = null
    private var trackingDisabled = false
    private val _locationState = MutableStateFlow<Location?>(null)
    override val locationState: StateFlow<Location?> = _locationState
    /**
     * Kept as a single instance so the same reference can be removed later in stopLocating and in
     * the status listener.
     */
    private val locationListener =
        LocationListener { location: Location ->
            onLocationUpdate(location)
        }

    /**
     * Calls the engine only when the request differs from the current state. Already granted with
     * isGrant false gives a deny; not granted (denied or unanswered) with isGrant true gives a
     * grant; matching cases do nothing.
     */
    override fun setUserConsent(isGrant: Boolean) {
        if (hasUserConsent()) {
            if (!isGrant) {
                consentEngine?.denyUserConsent()
            }
        } else {
            if (isGrant) {
                consentEngine?.grantUserConsent()
            }
        }
    }

    override fun init(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        disableTracking: Boolean,
    ) {
        Timber.i("#init $this")
        lifecycle.addObserver(this)
        this.fragmentManager = fragmentManager
        trackingDisabled = disableTracking
        // Every Throwable is caught, so a failure leaves null and a log entry instead of crashing
        // init.
        locationEngine =
            try {
                LocationEngine()
            } catch (e: InstantiationErrorException) {
                Timber.e("[HERE_LOGGER] Initialization of `LocationEngine` failed: ${e.error.name}")
                null
            } catch (e: Throwable) {
                Timber.e("[HERE_LOGGER] Initialization of `LocationEngine` failed: ${e.localizedMessage}")
                null
            }
        consentEngine =
            try {
                ConsentEngine()
            } catch (e: InstantiationErrorException) {
                Timber.e("[HERE_LOGGER] Initialization of `ConsentEngine` failed: ${e.error.name}")
                null
            } catch (e: Throwable) {
                Timber.e("[HERE_LOGGER] Initialization of `ConsentEngine` failed: ${e.localizedMessage}")
                null
            }
        // Seeds HEREManager only; _locationState stays null until the first live update.
        locationEngine?.lastKnownLocation?.let {
            hereManager.setLocation(MapLocation.fromGeoCoordinates(it.coordinates))
        }
    }

    /**
     * False when consentEngine is null, and for both denied and unanswered replies.
     */
    override fun hasUserConsent(): Boolean = consentEngine?.userConsentState == Consent.UserReply.GRANTED

    override fun requestUserConsent() {
        val fragmentManager = this.fragmentManager
        // init must run first, since it supplies the fragment manager; otherwise this logs and
        // returns.
        if (fragmentManager == null) {
            Timber.e("`Oops...fragmentManager` must not be null ....")
            return
        }
        // With a null consentEngine the state is null rather than NOT_HANDLED, so no dialog is
        // shown.
        if (consentEngine?.userConsentState == Consent.UserReply.NOT_HANDLED) {
            showConsentDialog(fragmentManager)
        }
    }

    override fun start() = startLocating()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startLocating()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Timber.d("onDestroy $this")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopLocating()
    }

    private fun showConsentDialog(fragmentManager: FragmentManager) {
        HereConsentDialogFragment
            .newInstance(onClickAcceptListener = {
                consentEngine?.grantUserConsent()
                startLocating()
            }, onClickDenyListener = {
                consentEngine?.denyUserConsent()
            }).showIfNotShown(fragmentManager)
    }

    /**
     * A null consentEngine or a DENIED reply does not stop the guard, which only blocks
     * NOT_HANDLED. Listeners are attached before start so the first fix is not missed.
     */
    private fun startLocating() {
        // Only start when not running, consent has been answered and tracking is enabled
        if (locationEngine?.isStarted == true ||
            consentEngine?.userConsentState == Consent.UserReply.NOT_HANDLED ||
            trackingDisabled
        ) {
            return
        }
        Timber.d("startLocating")
        locationEngine?.addLocationListener(locationListener)
        locationEngine?.addLocationStatusListener(locationStatusListener)
        locationEngine?.start(LocationAccuracy.BEST_AVAILABLE)
    }

    private fun stopLocating() {
        // A null engine gives null, not false, so execution continues, and the null-safe calls do
        // nothing.
        if (locationEngine?.isStarted == false) {
            return
        }
        Timber.d("stopLocating")
        locationEngine?.removeLocationListener(locationListener)
        locationEngine?.removeLocationStatusListener(locationStatusListener)
        locationEngine?.stop()
    }

    private fun onLocationUpdate(location: Location) {
        // Updates the flow first, then HEREManager. StateFlow skips a value equal to the current
        // one, but HEREManager receives every update.
        _locationState.value = location
        hereManager.setLocation(MapLocation.fromGeoCoordinates(location.coordinates))
    }

    private val locationStatusListener =
        object : LocationStatusListener {
            override fun onFeaturesNotAvailable(features: MutableList<LocationFeature>) {
                for (feature in features) {
                    Timber.d("Feature not available: %s", feature.name)
                }
            }

            override fun onStatusChanged(locationEngineStatus: LocationEngineStatus) {
                // Also detaches the listeners when the engine stops on its own, not only through
                // stopLocating, so removal may happen twice.
                if (LocationEngineStatus.ENGINE_STOPPED === locationEngineStatus) {
                    locationEngine?.removeLocationListener(locationListener)
                    locationEngine?.removeLocationStatusListener(this)
                }
            }
        }
}

/*
 * Runs one car session: it builds the initial screen stack, keeps it in step with login state and
 * language, and feeds device locations to the chargers screen. Language and session-state streams
 * are subscribed in init, and onCreateScreen must run before any location arrives because it sets
 * mapDelegate. Location work follows start and stop: onStart, with fine location granted, puts the
 * service in the foreground and requests updates, and onStop removes the listener again.
 */
package com.selnozo.companion.car

import android.Manifest
import android.content.Intent
import android.location.Location
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.core.location.LocationListenerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.screen.MapDelegate
import com.selnozo.companion.car.screen.NearbyChargersScreen
import com.selnozo.companion.car.screen.PermissionScreen
import com.selnozo.companion.car.screen.TextPromptScreen
import com.selnozo.companion.car.utils.hasFineLocationPermission
import com.selnozo.companion.car.utils.location.FusionEngine
import com.selnozo.companion.car.utils.location.LocationEngine
import com.selnozo.companion.car.utils.location.Priority
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.subscribeNext
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.SessionState
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localizedContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class VFCarSession(
    private val service: VFCarAppService,
    private val session: ISessionManager,
    private val repository: StationsRepository,
    private val preference: AppSharedPreference
) : Session(), DefaultLifecycleObserver {

    /**
     * Created on first use, so no FusionEngine exists until location is first requested or the
     * listener is removed.
     */
    private val locationEngine: LocationEngine by lazy {
        createFusionEngine(this)
    }

    /**
     * Every fix goes through dispatchLocation and onLocationReceived into updateLocation, the one
     * place mapDelegate is notified.
     */
    private val locationListener = LocationListenerCompat { location ->
        dispatchLocation(this, location)
    }

    private var lastLocation: Location? = null

    private lateinit var mapDelegate: MapDelegate

    private val disposables = CompositeDisposable()

    /**
     * The language flow is collected in lifecycleScope and ends with the session lifecycle; the
     * session-state stream is delivered on the main thread and kept in disposables for onDestroy.
     */
    init {
        lifecycle.addObserver(this)
        VFLocale.getInstance()
            .observeLanguage()
            .onEach(::handleLanguageChanged)
            .launchIn(lifecycleScope)
        session.getSessionRelay()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeNext(::handleSessionChanged)
            .addTo(disposables)
    }

    private fun handleLanguageChanged(language: String) {
        Timber.i("[AA-194] ===> language = $language")
        val screenManager = carContext.getCarService(ScreenManager::class.java)
        // Only the last screen in screenStack is handled; an empty stack skips the change.
        if (screenManager.screenStack.isNotEmpty()) {
            val current = screenManager.screenStack.last()
            current.invalidate()
            // Screens opt in by implementing LanguageCallback; others get only the o call.
            if (current is LanguageCallback) {
                current.onLanguageChanged()
            }
        }
    }

    private fun handleSessionChanged(state: SessionState) {
        val screenManager = carContext.getCarService(ScreenManager::class.java)
        if (screenManager.screenStack.isNotEmpty()) {
            val current = screenManager.screenStack.last()

            Timber.i("[AA-155] ===> Session = $state, screen = $current")

            // Example: two logged-out states in a row add one TextPromptScreen, because on the
            // second the prompt is already last; a later LoggedIn closes it only if it is still
            // the last screen.
            when (state) {
                SessionState.LoggedIn -> {
                    if (current is TextPromptScreen) {
                        current.close()
                    }
                }

                else -> {
                    if (current !is TextPromptScreen) {
                        Timber.i("[AA-160] ===> add `TextPromptScreen`")
                        screenManager.push(TextPromptScreen(carContext))
                    }
                }
            }
        }
    }

    private fun dispatchLocation(session: VFCarSession, location: Location) {
        session.onLocationReceived(location)
    }

    /**
     * Example: without fine location and without login the list is [chargers, permission, prompt];
     * chargers and permission go to screenManager.push in that order and the prompt is returned. With
     * both in place the list holds only the chargers screen, which is returned directly.
     */
    override fun onCreateScreen(intent: Intent): Screen {
        val chargersScreen = NearbyChargersScreen(carContext, preference, repository)
        // Must be set before any location reaches updateLocation; the lateinit field throws if
        // read earlier.
        mapDelegate = chargersScreen
        val list = mutableListOf<Screen>(chargersScreen)
        if (!hasLocationPermission()) {
            list.add(
                PermissionScreen(
                    carContext,
                    carContext.localizedContext()
                        .getString(R.string.msg_aacp_use_app_grant_access),
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            )
        }
        if (!session.isSessionActive()) {
            list.add(
                TextPromptScreen(
                    carContext
                )
            )
        }
        if (list.size > 1) {
            val screenManager = carContext.getCarService(ScreenManager::class.java)
            list.dropLast(1).forEach { screen ->
                screenManager.push(screen)
            }
        }
        return list.last()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.i("[AA-111] ===> VFCarSession#onCreate")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * The session-state subscription from init lives in disposables and is handled here, while the
     * language collection relies on lifecycleScope.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
        Timber.i("[AA-124] ===> VFCarSession#onDestroy")
    }

    private fun hasLocationPermission(): Boolean {
        return carContext.hasFineLocationPermission()
    }

    private fun createFusionEngine(session: VFCarSession): FusionEngine {
        return FusionEngine(session.carContext)
    }

    private fun requestLocationUpdates() {
        // The last known location is forwarded first so the map can move before the first update;
        // a null result stores null and notifies nobody.
        updateLocation(locationEngine.getLastLocation())

        // locationListener is the same object removed in startLocationUpdates, which is why it is
        // a field rather than a new lambda per request.
        locationEngine.requestUpdates(
            Priority.HIGH_ACCURACY,
            1000L,
            locationListener
        )
    }

    private fun onLocationReceived(location: Location) {
        Timber.d("[AA-84] ===> Received location: $location")
        updateLocation(location)
    }

    /**
     * lastLocation is overwritten even with null, but mapDelegate only ever receives non-null
     * locations.
     */
    private fun updateLocation(value: Location?) {
        lastLocation = value
        lastLocation?.let {
            mapDelegate.onLocationChanged(it)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        requestLocationUpdatesOnStart()
    }

    /**
     * With fine location granted this ends updates by removing the listener; the foreground state
     * entered in onStart is not changed here.
     */
    override fun onStop(owner: LifecycleOwner) {
        startLocationUpdatesIfPermitted()
    }

    private fun requestLocationUpdatesOnStart() {
        // Without fine location neither the foreground notification nor updates start, so the
        // chargers screen gets no locations.
        if (!hasLocationPermission()) return

        // Foreground is entered before updates are requested; the service's started flag means
        // repeated starts post nothing new.
        service.startLocationForeground()

        Timber.i("[AA-68] ===> Requesting location updates")
        requestLocationUpdates()
    }

    private fun startLocationUpdates() {
        // stop receiving location updates
        locationEngine.removeListener(locationListener)
    }

    /**
     * Uses the same fine-location check as requestLocationUpdatesOnStart.
     */
    private fun startLocationUpdatesIfPermitted() {
        if (!hasLocationPermission()) return
        startLocationUpdates()
    }

}

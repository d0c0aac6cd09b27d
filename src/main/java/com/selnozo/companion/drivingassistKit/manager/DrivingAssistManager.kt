/*
 * Runs remote parking and summon sessions: it turns UI controls into remote-control use cases,
 * watches vehicle component relays after login, and pushes errors and status events into one event
 * relay. A non-null session id marks an active session. Start or resume sets it, and cancel,
 * ending parking states or an information-display value of 24 clear it. While a session is active,
 * BLE advertising runs. For park-in and park-out, a per-second countdown also runs and emits a
 * timeout event at zero. onUserLoggedIn fills a subscription container that onUserSwitched clears,
 * and a separate heartbeat timer started by startTTL publishes keep-alives until clearSession.
 */
package com.selnozo.companion.drivingassistKit.manager

import javax.inject.Inject
import javax.inject.Singleton

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.here.sdk.core.GeoCoordinates
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.navigateToAppSettings
import com.selnozo.companion.core.extensions.subscribeNext
import com.selnozo.companion.core.extensions.subscribeSilently
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.core.extensions.validity.validValue
import com.selnozo.companion.core.extensions.withSchedulers
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.drivingassistKit.R
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonBleReq
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlResp
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepository
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.wrapper.support.GnssSupporter
import com.selnozo.companion.map.wrapper.support.LocationPermissionSupporter
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toGearStatus
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.random.Random

/**
 * Singleton scope means the timers, session fields and subscriptions below are shared by every
 * caller of the injected manager.
 */
@Singleton
class DrivingAssistManager @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val repository: DrivingAssistRepository,
    private val remoteControlManager: IRemoteControlManager,
    private val gson: Gson,
    private val notificationManager: INotificationManager,
    private val buildConfigManager: BuildConfigManager,
    private val hereManager: HEREManager,
    private val bleManager: IBleManager
) : IDrivingAssistManager {

    companion object {

        // Remote session countdown, in milliseconds
        private const val SESSION_COUNTER_START = 240_000L
        /**
         * Both the tick interval of the countdown timer and the amount each tick subtracts, so one
         * tick equals one second of countdown.
         */
        private const val SESSION_COUNTER_PERIOD = 1_000L

    }

    /**
     * Last start-or-resume use case. It is replayed when the handshake relay reports 1, and pause
     * and cancel clear it so that replay stops.
     */
    private var currentUseCases: RemoteItemUseCases? = null
    /**
     * Latest car position, null until both latitude and longitude have a valid value. The login
     * subscription pairs each new coordinate with the last value of the other and overwrites this
     * field, and requestSafetyCheck reads it.
     */
    private var carLocation: Location? = null
    /**
     * Only its nullness is read: non-null means a session is active, which gates pause, cancel,
     * Abort and Failed events, and the distance check.
     */
    private var activeSessionId: String? = null

    /**
     * Park option of the last start or resume; it chooses between the summon radius and the
     * remote-parking radius in the distance check.
     */
    private var parkOption: RPJsonControlReq.ParkOption? = null

    /**
     * Shared sink for status, error and timeout events. As a publish relay it keeps nothing, so
     * subscribers only see events emitted after they subscribe, and countdown timeouts are emitted
     * from the timer thread.
     */
    private val eventRelay = PublishRelay.create<Any?>()
    /**
     * Last state from observeRpStatus; start-or-resume and pause read it to refuse sending while
     * the state is Abort or Failed.
     */
    private var remoteParkingStatus: RemoteItemStates.RemoteParking = RemoteItemStates.RemoteParking.Off

    // start or resume
    private val bleUuid = UUID.randomUUID()

    /**
     * Holds every subscription made by onUserLoggedIn so onUserSwitched can drop them together.
     */
    private val disposables = CompositeDisposable()

    // TTL
    private var ttlTimer = Timer()
    /**
     * A cancelled java.util.Timer cannot schedule again, so startTTL creates a fresh Timer and
     * task each time.
     */
    private var ttlTask = TTLTask()

    // Timeout
    private val sessionCounterRelay = BehaviorRelay.createDefault(SESSION_COUNTER_START)
    /**
     * The countdown relay above starts at 240000 ms, and as a behavior relay it hands a new
     * subscriber of observeErrors the remaining milliseconds at once. This timer and its task are
     * replaced together by startSessionCounter, the same way as the heartbeat pair.
     */
    private var sessionCounterTimer = Timer()
    private var sessionCounterTask = SessionCounterTask()

    //region TICK - SESSION COUNTER

    private fun startSessionCounter() {
        // Cancels any running countdown first, so calling start again restarts from the full
        // 240000 ms instead of running two countdowns.
        sessionCounterTask.cancel()
        sessionCounterTimer.cancel()

        // Reset before scheduling so the first tick, which runs at once with zero delay, sees
        // 240000 and emits 239000.
        sessionCounterRelay.accept(SESSION_COUNTER_START)

        replaceSessionCounterTimer(Timer())

        sessionCounterTask = SessionCounterTask()
        sessionCounterTimer.scheduleAtFixedRate(sessionCounterTask, 0, SESSION_COUNTER_PERIOD)

        Timber.d("DRIVING_ASSIST_LOGS: SessionCounter started")
    }

    /**
     * Stops the countdown and resets the relay to the full value, so observers of observeErrors
     * see 240000 again after a stop or timeout. With no countdown running it just cancels idle
     * objects.
     */
    private fun stopSessionCounter() {
        sessionCounterTask.cancel()
        sessionCounterTimer.cancel()

        Timber.d("DRIVING_ASSIST_LOGS: SessionCounter stopped")

        sessionCounterRelay.accept(SESSION_COUNTER_START)
    }

    /**
     * Cancels the outgoing timer before swapping, so its background thread ends even if the caller
     * had not cancelled it.
     */
    private fun replaceSessionCounterTimer(value: Timer) {
        sessionCounterTimer.cancel()
        sessionCounterTimer = value
    }

    /**
     * Inner class so each run reaches this manager's relay and event sink; it runs on the Timer's
     * own background thread.
     */
    inner class SessionCounterTask : TimerTask() {

        override fun run() {
            tickSessionCounter()
        }

    }

    private fun tickSessionCounter() {
        // Subtracts one period and keeps the result only if it is not negative: 1000 gives 0 and
        // is emitted, while 0 gives -1000, becomes null and takes the timeout path. Starting at
        // 240000 with ticks at 0 s, 1 s and so on, the relay reaches 0 at 239 s and the timeout
        // fires at 240 s.
        val value = sessionCounterRelay.value?.minus(SESSION_COUNTER_PERIOD)?.takeIf { it >= 0 }

        if (value != null) {
            Timber.d("DRIVING_ASSIST_LOGS: SessionCounter sent: $value")

            sessionCounterRelay.accept(value)
        } else {
            Timber.d("DRIVING_ASSIST_LOGS: SessionCounter timeout")

            // Stopped before emitting, so the timer has ended and the relay is back at 240000 when
            // Timeout observers react.
            stopSessionCounter()

            eventRelay.accept(DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.Timeout)
        }
    }

    //endregion

    override fun observeProgress(): Observable<*> {
        // Emits a pair: whether the vehicle connection is CONNECTED, and the RP status mapped from
        // the raw code. Nothing is emitted until both relays have produced a value; after that,
        // one pair follows each change of either.
        return Observable.combineLatest(
            vehicleComponentManager.getRelay<NetworkConnectingStatus>(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS),
            vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_RP_STATUS),
            WokenUpCombiner()
        )
    }

    /**
     * Exposes the countdown milliseconds, not error objects; the current value replays to new
     * subscribers.
     */
    override fun observeErrors(): Observable<*> {
        return sessionCounterRelay
    }

    /**
     * Summon radius from build config; the distance check uses it when the stored park option is
     * Summon.
     */
    override fun getDistanceMeters(): Double {
        return buildConfigManager.getConfig().summonSafetyRadiusInMeters
    }

    override fun wakeUpVehicle(): Completable {
        return repository.refresh()
    }

    /**
     * Returns whatever stream remoteControlManager.disableItems gives for DOORS.
     */
    override fun observeParkState(): Observable<*> {
        return remoteControlManager.disableItems(RemoteItem.DOORS)
    }

    /**
     * Returns the shared event relay carrying preflight, information-display, distance, timeout
     * and remote-control error events.
     */
    override fun observeSummonState(): Observable<*> {
        return eventRelay
    }

    /**
     * Emits the gear status derived from the gear-position relay, dropping repeats of the same
     * status in a row.
     */
    override fun observeLocation(): Observable<*> {
        return vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.VEHICLE_STATUS_GEAR_POSITION)
            .toGearStatus()
            .distinctUntilChanged()
    }

    //region Preflight

    private val gnssSupporter = GnssSupporter()
    private val locationPermissionSupporter = LocationPermissionSupporter()

    /**
     * Returns true or false only when permissions are held, a LocationManager exists and GNSS is
     * on. It returns false when the LocationManager is missing. It returns null when GNSS is off
     * (a GNSS request is shown) or when permissions are missing and an asynchronous request
     * starts, so callers must try again later on null.
     */
    override fun requestSafetyCheck(
        fragment: Fragment,
        herePositioningProvider: HEREPositioningProvider,
        safetyRadiusInMeters: Double,
    ): Boolean? {
        // Cast with as? so a missing location service yields null instead of throwing; both
        // branches below test it.
        val locationManager = fragment.requireContext()
            .getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // Both location and BLE permissions are needed; if either is missing, the request branch
        // asks for the combined list.
        if (locationPermissionSupporter.hasPermissions(fragment.requireContext())
            && bleManager.hasPermissions(fragment.requireContext())
        ) {

            // Started before locationState is read; right after a first start the state can still
            // be empty, which gives a null location and a false result.
            herePositioningProvider.start()

            if (locationManager != null) {
                if (!gnssSupporter.isGnssOn(locationManager)) {
                    gnssSupporter.requestGnss(fragment, GnssSupporter.defaultRequest())

                    Timber.d("DRIVING_ASSIST_LOGS: isGnssOn = false")
                } else {
                    val myLocation = herePositioningProvider.locationState
                        .value
                        ?.coordinates

                    val myLatitude = myLocation?.latitude
                    val myLongitude = myLocation?.longitude

                    val carLocation = this.carLocation

                    var distance: Double? = null
                    if (myLocation != null && carLocation != null) {
                        distance = carLocation.toGeoCoordinates().distanceTo(myLocation)
                    }

                    Timber.d("DRIVING_ASSIST_LOGS: myLocation = $myLatitude,$myLongitude" +
                            ", carLocation = $carLocation" +
                            ", distance = $distance" +
                            ", safetyRadiusInMeters = $safetyRadiusInMeters")

                    val currentCarLocation = this.carLocation

                    // Example: a car 30 m away with a 50 m radius gives true, and 80 m gives
                    // false. With no car fix yet (carLocation null) the result is also false. The
                    // comparison is <=, so exactly 50 m passes.
                    return currentCarLocation != null
                            && myLocation != null
                            && currentCarLocation.toGeoCoordinates().distanceTo(myLocation) <= safetyRadiusInMeters
                }
            } else {
                Timber.d("DRIVING_ASSIST_LOGS: locationManager null")

                return false
            }
        } else {
            // Asks for BLE and location permissions together. Denial shows a rationale dialog. A
            // grant starts positioning and may prompt for GNSS, but no distance result comes back
            // from this call.
            RxPermission.with(fragment.requireContext())
                .setPermissions(bleManager.getRequiredPermissions() + locationPermissionSupporter.getPermissions())
                .setDenyCallback {
                    showLocationRationale(fragment, it)
                }
                .requestIfGranted {
                    Timber.d("DRIVING_ASSIST_LOGS: Location permissions granted")

                    herePositioningProvider.start()

                    if (locationManager != null) {
                        if (!gnssSupporter.isGnssOn(locationManager)) {
                            gnssSupporter.requestGnss(fragment, GnssSupporter.defaultRequest())

                            Timber.d("DRIVING_ASSIST_LOGS: isGnssOn = false")
                        }
                    } else {
                        Timber.d("DRIVING_ASSIST_LOGS: locationManager null")
                    }
                }
        }

        // Reached when GNSS was off or when permissions were requested.
        return null
    }

    /**
     * Offers only a path to the app settings screen, and cancel just closes the dialog; the denied
     * permission list is not used.
     */
    private fun showLocationRationale(fragment: Fragment, permissions: List<String>) {
        OptionsDialogFragment.show(
            fragmentManager = fragment.childFragmentManager,
            cancelable = true,
            titleText = fragment.context?.getString(R.string.CA50001_selnozo_would_like),
            messageText = fragment.getString(R.string.CA50001_location_permission_rationale),
            negativeButtonText = R.string.common_btn_cancel,
            positiveButtonText = R.string.common_btn_go_to_setting,
            onPositiveNavigationListener = {
                openAppSettings(fragment)
            },
        )
    }

    private fun openAppSettings(fragment: Fragment) {
        fragment.requireContext().navigateToAppSettings()
    }

    //endregion

    //region Errors

    private fun getMarketingName(): VehicleType.MarketingName? {
        // Marketing name of the valid vehicle, or null when the vehicle list has no valid value;
        // the event factories receive it with each code.
        return vehicleManager.vehicleListRelay
            .validValue()
            ?.vehicleType
            ?.marketingName
    }

    /**
     * Turns Abort and Failed into self-check events, but only while a session is active; other
     * states emit nothing.
     */
    private fun handleRemoteStatus(status: RemoteItemStates.RemoteParking) {
        if (status == RemoteItemStates.RemoteParking.Abort) {
            if (activeSessionId != null) {
                eventRelay.accept(DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.Aborted)
            }
        } else if (status == RemoteItemStates.RemoteParking.Failed) {
            if (activeSessionId != null) {
                eventRelay.accept(DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.Failed)
            }
        }
    }

    /**
     * Abort and Failed block start-or-resume and pause; Finished and Off do not.
     */
    private fun isTerminalStatus(status: RemoteItemStates.RemoteParking): Boolean {
        return listOf(
            RemoteItemStates.RemoteParking.Abort,
            RemoteItemStates.RemoteParking.Failed
        ).contains(status)
    }

    //endregion

    override fun onUserLoggedIn() {
        // Each valid vehicle-list emission subscribes to the control-response JSON relay. Every
        // value is base64-decoded to UTF-8, parsed with Gson and reduced to whether park-in was
        // selected, and any decode or parse error maps to false.
        val parkInTriggered = vehicleManager.vehicleListRelay
            .filterValid()
            .flatMap {
                vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_RESPONE_CONTROL_JSON)
                    .filterValid()
            }
            .map {
                try {
                    val json = SecurityUtils.decodeBase64NoWrap(it)
                        .toString(Charsets.UTF_8)

                    val response = gson.fromJson(json, RPJsonControlResp::class.java)

                    // A null parse result compares unequal and gives false.
                    response?.mhuAutoParkSelected == RPJsonControlResp.MhuAutoParkSelected.RPParkIn
                } catch (e: Exception) {
                    false
                }
            }
            .distinctUntilChanged()

        // Park-in
        parkInTriggered
            .withSchedulers()
            .subscribeNext {
                Timber.d("DRIVING_ASSIST_LOGS: Park-in trigger: $it")

                // Because of the repeat filter above, a notification fires once per switch to
                // true: the values true, true, false, true notify twice.
                if (it) {
                    // Notification id in 1..3000: nextInt(3000) returns 0..2999 and one is added.
                    val id = Random.nextInt(3000) + 1

                    // Metadata carries the VIN under vinCode, or is null when there is no valid
                    // vehicle.
                    notificationManager.onNotificationReceived(
                        FcmNotification(
                            "$id",
                            NotificationCategory.DrivingAssistParkIn.value,
                            metadata = vehicleManager.vehicleListRelay
                                .validValue()
                                ?.vinCode
                                ?.let { mapOf("vinCode" to it) }
                        )
                    )
                }
            }
            .addTo(disposables)

        // A handshake value of 1 replays the last start-or-resume use case, unless pause or cancel
        // has cleared it. Repeated equal values are filtered by observeRemoteState, so 0, 1, 1, 0,
        // 1 replays twice.
        observeRemoteState()
            .withSchedulers()
            .subscribeNext {
                Timber.d("DRIVING_ASSIST_LOGS: observeAdasTboxHandshaking: $it")

                if (it == 1) {
                    currentUseCases?.let {
                        remoteControlManager.control(it)
                    }
                }
            }
            .addTo(disposables)

        // CApp self-check - Preflight
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_SELF_PRECONDITION_CHECK)
            .filterValid()
            .withSchedulers()
            .subscribeNext {
                Timber.d("DRIVING_ASSIST_LOGS: ADAS_REMOTE_STATUS_SELF_PRECONDITION_CHECK: $it")

                // Codes the factory does not map come back null and are dropped.
                val event = DrivingAssistEvents.ADASRemoteStatus.SelfPreconditionCheck
                    .from(it, getMarketingName())

                if (event != null) {
                    eventRelay.accept(event)
                }
            }
            .addTo(disposables)

        // Remote control errors
        remoteControlManager.enableItems(RemoteItem.REMOTE_PARKING, RemoteItem.DOORS)
            .withSchedulers()
            .subscribeNext {
                // Only error responses become events; other responses from enableItems are ignored
                // here.
                if (it is RemoteItemResponses.Errors) {
                    Timber.d("DRIVING_ASSIST_LOGS: remote control failed: $it")

                    eventRelay.accept(DrivingAssistEvents.RemoteControl(it))
                }
            }
            .addTo(disposables)

        // RP state
        observeRpStatus()
            .subscribeNext {
                Timber.d("DRIVING_ASSIST_LOGS: RP status: $it")

                // This subscription applies no schedulers, so it runs on whatever thread the
                // remote-control stream emits on.
                remoteParkingStatus = it

                // Called before the session id is cleared below, so Abort and Failed still see an
                // active session and emit their events.
                handleRemoteStatus(it)

                // Abort, Finished, Failed and Off all end the session: the id is cleared, the
                // countdown reset and advertising stopped. currentUseCases is kept, so a later
                // handshake value of 1 can still replay it.
                if (listOf(
                        RemoteItemStates.RemoteParking.Abort,
                        RemoteItemStates.RemoteParking.Finished,
                        RemoteItemStates.RemoteParking.Failed,
                        RemoteItemStates.RemoteParking.Off
                    ).contains(it)
                ) {
                    activeSessionId = null

                    stopSessionCounter()

                    bleManager.stopAdvertising()
                }
            }
            .addTo(disposables)

        // Car location
        Observable.combineLatest(
            vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LATITUDE).filterValid(),
            vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).filterValid(),
            CarLocationCombiner()
        )
            .withSchedulers()
            .subscribeNext { carLocation = it }
            .addTo(disposables)

        // Remote control error codes
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_REMOTE_ERROR_CODE)
            .filterValid()
            .withSchedulers()
            .filter(ErrorCodeFilter())
            .map(ValidAdasStatusMapper())
            .subscribeNext {
                (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_ERRORCODE) as VehicleComponentRelay<Int>)
                    .accept(it)
            }
            .addTo(disposables)

        // REQ_INFORMATION_DISPLAY
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_REQ_INFORMATION_DISPLAY)
            .filterValid()
            .withSchedulers()
            .subscribeNext {
                Timber.d("DRIVING_ASSIST_LOGS: ADAS_REMOTE_STATUS_REQ_INFORMATION_DISPLAY: $it")

                // Codes the factory does not map return null and send no event.
                val event = DrivingAssistEvents.ADASRemoteStatus.ReqInfoDisplay
                    .from(it, getMarketingName())

                if (event != null) {
                    eventRelay.accept(event)
                }

                // 24 clears the session id and stops advertising without touching the countdown or
                // currentUseCases.
                if (it == 24) {
                    activeSessionId = null

                    bleManager.stopAdvertising()
                }
            }
            .addTo(disposables)

        // Safety radius exceeded
        Observable.combineLatest(
            Observable.combineLatest(
                vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LATITUDE).filterValid(),
                vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).filterValid(),
                VehicleLocationCombiner()
            ),
            hereManager.observeValidity()
                .ofType(Validity.Valid::class.java)
                .map { it.value as MapLocation },
            BiFunction<Location, MapLocation, Unit> { carLocation, myLocation ->
                val radius = when (parkOption) {
                    // Summon sessions use the summon radius; every other or absent park option
                    // uses the remote-parking radius. parkOption is set only by start-or-resume
                    // and is not cleared by cancel.
                    RPJsonControlReq.ParkOption.Summon -> getDistanceMeters()
                    else -> getSafetyRadius()
                }

                // Fires on each car or phone update while a session is active and the distance
                // exceeds the radius, so the event repeats until the session ends or the gap
                // closes. Example: 120 m against a 100 m radius emits, while 100 m does not.
                if (isSessionActive() && carLocation.toGeoCoordinates().distanceTo(myLocation.toGeoCoordinates()) > radius) {
                    val myLocationString = myLocation.coordinatesText
                    val distance = carLocation.toGeoCoordinates().distanceTo(myLocation.toGeoCoordinates())

                    Timber.d("DRIVING_ASSIST_LOGS: myLocation = $myLocationString" +
                            ", carLocation = $carLocation" +
                            ", distance = $distance" +
                            ", safetyRadiusInMeters = $radius")

                    val event = DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck
                        .DistanceExceedsLimit

                    eventRelay.accept(event)
                }
            }
        )
            .withSchedulers()
            .subscribeSilently()
            .addTo(disposables)
    }

    /**
     * Logout runs the same teardown as a user switch.
     */
    override fun onUserLoggedOut() = onUserSwitched()

    /**
     * activeSessionId, currentUseCases, parkOption and BLE advertising are not reset here, so a
     * new login starts with those values.
     */
    override fun onUserSwitched() {
        // clear() keeps the container usable, so a later onUserLoggedIn can add subscriptions.
        // The countdown and heartbeat timers are stopped.
        disposables.clear()

        stopSessionCounter()
        clearSession()
    }

    /**
     * Cancels only the heartbeat timer and task; startTTL must be called again to resume, since it
     * replaces both.
     */
    override fun clearSession() {
        ttlTask.cancel()
        ttlTimer.cancel()

        Timber.d("DRIVING_ASSIST_LOGS: TTL stopped")
    }

    /**
     * Returns the remote-control manager's timestamp as is.
     */
    override fun getTtlMs(): Long {
        return remoteControlManager.timestamp
    }

    /**
     * Remote-parking radius from build config, used for every park option except Summon.
     */
    override fun getSafetyRadius(): Double {
        return buildConfigManager.getConfig().remoteParkingSafetyRadiusInMeters
    }

    /**
     * The first heartbeat runs at once (delay 0), then one follows every periodMs; a zero or
     * negative period makes Timer throw IllegalArgumentException. Calling it again replaces the
     * running heartbeat.
     */
    override fun startTTL(periodMs: Long) {
        ttlTask.cancel()
        ttlTimer.cancel()

        replaceTtlTimer(Timer())

        ttlTask = TTLTask()
        ttlTimer.scheduleAtFixedRate(ttlTask, 0, periodMs)

        Timber.d("DRIVING_ASSIST_LOGS: TTL started")
    }

    private fun replaceTtlTimer(value: Timer) {
        ttlTimer.cancel()
        ttlTimer = value
    }

    /**
     * Public so callers can check the same flag that gates pause, cancel and the distance events.
     */
    fun isSessionActive(): Boolean = activeSessionId != null

    override fun sendControl(
        control: IDrivingAssistManager.Controls,

        parkOption: RPJsonControlReq.ParkOption?,
        straightDirection: RPJsonControlReq.StraightDirection?,
        pressButtonState: RPJsonControlReq.PressButtonState?,
        parkOutMode: RPJsonControlReq.ParkOutMode?,
        parkOutDirection: RPJsonControlReq.ParkOutDirection?,
        summonType: RPJsonControlReq.SummonType?,
        summonLat: Float?,
        summonLong: Float?,
        summonVehicleLat: Float?,
        summonVehicleLong: Float?
    ) {
        // Built for every control, though only start-or-resume, pause and cancel send it.
        val reqJson = gson.toJson(
            RPJsonControlReq(
                parkOption,
                straightDirection,
                pressButtonState,
                parkOutMode,
                parkOutDirection,
                summonType,
                summonLat,
                summonLong,
                summonVehicleLat,
                summonVehicleLong
            )
        )

        Timber.d("DRIVING_ASSIST_LOGS#sendControl: control = $control, reqJsonStr = $reqJson")

        // NO_REQUEST, GET_CURRENT_LOCATION and LOCK_DOOR send fixed use cases with no request JSON
        // and no session or state checks.
        when (control) {
            IDrivingAssistManager.Controls.NO_REQUEST -> {
                remoteControlManager.control(RemoteItemUseCases.RemoteParkingNoRequest)
            }

            IDrivingAssistManager.Controls.START_OR_RESUME -> {
                // In Abort or Failed the command is not sent; instead the failure event is emitted
                // again, and only if a session is still active.
                if (isTerminalStatus(remoteParkingStatus)) {
                    handleRemoteStatus(remoteParkingStatus)
                } else {
                    // Advertising always uses the one UUID made at construction, and that same id
                    // goes into every scanning request.
                    bleManager.startAdvertising(bleUuid)

                    // A resume inside an active session keeps its id and does not restart the
                    // countdown. Only a new session starts the countdown, and only for park-in or
                    // park-out, so summon sessions have none.
                    if (!isSessionActive()) {
                        activeSessionId = UUID.randomUUID().toString()

                        if (listOf(
                                RPJsonControlReq.ParkOption.RPParkIn,
                                RPJsonControlReq.ParkOption.RPParkOut
                            ).contains(parkOption)
                        ) {
                            startSessionCounter()
                        }
                    }

                    // The scanning request carries the advertising UUID and mode as strings; both
                    // JSON payloads are base64-encoded before they go into the use case map.
                    val bleReqJson = gson.toJson(
                        RPJsonBleReq(
                            bleUuid.toString(),
                            bleManager.getAdvertiseMode().toString()
                        )
                    )

                    val useCase = RemoteItemUseCases.RemoteParkingStartOrResume(
                        mapOf(
                            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON to
                                    SecurityUtils.encodeBase64(reqJson.toByteArray(Charsets.UTF_8)),
                            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_BLE_SCANNING_REQUEST_JSON to
                                    SecurityUtils.encodeBase64(bleReqJson.toByteArray(Charsets.UTF_8))
                        )
                    )

                    // Stored for the handshake replay in onUserLoggedIn.
                    currentUseCases = useCase

                    remoteControlManager.control(useCase)

                    // Stored after the control is sent, for the radius choice in the distance
                    // check.
                    this.parkOption = parkOption
                }
            }

            IDrivingAssistManager.Controls.PAUSE -> {
                // Not sent in Abort or Failed, or without a session. Clearing currentUseCases
                // stops a later handshake value of 1 from restarting the paused run, while the
                // countdown keeps running during the pause.
                if (!isTerminalStatus(remoteParkingStatus) && isSessionActive()) {
                    currentUseCases = null

                    remoteControlManager.control(
                        RemoteItemUseCases.RemoteParkingPause(
                            mapOf(
                                VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON to
                                        SecurityUtils.encodeBase64(reqJson.toByteArray(Charsets.UTF_8))
                            )
                        )
                    )
                }
            }

            IDrivingAssistManager.Controls.CANCEL -> {
                // The cancel command goes out only in an active session, but the local state below
                // is reset either way.
                if (isSessionActive()) {
                    remoteControlManager.control(
                        RemoteItemUseCases.RemoteParkingCancel(
                            mapOf(
                                VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON to
                                        SecurityUtils.encodeBase64(reqJson.toByteArray(Charsets.UTF_8))
                            )
                        )
                    )
                }

                activeSessionId = null

                currentUseCases = null

                bleManager.stopAdvertising()

                // Uses the parkOption argument, not the stored field, so the countdown is reset
                // only when the caller passes park-in or park-out here.
                if (listOf(
                        RPJsonControlReq.ParkOption.RPParkIn,
                        RPJsonControlReq.ParkOption.RPParkOut
                    ).contains(parkOption)
                ) {
                    stopSessionCounter()
                }
            }

            IDrivingAssistManager.Controls.GET_CURRENT_LOCATION -> {
                remoteControlManager.control(RemoteItemUseCases.RemoteParkingCurrentLocation)
            }

            IDrivingAssistManager.Controls.LOCK_DOOR -> {
                remoteControlManager.control(RemoteItemUseCases.DoorsLock)
            }
        }
    }

    //region Heartbeat

    inner class TTLTask : TimerTask() {

        /**
         * Runs on the heartbeat Timer's thread, once per period.
         */
        override fun run() {
            Timber.d("DRIVING_ASSIST_LOGS: TTL sent")

            sendHeartBeat()
        }

    }

    /**
     * Does nothing without a valid vehicle. The alias is inserted unquoted, so serializeParams must
     * return a JSON value; each beat gets a new trans_id.
     */
    private fun sendHeartBeat() {
        vehicleManager.vehicleListRelay
            .validValue()
            ?.vinCode
            ?.let { vin ->
                val topic = "/vehicles/${vin}/push/rp/heartbeat"

                val alias = remoteControlManager.serializeParams(
                    mapOf(
                        VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_KEEP_ALIVE to "1"
                    )
                )

                if (alias != null) {
                    val transId = UUID.randomUUID().toString()

                    // The timestamp is epoch milliseconds, and the body is assembled by string
                    // concatenation rather than through Gson.
                    val message = "{ \"timestamp\": ${System.currentTimeMillis()}, \"content\": $alias" +
                            ", \"trans_id\": \"$transId\", \"version\": \"1.2\" }"

                    Timber.d("DRIVING_ASSIST_LOGS: sendHeartBeat: topic = $topic, data = $message")

                    vehicleComponentManager.publishTopicData(topic, message)
                } else {
                    Timber.d("DRIVING_ASSIST_LOGS: sendHeartBeat alias not found")
                }
            }
    }

    //endregion

    fun observeRpStatus(): Observable<RemoteItemStates.RemoteParking> {
        // Keeps only RemoteParking states from the REMOTE_PARKING stream, so the cast in the
        // mapper cannot fail.
        return remoteControlManager.disableItems(RemoteItem.REMOTE_PARKING)
            .filter(ObserveRpStatusFilter())
            .map(ObserveRpStatusMapper())
    }

    /**
     * Repeated equal values are dropped, so the handshake replay fires on changes to 1, not on
     * every report.
     */
    override fun observeRemoteState(): Observable<Int> {
        return vehicleComponentManager.getRelay<Int>(
            VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_ADAS_TBOX_HANDSHAKING
        )
            .filterValid()
            .distinctUntilChanged()
    }

    /**
     * Car position used by the combiners and the distance checks, latitude first and longitude
     * second.
     */
    data class Location(val latitude: Double, val longitude: Double) {

        /**
         * Needed for distanceTo, whose result the distance checks compare with the meter radii.
         */
        fun toGeoCoordinates(): GeoCoordinates {
            return GeoCoordinates(latitude, longitude)
        }

        /**
         * Plain text for logs: Location(1.5, 2.0) prints 1.5,2.0.
         */
        override fun toString(): String {
            return "$latitude,$longitude"
        }

    }

}

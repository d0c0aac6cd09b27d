/*
 * A Hilt view model that turns remote control item states, climate component timestamps and
 * vehicle list changes into LiveData for a climate screen, and sends the user's climate requests
 * to the remote control manager as use cases. The init block wires every stream. States reach
 * applyStates, which maps each kind into fan speed, AC, front defrost or driver level. Timestamps
 * set lastUpdatedTime and outdated, and a timer later marks the data outdated. Driver level
 * requests pass through a debounced relay. featureDisposables sits inside disposables and is
 * cleared on each distinct vehicle list emission.
 */
package com.selnozo.companion.main.ui.climate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVF5FanSpeed
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class ClimateVF5ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager, private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlManager: IRemoteControlManager,
) : BaseViewModel() {

    /**
     * Starts true so the screen shows its empty state until a vehicle config arrives, and it is
     * set back to true if that stream fails.
     */
    val emptyState = MutableLiveData(true)
    val remoteAcOn = MutableLiveData(false)
    /**
     * This and the next two start as Invalid until a state arrives, and an Initialized state for
     * their item resets them to Invalid.
     */
    val fanSpeed = MutableLiveData(ClimateVF5FanSpeed.Invalid)
    val acSwitchMode = MutableLiveData(ClimateSwitchMode.Invalid)
    val frontDefrostMode = MutableLiveData(ClimateSwitchMode.Invalid)
    /**
     * Null means the level is unknown, and an Initialized state for CLIMATE_DRIVER_TEMP resets it
     * to null.
     */
    val driverAcLevel = MutableLiveData<Int?>(null)
    val lastUpdatedTime = MutableLiveData<Long?>(null)
    /**
     * Starts true and stays true until a component timestamp under 60 minutes old is seen.
     */
    val outdated = MutableLiveData(true)
    /**
     * A PublishRelay keeps no past value, so a caller of getResponseRelay sees only responses
     * accepted after it subscribes.
     */
    private val responseRelay = PublishRelay.create<RemoteItemResponses>()
    /**
     * Posted false on every distinct vehicle list emission and true only when the AirConditioner
     * feature stream holds true.
     */
    var acEnabled = MutableLiveData(false)
    private val driverAcLevelRelay = PublishRelay.create<Int>()
    /**
     * Cleared, not disposed, on each vehicle list change, so it can take the next AC feature
     * subscription.
     */
    private val featureDisposables = CompositeDisposable()

    /**
     * observeValidity must run first. It registers featureDisposables with disposables before any AC
     * feature subscription is added to featureDisposables.
     */
    init {
        observeValidity()
        observeEmptyState()
        observeRemoteAcState()
        observeLastUpdatedTime()
        observeResponses()
        observeStates()
        observeDriverAcLevel()
    }

    fun getAcSwitchMode(): LiveData<ClimateSwitchMode> = acSwitchMode

    fun getDriverAcLevel(): LiveData<Int?> = driverAcLevel

    fun getFanSpeed(): LiveData<ClimateVF5FanSpeed> = fanSpeed

    fun getFrontDefrostMode(): LiveData<ClimateSwitchMode> = frontDefrostMode

    fun getLastUpdatedTime(): LiveData<Long?> = lastUpdatedTime

    fun getResponseRelay(): PublishRelay<RemoteItemResponses> = responseRelay

    fun getOutdated(): LiveData<Boolean> = outdated

    /**
     * A null request does nothing, true sends ClimateACOn and false sends ClimateACOff.
     */
    fun setAirConditioner(requestedState: Boolean?) {
        requestedState
            ?.let { state ->
                val useCase = if (state) RemoteItemUseCases.ClimateACOn else RemoteItemUseCases.ClimateACOff
                remoteControlManager.control(useCase)
            }
    }

    fun setDriverAcLevel(level: Int?) {
        // The level is not sent here: observeDriverAcLevel sends it only after the debounce, and
        // null is dropped.
        level?.let(driverAcLevelRelay::accept)
    }

    fun setFrontDefrost(requestedState: Boolean?) {
        requestedState
            ?.let { state ->
                val useCase = if (state) RemoteItemUseCases.ClimateFrontDefrostOn else RemoteItemUseCases.ClimateFrontDefrostOff
                // Same mapping as setAirConditioner: true turns front defrost on, false turns it
                // off, and null sends nothing.
                remoteControlManager.control(useCase)
            }
    }

    fun getAcEnabled(): LiveData<Boolean> = acEnabled

    fun getEmptyState(): LiveData<Boolean> = emptyState

    fun getRemoteAcOn(): LiveData<Boolean> = remoteAcOn

    /** --- IMPLEMENTATIONS --- */
    private fun subscribeAirConditioner() {
        // The stream is subscribed on the IO scheduler, which is why the result is posted rather
        // than set.
        this
            .remoteControlManager
            .observeFeatures(RemoteControlConfig.FeatureName.AirConditioner)
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                // acEnabled is true when any element of the emitted collection is true, so for
                // example [false, true] gives true.
                acEnabled.postValue(true in it)
            }
            .addTo(featureDisposables)
    }

    // Added to disposables: ends when the view model is cleared
    private fun observeDriverAcLevel() =
        this
            .driverAcLevelRelay
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeSafelyOnNext { level ->
                val useCase = RemoteItemUseCases.ClimateDriverACLevel(level)
                // If levels 3, 4 and 5 arrive less than 500 ms apart, only 5 is sent, once 500 ms
                // pass with no newer level.
                this.remoteControlManager.control(useCase)
            }
            .addTo(disposables)

    /**
     * Watches four climate component keys. The cast treats each emission as Validity<Long>, and
     * unwrapValid passes on the timestamp in milliseconds.
     */
    private fun observeLastUpdatedTime() =
        this
            .vehicleComponentManager.observeComponents(
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL,
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS,
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AC_LEVEL,
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_FRONT_DEFROST,
            )
            .observeOnMain()
            .map { it as Validity<Long> }.unwrapValid()
            .doOnNext {
                val delta = System.currentTimeMillis() - it
                // For an update 59 minutes old, delta is 3,540,000 ms, below 3,600,000, so
                // outdated is false.
                val outdated = delta >= TimeUnit.MINUTES.toMillis(60)
                this@ClimateVF5ViewModel.lastUpdatedTime.postValue(it)
                this@ClimateVF5ViewModel.outdated.postValue(outdated)
            }
            .switchMap {
                // Fires once the last update becomes 60 minutes old
                val delta = System.currentTimeMillis() - it
                val remaining = TimeUnit.MINUTES.toMillis(60) - delta
                // The same update leaves 60,000 ms, so the timer fires one minute later. A
                // negative remaining is clamped to 0 and fires at once. switchMap drops the
                // pending timer when a newer timestamp arrives, so only the latest one counts.
                Observable.timer(if (remaining < 0) 0 else remaining, TimeUnit.MILLISECONDS)
            }
            .subscribe { lastUpdatedTime ->
                Timber.d("LastUpdatedTime: $lastUpdatedTime")
                // Runs when the timer fires, after the latest timestamp has reached 60 minutes
                // old.
                this@ClimateVF5ViewModel.outdated.postValue(true)
            }
            .addTo(disposables)

    /**
     * An empty vehicle list sets emptyState true and a non-empty list sets it false.
     */
    private fun observeEmptyState() =
        this
            .vehicleManager
            .vehicleConfigRelay
            .unwrapValid()
            .subscribe(
                { vehicles -> this@ClimateVF5ViewModel.emptyState.postValue(vehicles.isEmpty()) },
                { error ->
                    this@ClimateVF5ViewModel.emptyState.postValue(true)
                    // After an error the subscription ends, so emptyState stays true for the rest
                    // of the view model's life.
                    Timber.d(error)
                }
            )
            .addTo(disposables)

    /**
     * Mirrors the manager's observeState stream directly into remoteAcOn.
     */
    private fun observeRemoteAcState() =
        this
            .remoteControlManager
            .observeState()
            .subscribeSafelyOnNext { acOn -> remoteAcOn.postValue(acOn) }
            .addTo(disposables)

    /**
     * Forwards each response from the enableItems stream for the four climate items into
     * responseRelay.
     */
    private fun observeResponses() =
        this
            .remoteControlManager
            .enableItems(
                RemoteItem.CLIMATE_FAN_SPEED, RemoteItem.CLIMATE_AC_STATUS, RemoteItem.CLIMATE_DRIVER_TEMP, RemoteItem.CLIMATE_FRONT_DEFROST,
            )
            .subscribeSafelyOnNext { response -> responseRelay.accept(response) }
            .addTo(disposables)

    /**
     * States for the same four items are handled on the IO scheduler, so applyStates posts its
     * values rather than setting them.
     */
    private fun observeStates() =
        this
            .remoteControlManager
            .disableItems(RemoteItem.CLIMATE_FAN_SPEED, RemoteItem.CLIMATE_AC_STATUS, RemoteItem.CLIMATE_DRIVER_TEMP, RemoteItem.CLIMATE_FRONT_DEFROST)
            .subscribeOnIo()
            .subscribeSafelyOnNext { states -> applyStates(states) }
            .addTo(disposables)

    private fun observeValidity() {
        // This ties featureDisposables to the view model's lifetime, so the AC feature subscription is
        // also covered when disposables is.
        featureDisposables.addTo(disposables)
        // distinctUntilChanged keeps an equal repeated emission from clearing and rebuilding the
        // AC feature subscription.
        this
            .vehicleManager
            .vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext { validity -> applyValidity(validity) }
            .addTo(disposables)
    }

    /**
     * This runs for each distinct vehicle list emission. subscribeAirConditioner is called only
     * when the validity holds a value, and each call adds a new subscription to featureDisposables.
     */
    private fun applyValidity(validity: Validity<*>) {
        // Drops the previous AC feature subscription and resets acEnabled, so a stale feature
        // value never carries over to a new vehicle list.
        featureDisposables.clear()
        acEnabled.postValue(false)

        validity
            .getValueOrNull()
            ?.let {
                // Runs only when the validity holds a non-null value, so acEnabled stays false
                // otherwise.
                subscribeAirConditioner()
            }
    }

    private fun applyStates(status: RemoteItemStates) {
        when {
            // Initialized resets only the item named by controlItem. Any other item falls to the
            // empty branch.
            status is RemoteItemStates.Initialized -> {
                when (status.controlItem) {
                    RemoteItem.CLIMATE_FAN_SPEED -> fanSpeed.postValue(ClimateVF5FanSpeed.Invalid)
                    RemoteItem.CLIMATE_AC_STATUS -> acSwitchMode.postValue(ClimateSwitchMode.Invalid)
                    RemoteItem.CLIMATE_FRONT_DEFROST -> frontDefrostMode.postValue(ClimateSwitchMode.Invalid)
                    RemoteItem.CLIMATE_DRIVER_TEMP -> driverAcLevel.postValue(null)
                    else -> {}
                }
            }

            status is RemoteItemStates.ClimateFanSpeed -> fanSpeed.postValue(ClimateVF5FanSpeed.fromValue(status.level))
            // Off states map to fromValue(0) and On states to fromValue(1), for both AC and front
            // defrost.
            status is RemoteItemStates.ClimateACOff -> acSwitchMode.postValue(ClimateSwitchMode.fromValue(0))
            status is RemoteItemStates.ClimateACOn -> acSwitchMode.postValue(ClimateSwitchMode.fromValue(1))
            // The driver level is posted as received, with no conversion.
            status is RemoteItemStates.ClimateDriverACLevel -> driverAcLevel.postValue(status.level)
            status is RemoteItemStates.ClimateFrontDefrostOff -> frontDefrostMode.postValue(ClimateSwitchMode.fromValue(0))
            status is RemoteItemStates.ClimateFrontDefrostOn -> frontDefrostMode.postValue(ClimateSwitchMode.fromValue(1))
        }
    }

}

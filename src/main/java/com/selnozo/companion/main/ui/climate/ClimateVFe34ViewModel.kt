/*
 * Backs a climate-control screen with observable state for fan speed, air conditioning, front
 * defrost, driver temperature, data age, vehicle presence and remote-control availability. The
 * init block starts every subscription up front, and each one writes into the LiveData fields or
 * relays kept here. Item states from the remote-control manager are mapped onto the four control
 * values, and component timestamps drive the outdated flag. The setters turn UI requests into
 * remote-control use cases, with driver temperature passed through a debounce first.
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
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVFe34FanSpeed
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

/**
 * Depends only on the three injected managers; all subscriptions are added to disposables or
 * featureDisposables.
 */
@HiltViewModel
class ClimateVFe34ViewModel @Inject constructor (
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlManager: IRemoteControlManager
) : BaseViewModel() {

    /**
     * Starts true so the screen assumes no vehicle until the vehicle config stream says otherwise.
     */
    val noVehicles = MutableLiveData(true)
    val featureAvailable = MutableLiveData(false)

    /**
     * The four control values start as Invalid or null and are set back to that whenever their
     * item reports an Initialized state.
     */
    val fanSpeed = MutableLiveData(ClimateVFe34FanSpeed.Invalid)
    val acMode = MutableLiveData(ClimateSwitchMode.Invalid)
    val frontDefrostMode = MutableLiveData(ClimateSwitchMode.Invalid)
    val driverTemp = MutableLiveData<Double?>(null)

    val lastUpdatedTime = MutableLiveData<Long?>(null)
    /**
     * Starts true, so data counts as stale until a timestamp younger than 60 minutes arrives.
     */
    val outdated = MutableLiveData(true)

    /**
     * Filled from the enableItems stream; as a PublishRelay it replays nothing, so a subscriber
     * sees only responses that arrive after it subscribes.
     */
    private val responseRelay = PublishRelay.create<RemoteItemResponses>()

    /**
     * Reset to false on every vehicle list change and set true again only by the air-conditioner
     * feature stream.
     */
    var acEnabled = MutableLiveData(false)

    /**
     * Takes raw temperature requests so that observeTemperatureChanges can debounce them before
     * any control call.
     */
    private val temperatureRelay = PublishRelay.create<Double>()

    /**
     * Holds only the air-conditioner feature subscription, so it can be cleared on a vehicle
     * change without touching the other subscriptions.
     */
    private val featureDisposables = CompositeDisposable()

    /**
     * Each call starts one independent subscription; observeValidity goes first so
     * featureDisposables is already inside disposables before any feature subscription is added to
     * it.
     */
    init {
        observeValidity()
        observeVehicles()
        observeRemoteConnection()
        observeLastUpdatedTime()
        observeResponses()
        observeStates()
        observeTemperatureChanges()
    }

    /**
     * acEnabled becomes true only if the emitted collection contains true, so [false, true] gives
     * true and an empty collection gives false.
     */
    private fun observeAcFeature() {
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.AirConditioner)
            .subscribeOnIo()
            .subscribeSafelyOnNext { acEnabled.value = true in it }
            .addTo(featureDisposables)
    }

    /**
     * A 500 ms debounce sends only the last value of a burst: requests of 20.0, 20.5 and 21.0
     * within 500 ms of each other send just 21.0, 500 ms after the last one.
     */
    private fun observeTemperatureChanges() {
        temperatureRelay
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeSafelyOnNext { temp -> remoteControlManager.control(RemoteItemUseCases.ClimateDriverTemp(temp)) }
            .addTo(disposables)
    }

    private fun observeLastUpdatedTime() {
        // The four climate components share one timestamp stream, which is cast to a Validity of
        // Long and unwrapped to the raw millisecond value.
        vehicleComponentManager.observeComponents(
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_FRONT_DEFROST
        ).observeOnMain()
            .map { it as com.selnozo.companion.core.extensions.validity.Validity<Long> }.unwrapValid()
            .doOnNext { lastUpdatedTime ->
                val isOutdated =
                    System.currentTimeMillis() - lastUpdatedTime >= TimeUnit.MINUTES.toMillis(60L)

                // The lambda parameter shadows the field, so this. is needed to reach the
                // LiveData.
                this.lastUpdatedTime.value = lastUpdatedTime
                this.outdated.value = isOutdated
            }
            // Waits until the data reaches 60 minutes of age, then marks it outdated
            .switchMap { lastUpdatedTime ->
                val remainingDuration =
                    TimeUnit.MINUTES.toMillis(60L) - (System.currentTimeMillis() - lastUpdatedTime)

                // switchMap drops the previous timer when a newer timestamp arrives. Data updated
                // 45 minutes ago gets a 15-minute timer; data 70 minutes old gives a negative
                // remainder, clamped to 0, so the timer fires at once.
                Observable.timer(
                    if (remainingDuration < 0) 0L else remainingDuration,
                    TimeUnit.MILLISECONDS
                )
            }
            .observeOnMain()
            .subscribe { lastUpdateTime ->
                Timber.d("LastUpdatedTime: $lastUpdateTime")

                // The value received here is the timer's 0 rather than the timestamp, so the log
                // never shows the real update time.
                outdated.value = true
            }
            .addTo(disposables)
    }

    /**
     * noVehicles is true when the valid config list is empty. An error also sets it true, and
     * after that this subscription gets no further updates.
     */
    private fun observeVehicles() {
        vehicleManager.vehicleConfigRelay
            .unwrapValid()
            .subscribe(
                { noVehicles.value = it.isEmpty() },
                {
                    noVehicles.value = true
                    Timber.d(it)
                }
            ).addTo(disposables)
    }

    /**
     * featureAvailable mirrors whatever the remote-control state stream emits.
     */
    private fun observeRemoteConnection() {
        remoteControlManager.observeState()
            .subscribeSafelyOnNext { featureAvailable.value = it }
            .addTo(disposables)
    }

    /**
     * Enables the four climate items and forwards every response into responseRelay for the screen
     * to read through getResponseRelay.
     */
    private fun observeResponses() {
        remoteControlManager
            .enableItems(
                RemoteItem.CLIMATE_FAN_SPEED,
                RemoteItem.CLIMATE_AC_STATUS,
                RemoteItem.CLIMATE_DRIVER_TEMP,
                RemoteItem.CLIMATE_FRONT_DEFROST
            )
            .subscribeSafelyOnNext { responseRelay.accept(it) }
            .addTo(disposables)
    }

    /**
     * Initialized states reset the matching value to Invalid or null. All other listed state types
     * set a concrete value, and unlisted states are ignored.
     */
    private fun observeStates() {
        remoteControlManager
            .disableItems(
                RemoteItem.CLIMATE_FAN_SPEED,
                RemoteItem.CLIMATE_AC_STATUS,
                RemoteItem.CLIMATE_DRIVER_TEMP,
                RemoteItem.CLIMATE_FRONT_DEFROST
            )
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                if (it is RemoteItemStates.Initialized) {
                    when (it.controlItem) {
                        RemoteItem.CLIMATE_FAN_SPEED -> {
                            fanSpeed.value = ClimateVFe34FanSpeed.Invalid
                        }

                        RemoteItem.CLIMATE_AC_STATUS -> {
                            acMode.value = ClimateSwitchMode.Invalid
                        }

                        RemoteItem.CLIMATE_FRONT_DEFROST -> {
                            frontDefrostMode.value = ClimateSwitchMode.Invalid
                        }

                        RemoteItem.CLIMATE_DRIVER_TEMP -> {
                            driverTemp.value = null
                        }

                        else -> {
                        }
                    }
                } else {
                    when (it) {
                        is RemoteItemStates.ClimateFanSpeed -> {
                            fanSpeed.value = ClimateVFe34FanSpeed.fromValue(it.level)
                        }

                        is RemoteItemStates.ClimateACOff -> {
                            // Off maps through fromValue(0) and on through fromValue(1), for both
                            // AC and front defrost.
                            acMode.value =
                                ClimateSwitchMode.fromValue(0)
                        }

                        is RemoteItemStates.ClimateACOn -> {
                            acMode.value =
                                ClimateSwitchMode.fromValue(1)
                        }

                        is RemoteItemStates.ClimateDriverTemp -> {
                            driverTemp.value = it.temp
                        }

                        is RemoteItemStates.ClimateFrontDefrostOff -> {
                            frontDefrostMode.value =
                                ClimateSwitchMode.fromValue(0)
                        }

                        is RemoteItemStates.ClimateFrontDefrostOn -> {
                            frontDefrostMode.value =
                                ClimateSwitchMode.fromValue(1)
                        }
                        else -> {}
                    }
                }
            }.addTo(disposables)
    }

    /**
     * featureDisposables is added into disposables so the feature subscription shares the
     * ViewModel's disposal.
     */
    private fun observeValidity() {
        featureDisposables.addTo(disposables)

        // distinctUntilChanged keeps an identical repeated list from restarting the feature
        // subscription.
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext {
                // Cancels the previous vehicle's feature subscription and resets acEnabled, so a
                // stale true from that vehicle never carries over.
                featureDisposables.clear()

                acEnabled.value = false

                // Only a list with a value restarts feature observation; otherwise acEnabled stays
                // false.
                if (it.getValueOrNull() != null) {
                    observeAcFeature()
                }
            }.addTo(disposables)
    }

    /**
     * A null request sends nothing; true sends ClimateACOn and false sends ClimateACOff.
     */
    fun setAcState(requestedState: Boolean?) {
        requestedState?.let {
            remoteControlManager.control(
                if (it) RemoteItemUseCases.ClimateACOn else RemoteItemUseCases.ClimateACOff
            )
        }
    }

    /**
     * The Float is widened to Double and queued on the debounce relay rather than sent straight
     * away.
     */
    fun setDriverTemp(temp: Float?) {
        temp?.let { temperatureRelay.accept(it.toDouble()) }
    }

    /**
     * The level is passed through as is, with no range check here.
     */
    fun setFanSpeed(level: Int?) {
        level?.let { remoteControlManager.control(RemoteItemUseCases.ClimateFanSpeed(it)) }
    }

    fun setFrontDefrost(requestedState: Boolean?) {
        requestedState?.let {
            remoteControlManager.control(
                if (requestedState) RemoteItemUseCases.ClimateFrontDefrostOn else RemoteItemUseCases.ClimateFrontDefrostOff
            )
        }
    }

    /**
     * The getters return the same objects under read-only LiveData types, although the fields
     * themselves are public.
     */
    fun getAcMode(): LiveData<ClimateSwitchMode> = acMode

    fun getDriverTemp(): LiveData<Double?> = driverTemp

    fun getFanSpeed(): LiveData<ClimateVFe34FanSpeed> = fanSpeed

    fun getFrontDefrostMode(): LiveData<ClimateSwitchMode> = frontDefrostMode

    fun getLastUpdatedTime(): LiveData<Long?> = lastUpdatedTime

    /**
     * Returns the relay itself, so callers can also push responses into it.
     */
    fun getResponseRelay(): PublishRelay<RemoteItemResponses> = responseRelay

    fun getOutdated(): LiveData<Boolean> = outdated

    fun getAcEnabled(): LiveData<Boolean> = acEnabled

    fun getNoVehicles(): LiveData<Boolean> = noVehicles

    fun getFeatureAvailable(): LiveData<Boolean> = featureAvailable
}

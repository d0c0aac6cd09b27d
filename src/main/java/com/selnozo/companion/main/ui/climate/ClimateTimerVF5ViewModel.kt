/*
 * Exposes a vehicle's climate schedule settings to the UI and sends changes to the car through the
 * remote control manager. On every distinct vehicle emission it drops its previous subscriptions.
 * If a vehicle is present, it observes the state and response streams for six schedule items.
 * States are written into LiveData fields that start from default values, and raw responses are
 * passed on through a relay. The setters only execute use cases, so the LiveData changes only when
 * the vehicle reports back a new state.
 */
package com.selnozo.companion.main.ui.climate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.extensions.subscribeOnNext
import com.selnozo.companion.core.extensions.validity.valueOrNull
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isClimateScheduleEnabled
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

@HiltViewModel
class ClimateTimerVF5ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteControlManager: IRemoteControlManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleDeviceKeyManager: IVehicleDeviceKeyManager
) : BaseViewModel() {
    /**
     * Holds only the per-vehicle subscriptions, so they can be cleared on each vehicle change
     * without touching the base class disposables.
     */
    private val compositeDisposable = CompositeDisposable()

    private val scheduleEnabled = MutableLiveData(false)
    /**
     * Placeholder shown until the vehicle reports a departure time; its pattern follows the
     * device's 12/24-hour setting.
     */
    private val departureTime = MutableLiveData(if (CAppUnitConverter.is24HourFormat()) "--:--" else "--:-- AM/PM")
    /**
     * Each field is seeded from a getDefault method, so observers never see null before the first
     * remote state arrives.
     */
    private val driverTemp = MutableLiveData(getDefaultDriverTemp())
    private val fanSpeed = MutableLiveData(getDefaultFanSpeed())
    private val schedule = MutableLiveData(getDefaultSchedule())
    private val preconditionDuration = MutableLiveData(getDefaultPreconditionDuration())
    /**
     * PublishRelay replays nothing, so UI subscribers receive only responses emitted after they
     * subscribe.
     */
    private val responseRelay = PublishRelay.create<RemoteItemResponses>()

    init {
        observeVehicleValidity()
    }

    /**
     * Returns a one-entry map of the current time zone only when the device key manager knows the
     * time zone alias; otherwise it returns null and the use case is sent without the extra.
     */
    private fun buildTimeZoneExtra(): Map<VehicleDeviceKeyAlias<*>, String>? {
        val alias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_TIMEZONE
        val deviceKey = vehicleDeviceKeyManager.getDeviceKeys(alias.name)
        val extras = if (deviceKey != null) {
            mapOf(alias to TimeUtils.currentTimeZone())
        } else null

        Timber.d("timeZone extra: $extras")
        return extras
    }

    /**
     * Forwards every response for the six schedule items unchanged into responseRelay for the UI
     * to react to.
     */
    private fun subscribeToResponses() {
        remoteControlManager.enableItems(
            RemoteItem.CLIMATE_SCHEDULE_STATUS,
            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION
        ).subscribeOnNext { remoteItemResponses ->
            responseRelay.accept(remoteItemResponses)
        }.addTo(compositeDisposable);
    }

    private fun subscribeToRemoteStates() {
        remoteControlManager.disableItems(
            RemoteItem.CLIMATE_SCHEDULE_STATUS,
            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
        ).subscribeOnNext {
            Timber.d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${it.controlItem.name}: $it")
            when (it) {
                // On and Off are matched by equality as single states, while the value-carrying
                // states are matched by type.
                RemoteItemStates.ClimateScheduleOn -> {
                    scheduleEnabled.value = true
                }

                RemoteItemStates.ClimateScheduleOff -> {
                    scheduleEnabled.value = false
                }

                is RemoteItemStates.ClimateScheduleDepartureTime -> {
                    departureTime.value = it.utcTime
                }

                is RemoteItemStates.ClimateScheduleDriverTemp -> {
                    // The temperature arrives as a fractional number and is rounded to the nearest
                    // integer, for example 7.5 becomes 8.
                    driverTemp.value = it.temp.roundToInt()
                }

                is RemoteItemStates.ClimateScheduleFanSpeed -> {
                    fanSpeed.value = it.level
                }

                is RemoteItemStates.ClimateScheduleSchedule -> {
                    schedule.value = it.bitmask
                }

                is RemoteItemStates.ClimateSchedulePreconditionDuration -> {
                    preconditionDuration.value = it.durationMin
                }

                else -> {}
            }
        }.addTo(compositeDisposable)
    }

    /**
     * Called once from init, so the view model starts tracking the vehicle as soon as it is
     * created.
     */
    private fun observeVehicleValidity() {
        // Registering the inner composite with the base disposables means the per-vehicle
        // subscriptions are also disposed when the view model's own disposables are.
        compositeDisposable.addTo(disposables)
        vehicleManager.vehicleListRelay.distinctUntilChanged().applySchedulers().subscribeOnNext {
            // Re-subscribe to the schedule items whenever the vehicle changes
            compositeDisposable.clear()
            // With no vehicle, both streams stay unsubscribed and the LiveData fields keep their
            // last values.
            if (it.getValueOrNull() != null) {
                subscribeToRemoteStates()
                subscribeToResponses()
            }
        }.addTo(disposables)
    }

    /**
     * Only departure time and schedule carry the time zone extra, since both depend on wall-clock
     * time.
     */
    fun setDepartureTime(time: String) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleDepartureTime(time, buildTimeZoneExtra()))
    }

    fun setDriverTemp(level: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleDriverTemp(level.toDouble()))
    }

    fun setFanSpeed(level: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleFanSpeed(level))
    }

    fun setPreconditionDuration(duration: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateSchedulePreconditionDuration(duration))
    }

    fun setSchedule(schedule: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleSchedule(schedule, buildTimeZoneExtra()))
    }

    fun setScheduleEnabled(enabled: Boolean) {
        remoteControlManager.control(
            if (enabled) RemoteItemUseCases.ClimateScheduleOn else RemoteItemUseCases.ClimateScheduleOff
        )
    }

    /**
     * Read-only views of the mutable fields, so only remote state updates can change them.
     */
    fun getDepartureTime(): LiveData<String> = departureTime

    fun getDriverTemp(): LiveData<Int> = driverTemp

    fun getFanSpeed(): LiveData<Int> = fanSpeed

    fun getPreconditionDuration(): LiveData<Int> = preconditionDuration

    fun getSchedule(): LiveData<Int> = schedule

    fun getScheduleEnabled(): LiveData<Boolean> = scheduleEnabled

    fun getDefaultFanSpeed() = 0

    fun getDefaultPreconditionDuration() = 30

    fun getDefaultSchedule() = 0

    fun getDefaultDriverTemp() = 7

    fun getResponseRelay(): PublishRelay<RemoteItemResponses> = responseRelay

    /**
     * Reads the latest vehicle without subscribing; a missing vehicle passes a null model code to
     * the remote config check.
     */
    fun isClimateScheduleSupported(): Boolean {
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.valueOrNull()
        return remoteConfigManager.isClimateScheduleEnabled(vehicle?.marketingName)
    }
}

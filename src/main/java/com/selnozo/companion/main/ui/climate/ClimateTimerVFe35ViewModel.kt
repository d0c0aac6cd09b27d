/*
 * Keeps a vehicle's climate schedule as LiveData and sends edits back as remote control use cases.
 * The schedule covers on/off, departure time, both temperatures, fan speed, the schedule bitmask
 * and the precondition duration. At construction it watches the vehicle list relay; each distinct
 * Validity<Vehicle> clears the schedule subscriptions and, when a vehicle is present,
 * resubscribes. The disableItems stream feeds handleScheduleState, which writes the LiveData
 * fields, and the enableItems stream is forwarded into responseRelay. Temperatures cross to and
 * from the vehicle in Celsius and are converted to Fahrenheit for display when the user's unit
 * requires it.
 */
package com.selnozo.companion.main.ui.climate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.celsiusToRoundedFahrenheit
import com.selnozo.companion.core.extensions.fahrenheitToRoundedCelsius
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupC
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ClimateTimerVFe35ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteControlManager: IRemoteControlManager,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    // Subscriptions for the current vehicle's schedule items; cleared whenever the vehicle changes.
    private val scheduleDisposables = CompositeDisposable()

    val scheduleEnabled = MutableLiveData(false)
    /**
     * The placeholder follows the clock format at construction only, and it stays until the
     * vehicle reports a departure time.
     */
    val departureTime = MutableLiveData(if (CAppUnitConverter.is24HourFormat()) "--:--" else "--:-- AM/PM")
    val driverTemp = MutableLiveData(getDefaultDriverTemp())
    /**
     * Both zones start from the driver default, because there is no separate passenger default.
     */
    val passengersTemp = MutableLiveData(getDefaultDriverTemp())
    val fanSpeed = MutableLiveData(getDefaultFanSpeed())
    val schedule = MutableLiveData(getDefaultSchedule())
    val preconditionDuration = MutableLiveData(getDefaultPreconditionDuration())

    /**
     * A PublishRelay replays nothing, so a collector does not see responses emitted before it
     * subscribes.
     */
    private val responseRelay = PublishRelay.create<RemoteItemResponses>()

    fun getScheduleEnabled(): LiveData<Boolean> = scheduleEnabled
    fun getDepartureTime(): LiveData<String> = departureTime
    fun getDriverTemp(): LiveData<Double> = driverTemp
    fun getPassengersTemp(): LiveData<Double> = passengersTemp
    fun getFanSpeed(): LiveData<Int> = fanSpeed
    fun getSchedule(): LiveData<Int> = schedule
    fun getPreconditionDuration(): LiveData<Int> = preconditionDuration

    fun getDefaultFanSpeed(): Int = 0
    fun getDefaultPreconditionDuration(): Int = 30
    fun getDefaultSchedule(): Int = 0
    /**
     * The LiveData fields call this once, at construction, so a later unit switch leaves their
     * defaults unconverted. In Fahrenheit, 24 °C becomes 75.2 °F before rounding.
     */
    fun getDefaultDriverTemp(): Double =
        if (isFahrenheit) (24.0).celsiusToRoundedFahrenheit() else 24.0

    fun getResponseRelay() = responseRelay

    init {
        observeVehicleValidity()
    }

    private fun subscribeToScheduleResponses() {
        // Every response emitted for these seven items is pushed into responseRelay unchanged.
        remoteControlManager.enableItems(
            RemoteItem.CLIMATE_SCHEDULE_STATUS,
            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
            RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP,
            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION
        ).subscribeSafelyOnNext(::relayScheduleResponse).addTo(scheduleDisposables)
    }

    private fun relayScheduleResponse(response: RemoteItemResponses) = responseRelay.accept(response)

    private fun observeScheduleStates() {
        // This stream carries states for the same seven items, and each state is applied through
        // handleScheduleState.
        remoteControlManager.disableItems(
            RemoteItem.CLIMATE_SCHEDULE_STATUS,
            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
            RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP,
            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION
        ).subscribeSafelyOnNext(::handleScheduleState).addTo(scheduleDisposables)
    }

    private fun handleScheduleState(state: RemoteItemStates) {
        Timber.d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${state.controlItem.name}: $state")
        when (state) {
            RemoteItemStates.ClimateScheduleOff -> scheduleEnabled.value = false
            RemoteItemStates.ClimateScheduleOn -> scheduleEnabled.value = true

            is RemoteItemStates.ClimateScheduleDepartureTime -> {
                // The string is stored as received and replaces the placeholder, with no
                // formatting here.
                departureTime.value = state.utcTime
            }

            // Temperatures arrive in Celsius and are shown in the user's unit.
            is RemoteItemStates.ClimateScheduleDriverTemp -> {
                // For example, a reported 22.0 °C is shown as the rounded value of 71.6 °F.
                val newValue = if (isFahrenheit) (state.temp).celsiusToRoundedFahrenheit() else state.temp
                driverTemp.value = newValue
            }

            is RemoteItemStates.ClimateSchedulePassengersTemp -> {
                val newValue = if (isFahrenheit) (state.temp).celsiusToRoundedFahrenheit() else state.temp
                passengersTemp.value = newValue
            }

            is RemoteItemStates.ClimateScheduleFanSpeed -> fanSpeed.value = state.level
            is RemoteItemStates.ClimateScheduleSchedule -> schedule.value = state.bitmask
            is RemoteItemStates.ClimateSchedulePreconditionDuration -> preconditionDuration.value =
                state.durationMin

            is RemoteItemStates.Others -> Unit
            else -> Unit
        }
    }

    private fun observeVehicleValidity() {
        // Nesting the schedule composite inside disposables means the schedule subscriptions are
        // disposed whenever disposables is. Because the composite is only cleared, never disposed,
        // it can still be emptied and reused when the vehicle changes.
        scheduleDisposables.addTo(disposables)
        // distinctUntilChanged stops an equal emission from tearing down and rebuilding the
        // subscriptions, and observeOnMain moves delivery to the main thread.
        vehicleManager
            .vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext(::onVehicleValidityChanged)
            .addTo(disposables)
    }

    private fun onVehicleValidityChanged(vehicleValidity: Validity<Vehicle>) {
        // Clearing first stops the previous vehicle's streams. When no vehicle is present nothing
        // is resubscribed, and the LiveData fields keep their last values.
        scheduleDisposables.clear()
        if (vehicleValidity.getValueOrNull() != null) {
            observeScheduleStates()
            subscribeToScheduleResponses()
        }
    }

    /**
     * None of the setters write LiveData, so displayed values change only when the vehicle's new
     * state returns through handleScheduleState.
     */
    fun setDepartureTime(utcTime: String) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleDepartureTime(utcTime))
    }

    // Temperatures are sent to the vehicle in Celsius.
    fun setDriverTemp(temp: Double) {
        // This is the inverse of the display conversion: 72 °F is about 22.2 °C before rounding.
        val driverTemp = if (isFahrenheit) (temp).fahrenheitToRoundedCelsius() else temp
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleDriverTemp(driverTemp))
    }

    fun setFanSpeed(level: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleFanSpeed(level))
    }

    fun setPassengersTemp(temp: Double) {
        val passengersTemp = if (isFahrenheit) (temp).fahrenheitToRoundedCelsius() else temp
        remoteControlManager.control(RemoteItemUseCases.ClimateSchedulePassengersTemp(passengersTemp))
    }

    fun setPreconditionDuration(duration: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateSchedulePreconditionDuration(duration))
    }

    /**
     * The bitmask is sent unchanged, in the same Int form that schedule holds when the vehicle
     * reports it.
     */
    fun setSchedule(bitmask: Int) {
        remoteControlManager.control(RemoteItemUseCases.ClimateScheduleSchedule(bitmask))
    }

    fun setScheduleEnabled(isEnabled: Boolean) {
        // The flag selects between two distinct use cases rather than being carried as a
        // parameter.
        val useCase = if (isEnabled) RemoteItemUseCases.ClimateScheduleOn else RemoteItemUseCases.ClimateScheduleOff
        remoteControlManager.control(useCase)
    }

    /**
     * This is recomputed on each access from the current vehicle's type, and a missing vehicle
     * passes null to isVehicleInGroupC.
     */
    val isRemoteConfigEnabled: Boolean
        get() = remoteConfigManager.isVehicleInGroupC(
            vehicleManager.vehicleListRelay.currentValue()?.vehicleType
        )

    /**
     * The unit is compared on each access, so this follows the current setting, unlike the
     * defaults captured at construction.
     */
    val isFahrenheit: Boolean
        get() = CAppUnitConverter.getTemperatureSymbol() == Temperature.Fahrenheit.symbolValue
}

/*
 * Backs the climate screen for one vehicle by turning remote-control state events and vehicle
 * component data into LiveData for the view, and user requests into remote-control commands. The
 * init block wires every stream once and adds each subscription to disposables, so all of them end
 * with the view model. Per-vehicle feature subscriptions live in featureDisposables and are
 * rebuilt whenever the vehicle validity changes. Temperatures cross the remote-control boundary in
 * Celsius and are converted to or from Fahrenheit using isFahrenheit at the moment of each
 * conversion. Temperature requests pass through relays debounced by 500 ms, while AC, fan and
 * defrost requests are sent at once.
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
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVFe35FanSpeed
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.unitconverter.models.Temperature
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
class ClimateVFe35ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlManager: IRemoteControlManager,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {
    /**
     * Starts true, so the view treats the list as empty until the first valid vehicle
     * configuration arrives.
     */
    private val _listEmpty = MutableLiveData(true)
    private val _remoteConnected = MutableLiveData(false)
    private val _fanSpeed = MutableLiveData(ClimateVFe35FanSpeed.Invalid)
    private val _acMode = MutableLiveData(ClimateSwitchMode.Invalid)
    private val _frontDefrostMode = MutableLiveData(ClimateSwitchMode.Invalid)
    /**
     * Null means no known temperature; a set value is in the unit that isFahrenheit gave when the
     * state arrived.
     */
    private val _driverTemp = MutableLiveData<Double?>(null)
    private val _passengerTemp = MutableLiveData<Double?>(null)
    private val _lastUpdatedTime = MutableLiveData<Long?>(null)
    /**
     * Starts true, so data counts as expired until observeLastUpdatedTime sees a timestamp.
     */
    private val _lastUpdatedExpired = MutableLiveData(true)
    private val _scheduleEnabled = MutableLiveData(false)
    private val _scheduleDepartureTime = MutableLiveData<Long?>(null)

    /**
     * Has no initial value, so observers see nothing until the ambient temperature relay emits its
     * first state.
     */
    private val _outsideTempValidity = MutableLiveData<Validity<Int>>()
    /**
     * A PublishRelay keeps no history, so a subscriber only gets the responses that arrive after
     * it subscribes.
     */
    private val _responsesRelay = PublishRelay.create<RemoteItemResponses>()
    private var _airConditionerEnabled = MutableLiveData(false)
    private var _climateTimerEnabled = MutableLiveData(false)

    /**
     * These hold raw user input in the display unit; observeDebouncedInputs converts it and sends
     * it.
     */
    private val driverTempRelay = PublishRelay.create<Double>()
    private val passengerTempRelay = PublishRelay.create<Double>()

    private val featureDisposables = CompositeDisposable()

    init {
        // Runs first so that featureDisposables is nested inside disposables before any
        // per-vehicle subscription is added to it.
        observeVehicleValidity()

        observeVehicleListEmpty()
        observeRemoteConnection()
        observeLastUpdatedTime()
        observeOutsideTemp()
        observeRemoteResponses()
        observeRemoteStates()

        observeDebouncedInputs()
    }

    private fun onClimateTimerChanged(enabled: Boolean) {
        _climateTimerEnabled.postValue(enabled)
    }

    private fun observeLastUpdatedTime() {
        // Each emission for these five climate components is cast to a Validity of a millisecond
        // timestamp, and only valid values pass on.
        vehicleComponentManager.observeComponents(
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_FRONT_DEFROST,
        )
            .observeOnMain()
            .map { it as Validity<Long> }.unwrapValid()
            .doOnNext { time ->
                val expired = System.currentTimeMillis() - time >= TimeUnit.MINUTES.toMillis(60)
                // Example: for an update 20 minutes old this posts expired false, and the timer
                // below then waits 40 minutes. For an update 75 minutes old it posts true at once,
                // and the timer delay of minus 15 minutes is clamped to 0.
                _lastUpdatedTime.postValue(time)
                _lastUpdatedExpired.postValue(expired)
            }
            // Marks the data as expired once 60 minutes have passed since the last update
            .switchMap { time ->
                val delay = TimeUnit.MINUTES.toMillis(60) - (System.currentTimeMillis() - time)
                // switchMap drops the previous timer when a newer timestamp arrives, so only the
                // latest update can mark the data as expired.
                Observable.timer(
                    if (delay < 0L) 0L else delay,
                    TimeUnit.MILLISECONDS
                )
            }
            .subscribe { lastUpdateTime ->
                Timber.d("LastUpdatedTime: $lastUpdateTime")
                _lastUpdatedExpired.postValue(true)
            }
            .addTo(disposables)
    }

    private fun observeVehicleListEmpty() {
        vehicleManager.vehicleConfigRelay
            .unwrapValid()
            .subscribe({ list ->
                _listEmpty.postValue(list.isEmpty())
            }, { error ->
                _listEmpty.postValue(true)
                // After an error the stream has ended, so the list stays flagged as empty for the
                // rest of this view model's life.
                Timber.d(error)
            })
            .addTo(disposables)
    }

    private fun observeOutsideTemp() {
        // Debouncing comes before the validity hooks, so Initialized and Invalid states are also
        // held back until 500 ms pass with no newer emission.
        vehicleComponentManager
            .getRelay<Int>(VehicleDeviceKeyAlias.VEHICLE_STATUS_AMBIENT_TEMPERATURE)
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnInitialized { _outsideTempValidity.postValue(Validity.Initialized) }
            .doOnInvalid { _outsideTempValidity.postValue(Validity.Invalid) }
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({ value ->
                _outsideTempValidity.postValue(Validity.Valid(value))
            }, { error ->
                Timber.d(error)
            })
            .addTo(disposables)
    }

    private fun observeRemoteConnection() {
        // postValue is used because the stream may emit off the main thread.
        remoteControlManager.observeState()
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                onRemoteConnectionChanged(it)
            }
            .addTo(disposables)
    }

    private fun onRemoteConnectionChanged(connected: Boolean) {
        _remoteConnected.postValue(connected)
    }

    private fun observeRemoteResponses() {
        remoteControlManager
            .enableItems(
                RemoteItem.CLIMATE_FAN_SPEED,
                RemoteItem.CLIMATE_AC_STATUS,
                RemoteItem.CLIMATE_DRIVER_TEMP,
                RemoteItem.CLIMATE_PASSENGER_TEMP,
                RemoteItem.CLIMATE_FRONT_DEFROST
            )
            .subscribeSafelyOnNext { onRemoteResponse(it) }
            .addTo(disposables)
    }

    private fun onRemoteResponse(response: RemoteItemResponses) = _responsesRelay.accept(response)

    private fun observeRemoteStates() {
        // The stream returned for these seven items, including the two schedule items, delivers
        // the RemoteItemStates that onRemoteState maps to LiveData.
        remoteControlManager
            .disableItems(
                RemoteItem.CLIMATE_FAN_SPEED,
                RemoteItem.CLIMATE_AC_STATUS,
                RemoteItem.CLIMATE_DRIVER_TEMP,
                RemoteItem.CLIMATE_PASSENGER_TEMP,
                RemoteItem.CLIMATE_FRONT_DEFROST,
                RemoteItem.CLIMATE_SCHEDULE_STATUS,
                RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
            )
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                onRemoteState(it)
            }
            .addTo(disposables)
    }

    private fun onRemoteState(status: RemoteItemStates) {
        // An Initialized state resets that item's LiveData to the placeholder it starts with:
        // Invalid, null or false. Items that are not listed are ignored.
        if (status is RemoteItemStates.Initialized) {
            when (status.controlItem) {
                RemoteItem.CLIMATE_FAN_SPEED -> _fanSpeed.postValue(ClimateVFe35FanSpeed.Invalid)
                RemoteItem.CLIMATE_AC_STATUS -> _acMode.postValue(ClimateSwitchMode.Invalid)
                RemoteItem.CLIMATE_FRONT_DEFROST -> _frontDefrostMode.postValue(ClimateSwitchMode.Invalid)
                RemoteItem.CLIMATE_DRIVER_TEMP -> _driverTemp.postValue(null)
                RemoteItem.CLIMATE_PASSENGER_TEMP -> _passengerTemp.postValue(null)
                RemoteItem.CLIMATE_SCHEDULE_STATUS -> _scheduleEnabled.postValue(false)
                RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> _scheduleDepartureTime.postValue(null)
                else -> {}
            }
        } else if (status is RemoteItemStates.ClimateFanSpeed) {
            // Which levels map to which speed is decided by ClimateVFe35FanSpeed.fromValue.
            _fanSpeed.postValue(ClimateVFe35FanSpeed.fromValue(status.level))
        } else if (status is RemoteItemStates.ClimateACOff) {
            // Off and on states for both AC and front defrost map to switch values 0 and 1.
            _acMode.postValue(ClimateSwitchMode.fromValue(0))
        } else if (status is RemoteItemStates.ClimateACOn) {
            _acMode.postValue(ClimateSwitchMode.fromValue(1))
        } else if (status is RemoteItemStates.ClimateDriverTemp) {
            val temp = status.temp
            // The state carries Celsius; in Fahrenheit mode the value is converted and rounded
            // before it is shown.
            _driverTemp.postValue(if (isFahrenheit) temp.celsiusToRoundedFahrenheit() else temp)
        } else if (status is RemoteItemStates.ClimatePassengersTemp) {
            val temp = status.temp
            _passengerTemp.postValue(if (isFahrenheit) temp.celsiusToRoundedFahrenheit() else temp)
        } else if (status is RemoteItemStates.ClimateFrontDefrostOff) {
            _frontDefrostMode.postValue(ClimateSwitchMode.fromValue(0))
        } else if (status is RemoteItemStates.ClimateFrontDefrostOn) {
            _frontDefrostMode.postValue(ClimateSwitchMode.fromValue(1))
        } else if (status is RemoteItemStates.ClimateScheduleOff) {
            _scheduleEnabled.postValue(false)
        } else if (status is RemoteItemStates.ClimateScheduleOn) {
            _scheduleEnabled.postValue(true)
        } else if (status is RemoteItemStates.ClimateScheduleDepartureTime) {
            // A departure time string that does not parse as a Long posts null, the same as having
            // no departure time.
            _scheduleDepartureTime.postValue(status.utcTime.toLongOrNull())
        }
    }

    private fun observeVehicleValidity() {
        // Nesting featureDisposables here means disposing disposables also disposes the per-vehicle
        // subscriptions.
        featureDisposables.addTo(disposables)

        // distinctUntilChanged stops an equal repeated validity from clearing and rebuilding the
        // feature subscriptions.
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeSafelyOnNext { validity ->
                onVehicleValidityChanged(validity)
            }
            .addTo(disposables)
    }

    /**
     * clear() rather than dispose() keeps featureDisposables usable for the next vehicle's
     * subscriptions. Both flags drop to false first so the previous vehicle's features are never
     * shown. With no value they stay false and no features are observed.
     */
    private fun onVehicleValidityChanged(validity: Validity<*>) {
        featureDisposables.clear()

        _airConditionerEnabled.postValue(false)
        _climateTimerEnabled.postValue(false)

        validity.getValueOrNull()?.let {
            observeFeatureStates()
        }
    }

    private fun observeDebouncedInputs() {
        // Example: three changes within 500 ms send only the last value, 500 ms after the final
        // change.
        driverTempRelay
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeSafelyOnNext {
                sendDriverTemp(it)
            }
            .addTo(disposables)

        passengerTempRelay
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeSafelyOnNext {
                sendPassengerTemp(it)
            }
            .addTo(disposables)
    }

    private fun sendDriverTemp(temp: Double) {
        // The manager receives Celsius; the conversion uses isFahrenheit at send time, not at the
        // time the input was taken.
        remoteControlManager.control(
            RemoteItemUseCases.ClimateDriverTemp(
                if (isFahrenheit) temp.fahrenheitToRoundedCelsius() else temp
            )
        )
    }

    private fun sendPassengerTemp(temp: Double) {
        // Same conversion as sendDriverTemp, for the passenger side.
        remoteControlManager.control(
            RemoteItemUseCases.ClimatePassengersTemp(
                if (isFahrenheit) temp.fahrenheitToRoundedCelsius() else temp
            )
        )
    }

    /**
     * These subscriptions go to featureDisposables, so the next vehicle change cancels them.
     */
    private fun observeFeatureStates() {
        // Each emission is a collection of flags: the feature counts as enabled when any entry is
        // true, and an empty collection means disabled.
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.AirConditioner)
            .subscribeOnIo()
            .subscribeSafelyOnNext { onAirConditionerEnabledChanged(true in it) }
            .addTo(featureDisposables)

        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.ClimateTimer)
            .subscribeOnIo()
            .subscribeSafelyOnNext { onClimateTimerChanged(true in it) }
            .addTo(featureDisposables)
    }

    private fun onAirConditionerEnabledChanged(enabled: Boolean) {
        _airConditionerEnabled.postValue(enabled)
    }

    /**
     * Read on every access, so a unit change takes effect on the next state or send without
     * rebuilding any stream.
     */
    val isFahrenheit: Boolean
        get() = CAppUnitConverter.getTemperatureSymbol() == Temperature.Fahrenheit.symbolValue

    /** Marketing name of the current vehicle; null while no vehicle is known. */
    val marketingName: VehicleType.MarketingName?
        get() = vehicleManager.vehicleListRelay.value?.getValueOrNull()?.vehicleType?.marketingName

    /**
     * A null request is ignored and no command is sent.
     */
    fun requestAirConditioner(requestedState: Boolean?) {
        requestedState?.let { enabled ->
            remoteControlManager.control(
                if (enabled) RemoteItemUseCases.ClimateACOn else RemoteItemUseCases.ClimateACOff
            )
        }
    }

    fun requestDriverTemp(temp: Float?) {
        // Only queues the value; the command goes out after the 500 ms debounce.
        temp?.let { driverTempRelay.accept(it.toDouble()) }
    }

    /**
     * A null level does nothing; any other level is passed on as is.
     */
    fun requestFanSpeed(level: Int?) {
        level?.let {
            remoteControlManager.control(RemoteItemUseCases.ClimateFanSpeed(it))
        }
    }

    fun requestFrontDefrost(requestedState: Boolean?) {
        requestedState?.let { defrost ->
            remoteControlManager.control(
                if (defrost) RemoteItemUseCases.ClimateFrontDefrostOn
                else RemoteItemUseCases.ClimateFrontDefrostOff
            )
        }
    }

    fun requestPassengerTemp(temp: Float?) {
        temp?.let { passengerTempRelay.accept(it.toDouble()) }
    }

    /**
     * The getters expose read-only LiveData views, so only this class posts values.
     */
    fun getAcMode(): LiveData<ClimateSwitchMode> = _acMode

    fun getScheduleDepartureTime(): LiveData<Long?> = _scheduleDepartureTime

    fun getScheduleEnabled(): LiveData<Boolean> = _scheduleEnabled

    fun getDriverTemp(): LiveData<Double?> = _driverTemp

    fun getFanSpeed(): LiveData<ClimateVFe35FanSpeed> = _fanSpeed

    fun getFrontDefrostMode(): LiveData<ClimateSwitchMode> = _frontDefrostMode

    fun getLastUpdatedTime(): LiveData<Long?> = _lastUpdatedTime

    fun getOutsideTempValidity(): LiveData<Validity<Int>> = _outsideTempValidity

    fun getPassengerTemp(): LiveData<Double?> = _passengerTemp

    fun getResponsesRelay(): PublishRelay<RemoteItemResponses> = _responsesRelay

    fun getLastUpdatedExpired(): LiveData<Boolean> = _lastUpdatedExpired

    fun getAirConditionerEnabled(): LiveData<Boolean> = _airConditionerEnabled

    fun getClimateTimerEnabled(): LiveData<Boolean> = _climateTimerEnabled

    fun getListEmpty(): LiveData<Boolean> = _listEmpty

    fun getRemoteConnected(): LiveData<Boolean> = _remoteConnected

    companion object
}

/*
 * Turns live vehicle climate readings into LiveData for a climate screen. The fan level, rear
 * defrost, driver temperature and passenger temperature each come from a relay on
 * vehicleComponentManager. When a reading is invalid, its field is reset to Invalid or null. Valid
 * readings are unwrapped, mapped where needed, and stored. A separate stream over the same four
 * components gives a last-update timestamp, which drives a staleness flag through a 60-minute
 * timer. Every subscription starts in init and is added to disposables.
 */
package com.selnozo.companion.main.ui.climate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveData
import com.selnozo.companion.core.extensions.bindToLiveDataLogged
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVF30FanSpeed
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class ClimateVF30ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
) : BaseViewModel() {

    /**
     * Starts true, so the screen treats the user as having no vehicles until the vehicle config
     * relay first emits.
     */
    private val _noVehicles = MutableLiveData(true)

    private val _fanSpeed = MutableLiveData(ClimateVF30FanSpeed.Invalid)
    private val _switchMode = MutableLiveData(ClimateSwitchMode.Invalid)
    private val _driverTemperature = MutableLiveData<Double?>(null)
    private val _passengerTemperature = MutableLiveData<Double?>(null)
    private val _lastUpdatedTime = MutableLiveData<Long?>(null)
    /**
     * Starts true, so data counts as outdated until a timestamp arrives.
     */
    private val _isLastUpdatedOld = MutableLiveData(true)

    val driverTemp: LiveData<Double?> get() = _driverTemperature
    val fanSpeed: LiveData<ClimateVF30FanSpeed> get() = _fanSpeed
    val lastSyncDate: LiveData<Long?> get() = _lastUpdatedTime
    val passengerTemp: LiveData<Double?> get() = _passengerTemperature
    val rearDefrost: LiveData<ClimateSwitchMode> get() = _switchMode
    /**
     * hasSimulated exposes the staleness flag, and simulatedMode exposes the empty-vehicle-list
     * flag.
     */
    val hasSimulated: LiveData<Boolean> get() = _isLastUpdatedOld
    val simulatedMode: LiveData<Boolean> get() = _noVehicles

    init {
        observeVehicleListEmpty()
        observeLastUpdatedTime()
        observeFanSpeed()
        observeRearDefrost()
        observeDriverTemperature()
        observePassengerTemperature()
    }

    //region Observe
    private fun observeDriverTemperature() {
        // doOnInvalid runs before unwrapValid drops the invalid item, so an invalid reading clears
        // the old temperature instead of leaving it on screen.
        vehicleComponentManager
            .getRelay<Double>(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE)
            .subscribeOnIo()
            .observeOnMain()
            .doOnInvalid { _driverTemperature.value = null }
            .unwrapValid()
            .subscribe { _driverTemperature.value = it }
            .addTo(disposables)
    }

    private fun observeFanSpeed() {
        // Raw blow levels go through ClimateVF30FanSpeed.fromValue before reaching _fanSpeed.
        vehicleComponentManager
            .getRelay<Int>(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL)
            .subscribeOnIo()
            .observeOnMain()
            .doOnInvalid { _fanSpeed.value = ClimateVF30FanSpeed.Invalid }
            .unwrapValid()
            .map { rawValue -> ClimateVF30FanSpeed.fromValue(rawValue) }
            .bindToLiveDataLogged(_fanSpeed)
            .addTo(disposables)
    }

    private fun observeLastUpdatedTime() {
        // Emissions are cast unchecked to Validity<Long>, and invalid timestamps are dropped
        // before they reach the flags.
        vehicleComponentManager
            .observeComponents(
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL,
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_REAR_DEFROST,
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE,
                VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE
            )
            .observeOnMain()
            .map { it as com.selnozo.companion.core.extensions.validity.Validity<Long> }.unwrapValid()
            .doOnNext { lastUpdateTime ->
                val isLastUpdatedOld = System.currentTimeMillis() - lastUpdateTime >= TimeUnit.MINUTES.toMillis(60)
                // For a timestamp 45 minutes old, the age is under 60 minutes, so the flag is set
                // to false.
                _lastUpdatedTime.value = lastUpdateTime
                _isLastUpdatedOld.value = isLastUpdatedOld
            }
            // Wait until the last update is 60 minutes old, then mark it as outdated
            .switchMap { lastUpdateTime ->
                var waiting = TimeUnit.MINUTES.toMillis(60) - (System.currentTimeMillis() - lastUpdateTime)
                // For a timestamp 45 minutes old, waiting is 15 minutes. At 70 minutes old it
                // would be minus 10 minutes and is clamped to 0, so the timer fires at once.
                // Because switchMap drops the previous timer, each newer timestamp restarts the
                // countdown.
                if (waiting < 0) waiting = 0
                Observable.timer(waiting, TimeUnit.MILLISECONDS)
            }
            .observeOnMain()
            .subscribe { lastUpdateTime ->
                Timber.d("LastUpdatedTime: $lastUpdateTime")
                // The value received here is the timer's tick rather than the timestamp. Reaching
                // this point only means 60 minutes have passed since the latest update.
                _isLastUpdatedOld.value = true
            }
            .addTo(disposables)
    }

    private fun observeRearDefrost() {
        // Raw rear defrost values are mapped through ClimateSwitchMode.fromValue. Invalid values
        // show as ClimateSwitchMode.Invalid.
        vehicleComponentManager
            .getRelay<Int>(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_REAR_DEFROST)
            .subscribeOnIo()
            .observeOnMain()
            .doOnInvalid { _switchMode.value = ClimateSwitchMode.Invalid}
            .unwrapValid()
            .subscribe { value -> _switchMode.value = ClimateSwitchMode.fromValue(value) }
            .addTo(disposables)
    }

    private fun observeVehicleListEmpty() {
        // Only the size of the unwrapped vehicle config list is used here.
        vehicleManager.vehicleConfigRelay
            .unwrapValid()
            .subscribe({ vehicles ->
                _noVehicles.value = vehicles.isEmpty()
            }, { throwable ->
                _noVehicles.value = true
                // An error ends this subscription, so the no-vehicles flag stays true from then
                // on.
                Timber.d(throwable)
            }).addTo(disposables)
    }

    private fun observePassengerTemperature() {
        // Works like the driver temperature stream, but valid values are stored with postValue
        // rather than being set directly.
        vehicleComponentManager
            .getRelay<Double>(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE)
            .subscribeOnIo()
            .observeOnMain()
            .doOnInvalid { _passengerTemperature.value = null }
            .unwrapValid()
            .subscribe { _passengerTemperature.postValue(it) }
            .addTo(disposables)
    }
    //endregion
}

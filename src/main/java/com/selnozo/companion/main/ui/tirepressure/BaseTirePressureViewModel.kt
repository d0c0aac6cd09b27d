/*
 * Turns vehicle component readings into display-ready tire data for four wheels, plus a
 * last-update time and a staleness flag, all exposed as read-only LiveData. The init block starts
 * every subscription at construction. Each wheel combines its pressure, temperature and
 * low-pressure warning relays, then passes the three Validity values through buildTirePressure. It
 * then picks a green or yellow wheel drawable by state before posting. A separate stream takes
 * timestamps from the four pressure components and sets the stale flag once an hour has passed
 * since the latest one. Values are posted from background threads, and LiveData delivers them on
 * the main thread.
 */
package com.selnozo.companion.main.ui.tirepressure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.convertFloatToDouble
import com.selnozo.companion.core.utils.unitconvert.formatFloatAsText
import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_LEFT_TIRE_TEMPERATURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_RIGHT_TIRE_TEMPERATURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_LEFT_TIRE_TEMPERATURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_RIGHT_TIRE_TEMPERATURE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_WARNINGS_FRONT_RIGHT_TIRE_PRESSURE_LOW_STATUS
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_WARNINGS_REAR_LEFT_TIRE_PRESSURE_LOW_STATUS
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.VEHICLE_WARNINGS_REAR_RIGHT_TIRE_PRESSURE_LOW_STATUS
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureWarningStatus
import com.selnozo.remotecontrols.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class BaseTirePressureViewModel @Inject constructor(
    private val componentManager: IVehicleComponentManager
) : BaseViewModel() {

    /**
     * Posted true as soon as a timestamp is an hour or more old, and again when the pending timer
     * fires. It is posted false only when a fresh timestamp arrives that is under an hour old.
     */
    private val _staleFlag = MutableLiveData<Boolean>()
    private val _lastUpdateTime = MutableLiveData<Long>()
    private val _frontLeftPressure = MutableLiveData<TirePressure>()
    private val _frontRightPressure = MutableLiveData<TirePressure>()
    private val _rearLeftPressure = MutableLiveData<TirePressure>()
    private val _rearRightPressure = MutableLiveData<TirePressure>()

    /**
     * Subscriptions start here, so readings flow as soon as the ViewModel is created and the
     * screen needs no call to begin them.
     */
    init {
        observeLastUpdateTime()
        observeTirePressureFrontLeft()
        observeTirePressureFrontRight()
        observeTirePressureRearLeft()
        observeTirePressureRearRight()
    }

    /**
     * Only the input unit, Celsius, is fixed here; the symbol is added by formatFloatAsText
     * through the IncludeSymbol config.
     */
    private fun formatTemperature(valueCel: Float) =
        valueCel.formatFloatAsText(
            UnitFormatConfig.IncludeSymbol(inputUnit = Temperature.Celsius)
        )

    /**
     * Only the input unit is fixed as kilopascals; the target unit is left to
     * convertFloatToDouble, and its Double result is narrowed back to Float.
     */
    private fun convertPressure(valueKpa: Float) =
        valueKpa.convertFloatToDouble(
            inputUnit = Pressure.Kilopascal
        ).toFloat()

    /**
     * Any of the three may be non-Valid: an invalid pressure or temperature becomes null in the
     * result, while an invalid warning status forces state Invalid even when pressure and
     * temperature are valid.
     */
    private fun buildTirePressure(
        tirePressureValidity: Validity<*>,
        tempValidity: Validity<*>,
        statusValidity: Validity<*>
    ): TirePressure {
        val pressure = if (tirePressureValidity is Validity.Valid<*>) {
            // The fraction is kept through conversion, so a reading of 230.7 is converted as
            // 230.7.
            convertPressure((tirePressureValidity.value as Number).toFloat())
        } else null
        val temp = if (tempValidity is Validity.Valid<*>) {
            // Unlike pressure, temperature is truncated toward zero before formatting, so 23.8 is
            // formatted as 23.0 and -0.6 as 0.0.
            formatTemperature((tempValidity.value as Number).toInt().toFloat())
        } else null
        return if (statusValidity is Validity.Valid<*>) {
            TirePressure(
                pressure,
                temp,
                state = TirePressureState.fromWarningStatus(statusValidity.value as TirePressureWarningStatus)
            )
        } else {
            TirePressure(pressure, temp, state = TirePressureState.Invalid)
        }
    }

    /**
     * Valid values from the four pressure components are treated as update times in epoch
     * milliseconds, since each is compared with System.currentTimeMillis.
     */
    private fun observeLastUpdateTime() {
        (componentManager.observeComponents(
            VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE,
            VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE,
            VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE,
            VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE
        ) as Observable<Validity<Long>>).subscribeOnIo()
            .unwrapValid()
            .doOnNext { lastUpdatedTime ->
                val now = System.currentTimeMillis()
                // For example, an update 45 minutes old gives 2,700,000 ms, below the 3,600,000 ms
                // limit, so false is posted; exactly 60 minutes already counts as stale.
                val isStale = now - lastUpdatedTime >= TimeUnit.MINUTES.toMillis(60L)
                _lastUpdateTime.postValue(lastUpdatedTime)
                _staleFlag.postValue(isStale)
            }.switchMap { lastUpdatedTime ->
                // Wait until one hour has passed since the last update, then mark the data stale
                val diffFromNow = TimeUnit.MINUTES.toMillis(60L) - (System.currentTimeMillis() - lastUpdatedTime)
                // switchMap drops the timer of the previous timestamp, so only the latest update
                // can later mark the data stale. At 45 minutes old the delay is 15 minutes. At 70
                // minutes old the difference is -10 minutes, which is clamped to 0, so the timer
                // fires at once and posts true again.
                val delay = if (diffFromNow < 0L) 0L else diffFromNow
                Observable.timer(
                    delay,
                    TimeUnit.MILLISECONDS
                )
            }.subscribe {
                Timber.d("LastUpdatedTime: $it")
                // Runs when the timer fires, which is on RxJava's computation scheduler by
                // default, so postValue is needed here too.
                _staleFlag.postValue(true)
            }.addTo(disposables)
    }

    private fun observeTirePressureFrontLeft() {
        // combineLatest waits until all three relays have emitted at least once, then rebuilds a
        // TirePressure from the latest value of each whenever any of them emits.
        Observable.combineLatest(
            componentManager.getComponentRelay(VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE),
            componentManager.getComponentRelay(
                VEHICLE_STATUS_FRONT_LEFT_TIRE_TEMPERATURE
            ),
            componentManager.getComponentRelay(
                VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS
            ),
            ::buildTirePressure
        ).subscribeOnIo()
            .map {
                // Every state other than NoWarning, Invalid included, gets the yellow drawable.
                // The object was just built by buildTirePressure, so setting wheelResId changes
                // only this emission.
                when (it.state) {
                    TirePressureState.NoWarning -> {
                        it.wheelResId = R.drawable.ic_wheel_left_of_car_green
                    }
                    else -> {
                        it.wheelResId = R.drawable.ic_wheel_left_of_car_yellow
                    }
                }
                it
            }
            .subscribeSafelyOnNext(_frontLeftPressure::postValue)
            .addTo(disposables)
    }

    private fun observeTirePressureFrontRight() {
        // Same pipeline as the front-left wheel, but with the right-of-car drawables.
        Observable.combineLatest(
            componentManager.getComponentRelay(VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE),
            componentManager.getComponentRelay(VEHICLE_STATUS_FRONT_RIGHT_TIRE_TEMPERATURE),
            componentManager.getComponentRelay(VEHICLE_WARNINGS_FRONT_RIGHT_TIRE_PRESSURE_LOW_STATUS),
            ::buildTirePressure
        ).subscribeOnIo()
            .map {
                when (it.state) {
                    TirePressureState.NoWarning -> {
                        it.wheelResId = R.drawable.ic_wheel_right_of_car_green
                    }
                    else -> {
                        it.wheelResId = R.drawable.ic_wheel_right_of_car_yellow
                    }
                }
                it
            }
            .subscribeSafelyOnNext(_frontRightPressure::postValue)
            .addTo(disposables)
    }

    private fun observeTirePressureRearLeft() {
        // The rear left wheel reuses the same left-of-car drawables as the front left.
        Observable.combineLatest(
            componentManager.getComponentRelay(VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE),
            componentManager.getComponentRelay(VEHICLE_STATUS_REAR_LEFT_TIRE_TEMPERATURE),
            componentManager.getComponentRelay(VEHICLE_WARNINGS_REAR_LEFT_TIRE_PRESSURE_LOW_STATUS),
            ::buildTirePressure
        ).subscribeOnIo()
            .map {
                when (it.state) {
                    TirePressureState.NoWarning -> {
                        it.wheelResId = R.drawable.ic_wheel_left_of_car_green
                    }
                    else -> {
                        it.wheelResId = R.drawable.ic_wheel_left_of_car_yellow
                    }
                }
                it
            }
            .subscribeSafelyOnNext(_rearLeftPressure::postValue)
            .addTo(disposables)
    }

    private fun observeTirePressureRearRight() {
        // The rear right wheel reuses the right-of-car drawables, as front right does.
        Observable.combineLatest(
            componentManager.getComponentRelay(VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE),
            componentManager.getComponentRelay(VEHICLE_STATUS_REAR_RIGHT_TIRE_TEMPERATURE),
            componentManager.getComponentRelay(VEHICLE_WARNINGS_REAR_RIGHT_TIRE_PRESSURE_LOW_STATUS),
            ::buildTirePressure
        ).subscribeOnIo()
            .map {
                when (it.state) {
                    TirePressureState.NoWarning -> {
                        it.wheelResId = R.drawable.ic_wheel_right_of_car_green
                    }
                    else -> {
                        it.wheelResId = R.drawable.ic_wheel_right_of_car_yellow
                    }
                }
                it
            }
            .subscribeSafelyOnNext(_rearRightPressure::postValue)
            .addTo(disposables)
    }

    /**
     * Read-only views of the backing fields; only this class posts values to them.
     */
    val lastUpdateTime: LiveData<Long>
        get() = _lastUpdateTime

    val staleFlag: LiveData<Boolean>
        get() = _staleFlag

    val frontLeftPressure: LiveData<TirePressure>
        get() = _frontLeftPressure

    val frontRightPressure: LiveData<TirePressure>
        get() = _frontRightPressure

    val rearLeftPressure: LiveData<TirePressure>
        get() = _rearLeftPressure

    val rearRightPressure: LiveData<TirePressure>
        get() = _rearRightPressure
}

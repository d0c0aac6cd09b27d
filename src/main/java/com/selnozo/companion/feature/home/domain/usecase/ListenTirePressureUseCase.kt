/*
 * Builds one stream of tire state for all four wheels, plus the pressure unit symbol to show with
 * it. Each wheel pairs an Int pressure relay with a warning-status relay to make a Tire. The four
 * Tires and the unit symbol are then combined, debounced for 500 ms and passed on only when the
 * resulting Response differs from the previous one.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.feature.home.domain.model.Tire
import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureWarningStatus
import java.util.concurrent.TimeUnit

class ListenTirePressureUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val configurationManager: IConfigurationManager
) {

    /**
     * Tire::create gets the latest value of both relays. combineLatest emits nothing for this
     * wheel until each relay has emitted at least once.
     */
    private fun observeTirePressure(
        tirePressure: VehicleDeviceKeyAlias<*>,
        status: VehicleDeviceKeyAlias<*>
    ) = Observable.combineLatest(
        vehicleComponentManager.getRelay<Int>(tirePressure),
        vehicleComponentManager.getRelay<TirePressureWarningStatus>(status),
        Tire::create
    )

    /**
     * A Response appears only after all four wheels and the unit stream have each produced a
     * value; after that, any change emits again. The unit stream starts with Psi so the first
     * Response is not held back by configuration. It keeps only Pressure values and maps them to
     * their symbol, so other configuration values never change the unit. Bursts of changes within
     * 500 ms collapse into the last one.
     */
    fun execute() = Observable.combineLatest(
        observeTirePressure(
            VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_LEFT_TIRE_PRESSURE,
            VehicleDeviceKeyAlias.VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS
        ),
        observeTirePressure(
            VehicleDeviceKeyAlias.VEHICLE_STATUS_FRONT_RIGHT_TIRE_PRESSURE,
            VehicleDeviceKeyAlias.VEHICLE_WARNINGS_FRONT_RIGHT_TIRE_PRESSURE_LOW_STATUS
        ),
        observeTirePressure(
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_LEFT_TIRE_PRESSURE,
            VehicleDeviceKeyAlias.VEHICLE_WARNINGS_REAR_LEFT_TIRE_PRESSURE_LOW_STATUS
        ),
        observeTirePressure(
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REAR_RIGHT_TIRE_PRESSURE,
            VehicleDeviceKeyAlias.VEHICLE_WARNINGS_REAR_RIGHT_TIRE_PRESSURE_LOW_STATUS
        ),
        configurationManager.configurationRelay
            .startWithItem(Validity.Valid(Pressure.Psi))
            .let { it as Observable<Validity<Any>> }
            .unwrapValid()
            .filter { it is Pressure }
            .map { (it as Pressure).symbolValue }
    ) { frontLeft, frontRight, rearLeft, rearRight, unitSymbol ->

        Response(frontLeft, frontRight, rearLeft, rearRight, unitSymbol)
    }.debounce(500, TimeUnit.MILLISECONDS).distinctUntilChanged()

    /**
     * Equality is structural over the four Tires and the symbol, and this is what
     * distinctUntilChanged compares to drop repeats.
     */
    data class Response(
        val frontLeft: Tire,
        val frontRight: Tire,
        val rearLeft: Tire,
        val rearRight: Tire,
        val unitSymbol: String
    )

}

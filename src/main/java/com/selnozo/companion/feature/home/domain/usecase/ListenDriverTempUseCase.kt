/*
 * Streams the driver-side climate reading for whichever vehicle the vehicle list relay currently
 * reports, as a Climate. Each vehicle picks one of two inner streams: an AC-level stream or a
 * formatted-temperature stream. Each inner stream combines the latest climate component values
 * with the on/off status. The merged output is deduplicated and debounced before subscribers see
 * it.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.celsiusToRoundedFahrenheit
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.home.domain.model.Climate
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ListenDriverTempUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val configurationManager: IConfigurationManager,
) {
    /**
     * Builds a Climate from the latest AC level and status, using 7 when no level is present.
     * Status counts as on only when it equals 1. This reading is never marked as controllable.
     */
    private fun listenDriverACLevel(): Observable<Climate> {
        return Observable.combineLatest(
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AC_LEVEL),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS)
        ) { temp, status -> temp to status }
            .map { (temp, status) ->
                Climate(
                    (temp.valueOrNull as Int? ?: 7).toString(),
                    status.valueOrNull as Int? == 1,
                    canBeControlled = false
                )
            }
    }

    /**
     * Needs a value from all three sources before it emits, because combineLatest waits for each
     * one. Seeding the configuration source with Celsius lets the first reading come out at once.
     * Non-Temperature configuration values are filtered out. The unit value itself is ignored in
     * the map and only triggers a reformat when the configuration changes.
     */
    private fun listenDriverTemperature(canBeControlled: Boolean): Observable<Climate> {
        return Observable.combineLatest(
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS),
            configurationManager.configurationRelay
                .startWithItem(Validity.Valid(Temperature.Celsius))
                .let { it as Observable<Validity<Any>> }
                .unwrapValid()
                .filter { it is Temperature }
        ) { temp, status, unit ->
            Triple(temp, status, unit)
        }.map { (temp, status, _) ->
            val temperature = temp.valueOrNull as Double? ?: 22.0
            val unitSymbol = CAppUnitConverter.getTemperatureUnitSymbol()
            // The relay reports Celsius; convert only when the app shows Fahrenheit
            val formatted = DecimalFormat("#.#").format(
                if (unitSymbol == Temperature.Fahrenheit.symbolValue) temperature.celsiusToRoundedFahrenheit() else temperature
            )
            Climate(
                formatted,
                status.valueOrNull as Int? == 1,
                unitSymbol,
                canBeControlled
            )
        }
    }

    /**
     * switchMap disposes the previous vehicle's inner stream whenever the relay reports a new
     * vehicle.
     */
    fun listenDriverTemp(): Observable<Climate> {
        return vehicleManager.vehicleListRelay
            .unwrapValid()
            .switchMap { vehicle: Vehicle ->
                val type: VehicleType? = vehicle.vehicleType
                // A vehicle with no type falls through to the temperature stream and is marked
                // controllable.
                val vehicleMarketingName = type?.marketingName

                // VF3 and VF5 only report an AC level instead of a temperature
                if (vehicleMarketingName == VehicleType.MarketingName.VF3 || vehicleMarketingName == VehicleType.MarketingName.VF5) {
                    return@switchMap listenDriverACLevel()
                }

                // Only VFe34 gets a temperature reading that cannot be controlled.
                return@switchMap listenDriverTemperature(vehicleMarketingName != VehicleType.MarketingName.VFe34)
            }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
    }

    companion object
}

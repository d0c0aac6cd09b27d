package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.home.domain.model.Distance
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import com.selnozo.companion.unitconverter.models.Distance as UnitDistance

/**
 * Use case that observes the vehicle's odometer value.
 *
 * It combines the raw odometer values from [IVehicleComponentManager] with the distance and
 * thousand separator unit settings from [IConfigurationManager] and maps them to a [Distance] model.
 */
class ListenOdometerUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val configurationManager: IConfigurationManager
) {
    /**
     * Observes the odometer distance as an [Observable].
     *
     * @return An [Observable] emitting distinct [Distance] instances.
     */
    fun execute(): Observable<Distance> {
        // The relay's values must be Double or null, since any other type fails the cast in the
        // map below.
        val dataSource = vehicleComponentManager
            .observe(VehicleDeviceKeyAlias.VEHICLE_STATUS_ODOMETER)

        // Only distance and thousand separator unit changes are relevant here
        val unitSettingSource = configurationManager
            .configurationRelay
            .startWithItem(Validity.Valid(UnitDistance.KmMeterDistance))
            .let { it as Observable<Validity<Any>> }
            .unwrapValid()
            .filter { it is UnitDistance || it is ThousandSeparator }

        // combineLatest waits until both sources have emitted, so the seeded unit item lets the
        // first odometer value through before any configuration change. The setting itself is
        // discarded because unit and separator are reread from CAppUnitConverter, so a setting
        // emission only re-maps the last odometer value.
        return Observable.combineLatest(
            dataSource,
            unitSettingSource
        ) { data, setting -> data to setting }
            .map { (data, _) ->
                val value = data.valueOrNull as Double?
                Distance(
                    value = value,
                    unitSymbol = CAppUnitConverter.getDistanceSymbol(true),
                    thousandSeparator = CAppUnitConverter.unitSetting?.thousandSeparator
                )
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
    }
}

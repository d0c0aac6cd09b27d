/*
 * Tracks whether the vehicle's air conditioning is in two-zone automatic mode and exposes the
 * result as a boolean LiveData. At construction it subscribes to the component manager's
 * air-condition relay, skips repeated equal emissions, and maps each new status to true or false.
 */
package com.selnozo.companion.main.ui.climate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.AirConditionStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClimateDualZoneViewModel @Inject constructor(
    private val componentManager: IVehicleComponentManager
) : BaseViewModel() {

    /**
     * Starts false, so observers see single-zone until the first status arrives.
     */
    val twoZoneActive = MutableLiveData(false)

    fun getTwoZoneActive(): LiveData<Boolean> = twoZoneActive

    init {
        observeAirConditionStatus()
    }

    private fun observeAirConditionStatus() {
        componentManager
            .getRelay<AirConditionStatus>(VehicleDeviceKeyAlias.CLIMATE_INFORMATION_AIR_CONDITION)
            .distinctUntilChanged()
            .subscribeSafelyOnNext(::updateTwoZoneStatus)
            .addTo(disposables)
    }

    private fun updateTwoZoneStatus(airConditionValidity: Validity<AirConditionStatus>) {
        // An invalid or empty Validity yields null, which is not equal to TwoZoneAutomatic, so it
        // sets false, as does any other status.
        twoZoneActive.value = airConditionValidity.getValueOrNull() == AirConditionStatus.TwoZoneAutomatic
    }
}

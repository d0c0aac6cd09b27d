package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled

class ObserveStopChargingFeatureEnabledImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : ObserveStopChargingFeatureEnabled {

    /**
     * Emits whether the stop-charging feature, the one feature observeRemoteError asks for, is on.
     */
    override fun invoke(params: Unit) = repository.observeRemoteError().map { it.firstOrNull() == true }

}

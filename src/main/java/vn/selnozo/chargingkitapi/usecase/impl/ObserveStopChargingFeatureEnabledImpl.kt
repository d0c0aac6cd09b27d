package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled

class ObserveStopChargingFeatureEnabledImpl(
    private val repository: ChargingRemoteControlRepository
) : ObserveStopChargingFeatureEnabled {

    /**
     * Emits observeRemoteError values from the remote-control repository with nothing mapped on
     * the way.
     */
    override fun invoke(params: Unit) = repository.observeRemoteError()

}

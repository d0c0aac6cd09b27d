package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse

class ObserveStopChargingRemoteResponseImpl(
    private val repository: ChargingRemoteControlRepository
) : ObserveStopChargingRemoteResponse {

    /**
     * Each invoke returns observeCommandResult from the remote-control repository, passed through
     * unchanged.
     */
    override fun invoke(params: Unit) = repository.observeCommandResult()
}

package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveSetPncStatusRemoteResponse

class ObserveSePncStatusRemoteResponseImpl(
    private val repository: ChargingRemoteControlRepository
) : ObserveSetPncStatusRemoteResponse {
    /**
     * Passes through observeChargingState of the remote-control repository, not the vehicle info
     * one.
     */
    override fun invoke(params: Unit) = repository.observeChargingState()
}

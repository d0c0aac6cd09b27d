package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse

class ObserveSetTargetSocRemoteResponseImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : ObserveSetTargetSocRemoteResponse {
    /**
     * Returns observeSetTargetSocResponse from the remote-control repository as is on each invoke.
     */
    override fun invoke(params: Unit) = repository.observeSetTargetSocResponse()
}

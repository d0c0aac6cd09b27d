package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse

class ObserveSetTargetSocRemoteResponseImpl(
    private val repository: ChargingRemoteControlRepository
) : ObserveSetTargetSocRemoteResponse {
    /**
     * Returns observeRemoteConfig from the remote-control repository as is on each invoke.
     */
    override fun invoke(params: Unit) = repository.observeRemoteConfig()
}

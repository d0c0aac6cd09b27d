package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled

class ObserveSetTargetSocFeatureEnabledImpl(
    private val repository: ChargingRemoteControlRepository
) : ObserveSetTargetSocFeatureEnabled {

    /**
     * Emits observeRemoteStatus values unchanged, with nothing mapped or combined on the way.
     */
    override fun invoke(params: Unit) = repository.observeRemoteStatus()
}

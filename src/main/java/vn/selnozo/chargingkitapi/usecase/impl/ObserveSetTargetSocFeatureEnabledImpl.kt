package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled

class ObserveSetTargetSocFeatureEnabledImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : ObserveSetTargetSocFeatureEnabled {

    /**
     * Emits whether the target-SoC feature, the one feature observeRemoteStatus asks for, is on.
     */
    override fun invoke(params: Unit) = repository.observeRemoteStatus().map { it.firstOrNull() == true }
}

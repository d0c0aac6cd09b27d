/*
 * Exposes responses to stop-charging remote commands, so callers can watch the outcome of requests
 * that SendStopChargingRemote sends through the same ChargingRemoteControlRepository type.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse

class ObserveStopChargingRemoteResponseImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : ObserveStopChargingRemoteResponse {

    /**
     * Each invoke returns observeStopChargingResponse from the remote-control repository, passed through
     * unchanged.
     */
    override fun invoke(params: Unit) = repository.observeStopChargingResponse()
}

/*
 * Exposes responses to set-PnC-status remote commands by returning the remote-control repository's
 * response stream, so callers can watch the outcome of SetPncStatusRemote requests.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObserveSetPncStatusRemoteResponse

class ObserveSePncStatusRemoteResponseImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : ObserveSetPncStatusRemoteResponse {
    /**
     * Passes through observeSetPncStatusResponse of the remote-control repository.
     */
    override fun invoke(params: Unit) = repository.observeSetPncStatusResponse()
}

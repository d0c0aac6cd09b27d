/*
 * Turns PnC on or off remotely through ChargingRemoteControlRepository; invoke and setPncStatus do
 * the same thing.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.SetPncStatusRemote

class SetPncStatusRemoteImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : SetPncStatusRemote {

    fun setPncStatus(params: Boolean) {
        repository.setRemoteEnabled(params)
    }

    /**
     * Delegates to setPncStatus, which passes the flag to setRemoteEnabled unchanged.
     */
    override fun invoke(params: Boolean) {
        setPncStatus(params)
    }
}

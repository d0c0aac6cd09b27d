package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.SetPncStatusRemote

class SetPncStatusRemoteImpl(
    private val repository: ChargingRemoteControlRepository
) : SetPncStatusRemote {

    /**
     * Forwards the flag to setRemoteEnabled as given; true and false take the same path.
     */
    fun setPncStatus(params: Boolean) {
        repository.setRemoteEnabled(params)
    }

    override fun invoke(params: Boolean) {
        setPncStatus(params)
    }
}

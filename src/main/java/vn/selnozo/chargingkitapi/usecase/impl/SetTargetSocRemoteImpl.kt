/*
 * Sets the target state of charge remotely; invoke and setTargetSoc both forward the value to the
 * repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.SetTargetSocRemote

class SetTargetSocRemoteImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : SetTargetSocRemote {
    fun setTargetSoc(params: Int) {
        repository.setTargetPercent(params)
    }

    /**
     * Delegates to setTargetSoc, which passes the value to setTargetPercent unchanged, with no
     * range check here.
     */
    override fun invoke(params: Int) {
        setTargetSoc(params)
    }
}

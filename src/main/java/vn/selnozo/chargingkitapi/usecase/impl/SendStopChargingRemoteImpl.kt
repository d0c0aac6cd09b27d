/*
 * Sends a stop-charging command through ChargingRemoteControlRepository; both invoke and
 * sendStopCharging trigger it.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.SendStopChargingRemote

class SendStopChargingRemoteImpl @Inject constructor(
    private val repository: ChargingRemoteControlRepository
) : SendStopChargingRemote {
    fun sendStopCharging(params: Unit) {
        repository.stopCharging()
    }

    /**
     * Delegates to sendStopCharging, so calling either one has the same effect.
     */
    override fun invoke(params: Unit) {
        sendStopCharging(params)
    }
}

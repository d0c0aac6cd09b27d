/*
 * Sends station feedback through a suspending call to the repository. Nothing is returned, so any
 * exception thrown by sendFeedback propagates to the calling coroutine.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.FeedbackChargingStation

class FeedbackChargingStationImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : FeedbackChargingStation {
    override suspend fun invoke(params: FeedbackChargingStation.Param) {
        chargingStationRepository.sendFeedback(params)
    }
}

package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.FeedbackChargingStation

class FeedbackChargingStationImpl(
    private val chargingStationRepository: ChargingStationRepository,
) : FeedbackChargingStation {
    /**
     * Suspends until the repository call returns. Any exception it throws propagates to the
     * caller.
     */
    override suspend fun submitFeedback(params: FeedbackChargingStation.Param) {
        chargingStationRepository.sendFeedback(params)
    }
}

/*
 * Suspend use case taking a Param with station, text and optional file paths; returns Unit.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.usecase.base.SuspendUseCase

interface FeedbackChargingStation :
    SuspendUseCase<FeedbackChargingStation.Param, Unit> {
    data class Param(
        val stationId: String,
        val feedback: String,
        val filesPath: List<String>?,
    )
}

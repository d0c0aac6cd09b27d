/*
 * Use case that passes its StartSmartSocketChargingUseCase.Param object unchanged to
 * ChargingStationRepository.startCharging and returns that call's result directly, adding no
 * validation.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase

class StartSmartSocketChargingImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository
) :
    StartSmartSocketChargingUseCase {
    override fun invoke(params: StartSmartSocketChargingUseCase.Param) =
        chargingStationRepository.startCharging(params)
}

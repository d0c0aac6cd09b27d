/*
 * Starts GSM charging through ChargingStationRepository by forwarding the use case Param
 * unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase

class StartGSMChargingUseCaseImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository
) : StartGSMChargingUseCase {
    /**
     * Returns whatever startChargingGSM returns for the given Param.
     */
    override fun invoke(params: StartGSMChargingUseCase.Param) = chargingStationRepository.startChargingGSM(params)

}

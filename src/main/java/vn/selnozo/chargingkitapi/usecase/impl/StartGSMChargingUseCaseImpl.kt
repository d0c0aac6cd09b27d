package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase

class StartGSMChargingUseCaseImpl(
    private val chargingStationRepository: ChargingStationRepository
) : StartGSMChargingUseCase {
    /**
     * Returns the result of startGsmCharging for the given Param, with nothing checked or changed
     * first.
     */
    override fun invoke(params: StartGSMChargingUseCase.Param) = chargingStationRepository.startGsmCharging(params)

}

package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionDetailUseCase

class GetGSMChargingSessionDetailUseCaseImpl(
    private val chargingStationRepository: ChargingStationRepository,
) : GetGSMChargingSessionDetailUseCase {
    /**
     * The id is forwarded unchecked, and repository errors reach the subscriber.
     */
    override fun invoke(params: String): Single<*> {
        return chargingStationRepository.getStationById(params)
    }
}

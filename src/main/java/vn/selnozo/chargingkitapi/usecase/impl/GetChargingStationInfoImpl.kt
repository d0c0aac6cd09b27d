package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo

class GetChargingStationInfoImpl(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingStationInfo {
    /**
     * The parameter string is forwarded unchecked, and repository errors are not caught here.
     */
    override fun invoke(params: String): Single<*> {
        return chargingStationRepository.getStationsAtLocation(params)
    }
}

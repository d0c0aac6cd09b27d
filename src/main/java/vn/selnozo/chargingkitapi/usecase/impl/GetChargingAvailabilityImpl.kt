package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingAvailability

class GetChargingAvailabilityImpl(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingAvailability {
    override fun invoke(params: GetChargingAvailability.Params): Single<*> {
        // Named arguments keep the station id and the date from being swapped if the signature is
        // reordered.
        return chargingStationRepository.getStationAvailability(
            stationId = params.stationId,
            date = params.date
        )
    }
}

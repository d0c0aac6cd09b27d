package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingAvailability

class GetChargingAvailabilityImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingAvailability {
    override fun invoke(params: GetChargingAvailability.Params): Single<List<ChargingSlot>> {
        // Named arguments keep the location id and the duration from being swapped if the
        // signature is reordered.
        return chargingStationRepository.getChargingStationsAvailable(
            locationID = params.locationId,
            duration = params.duration
        )
    }
}

/*
 * Fetches one ChargingStation by passing the id string to the charging-station repository. The
 * result is the repository's own Single, with no caching, mapping or error handling here.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo

class GetChargingStationInfoImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingStationInfo {
    override fun invoke(params: String): Single<ChargingStation> {
        return chargingStationRepository.getChargingStationInfo(params)
    }
}

/*
 * Fetches details for several stations at once. The whole list of id strings goes to
 * getChargingStationListInfo in one call, and the Single of the ChargingStation list is returned
 * unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo

class GetChargingStationListInfoImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingStationListInfo {
    override fun invoke(params: List<String>): Single<List<ChargingStation>> {
        return chargingStationRepository.getChargingStationListInfo(params)
    }
}

/*
 * Asks the charging-station repository for the status of the listed station ids. The return type
 * is inferred from that call, so it follows any change to its signature.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsStatus

class GetChargingStationsStatusImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingStationsStatus {
    override fun invoke(params: List<String>) = chargingStationRepository.getChargingStationsStatus(params)
}

/*
 * Forwards a list of station id strings to the charging-station repository's availability check.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.CheckAvailableEVStation

class CheckAvailableEVStationImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : CheckAvailableEVStation {
    /**
     * The return type is inferred from the repository call, so any change to that signature
     * changes this override as well.
     */
    override fun invoke(params: List<String>) = chargingStationRepository.checkAvailableStations(params)
}

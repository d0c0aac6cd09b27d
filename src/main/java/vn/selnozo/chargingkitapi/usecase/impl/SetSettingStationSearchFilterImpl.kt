/*
 * Handles the station search filter setting by passing a StationSearchFilter to the charging
 * station repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter

class SetSettingStationSearchFilterImpl @Inject constructor(
    private val repos: ChargingStationRepository
) : SetSettingStationSearchFilter {
    override suspend fun invoke(params: StationSearchFilter) {
        // Calls searchStations with the filter and ignores what that call returns.
        repos.searchStations(params)
    }
}

package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter

class SetSettingStationSearchFilterImpl(
    private val repos: ChargingStationRepository
) : SetSettingStationSearchFilter {
    /**
     * Suspends while searchStations runs with the filter; no result is handed back to the caller.
     */
    override suspend fun setSettingStationSearchFilter(params: StationSearchFilter) {
        repos.searchStations(params)
    }
}

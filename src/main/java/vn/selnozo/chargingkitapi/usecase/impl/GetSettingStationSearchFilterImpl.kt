package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetSettingStationSearchFilter

class GetSettingStationSearchFilterImpl(
    private val repos: ChargingStationRepository
) : GetSettingStationSearchFilter {
    /**
     * Returns the stream from observeStations unchanged; the Unit param carries nothing.
     */
    override fun invoke(params: Unit) = repos.observeStations()
}

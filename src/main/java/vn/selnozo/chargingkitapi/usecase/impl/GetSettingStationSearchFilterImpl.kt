package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetSettingStationSearchFilter

class GetSettingStationSearchFilterImpl @Inject constructor(
    private val repos: ChargingStationRepository
) : GetSettingStationSearchFilter {
    /**
     * The stored setting; when none is stored, an empty filter. The Unit param carries nothing.
     */
    override fun invoke(params: Unit) = repos.getSettingStationSearchFilter().map { it ?: StationSearchFilter() }
}

/*
 * Converts VN filter options from the search payload into the chargingkitapi filter model that the
 * search manager saves.
 */
package com.selnozo.companion.map.manager.searchchargingstation.vn

import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import vn.selnozo.chargingkitapi.models.StationSearchFilter

internal fun SearchChargingStationPayload.VnFilterChargingStationOptions.toStationSearchFilter(): StationSearchFilter {
    return this.buildStationSearchFilter()
}

private fun SearchChargingStationPayload.VnFilterChargingStationOptions.buildStationSearchFilter(): StationSearchFilter {
    // Arguments are positional, so their order must match the constructor; the two 0.0 values are
    // the same for every call.
    return StationSearchFilter(
        this.district,
        this.parkingFee,
        this.freeParking,
        0.0,
        0.0,
        this.province,
        this.wattageTypes
    )
}

/*
 * Converts VN filter options into a StationSearchFilter for saving as the search setting; fields
 * are passed positionally in constructor order, with both Double arguments fixed at 0.0.
 */
@file:JvmName("SelnoZoSearchChargingStationManagerKt")

package com.selnozo.companion.map.manager.searchchargingstation.vn

import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import vn.selnozo.chargingkitapi.models.StationSearchFilter

internal fun SearchChargingStationPayload.VnFilterChargingStationOptions.toStationSearchFilter(): StationSearchFilter {
    return StationSearchFilter(
        authorizationTypes,
        isStationHasReservation,
        isLowSpeedChargerStation,
        0.0,
        0.0,
        socketTypes,
        benefitsIds,
    )
}

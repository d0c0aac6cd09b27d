/*
 * Converts station search filters field by field between the API model and the Gson model, with
 * one extension for each direction; the JvmName annotation gives Java callers the class name
 * RemoteStationSearchFilterKt.
 */
@file:JvmName("RemoteStationSearchFilterKt")

package vn.selnozo.chargingkit.datasources.remote.models

import vn.selnozo.chargingkitapi.models.StationSearchFilter

/**
 * Passes all seven fields across unchanged, nulls included.
 */
fun StationSearchFilter.toRemoteStationSearchFilter(): RemoteStationSearchFilter {
    return RemoteStationSearchFilter(
        district = district,
        parkingFee = parkingFee,
        freeParking = freeParking,
        latitude = latitude,
        longitude = longitude,
        province = province,
        wattageTypes = wattageTypes,
    )
}

fun RemoteStationSearchFilter.toStationSearchFilter(): StationSearchFilter {
    return StationSearchFilter(
        district = district,
        parkingFee = parkingFee,
        freeParking = freeParking,
        latitude = latitude,
        longitude = longitude,
        province = province,
        wattageTypes = wattageTypes
    )
}

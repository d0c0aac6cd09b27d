/*
 * Defines the closed set of immutable search requests and map events as data classes under one
 * sealed parent. Most variants carry the location to search around, as either a MapLocation or raw
 * GeoCoordinates.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.search.ResponseSearchPayload

/**
 * Being sealed, a `when` over these subclasses can be exhaustive without an else branch.
 */
sealed class MapSearchAction {
    data class SearchThisArea(
        val textSearch: String,
        val category: MapLocationCategory,
        val searchAt: GeoCoordinates,
        val boundingBox: GeoBox?
    ) : MapSearchAction()

    data class PlaceMarkerTapped(
        val placeId: String,
        val searchAt: MapLocation,
    ) : MapSearchAction()

    data class SearchLocationResult(
        val data: ResponseSearchPayload,
        val searchAt: MapLocation
    ) : MapSearchAction()

    data class SearchByCategory(
        val textSearch: String,
        val category: MapLocationCategory,
        val searchAt: MapLocation
    ) : MapSearchAction()

    data class ViewList(
        val searchAt: MapLocation,
    ) : MapSearchAction()

    /**
     * Unlike SearchNearestChargingStation, this variant carries only the payload and no searchAt
     * location.
     */
    data class SearchChargingStation(
        val payload: SearchChargingStationPayload,
    ) : MapSearchAction()

    data class SearchNearestChargingStation(
        val payload: SearchChargingStationPayload,
        val searchAt: MapLocation
    ) : MapSearchAction()

    data class SelectMapLocation(
        val location: MapLocation,
        val fromCharging: Boolean = false
    ) : MapSearchAction()
}

/*
 * Carries a selected place with optional trip estimates and has two factories. createForArrival
 * derives distance, duration and remaining energy from the vehicle position, while
 * createForStopover passes precomputed values straight through.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.data

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.model.MapLocation

data class BSPlaceDetailData(
    val selectedPlace: MapLocation,
    val estDurationInSecs: Long?,
    val estLengthInMeters: Double?,
    val estRemainEnergy: Int?
) {
    companion object {
        fun createForArrival(
            vehicleGeoCoordinates: GeoCoordinates?,
            arri: MapLocation,
            curLevel: Double?
        ): BSPlaceDetailData {
            // Without a vehicle position the distance falls back to 0.0, so the duration is
            // computed from zero distance rather than left null.
            val estLengthInMeters = vehicleGeoCoordinates?.distanceTo(arri.coordinates) ?: 0.0
            val estDurationInSecs = MapUtils.distanceToSeconds(estLengthInMeters)
            // Energy stays null when no current level is given; otherwise it is estimated from
            // that level and the direct distance just computed.
            val estRemainEnergy = curLevel?.let {
                MapUtils.estimateBatteryLevelAfter(
                    it,
                    estLengthInMeters
                )
            }
            return BSPlaceDetailData(arri, estDurationInSecs, estLengthInMeters, estRemainEnergy)
        }

        fun createForStopover(
            stopover: MapLocation,
            estDurationInSecs: Long,
            estLengthInMeters: Double,
            estRemainEnergy: Int?
        ): BSPlaceDetailData {
            return BSPlaceDetailData(
                stopover, estDurationInSecs, estLengthInMeters, estRemainEnergy
            )
        }
    }
}

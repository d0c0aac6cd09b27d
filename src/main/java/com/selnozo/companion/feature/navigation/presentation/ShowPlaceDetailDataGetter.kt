/*
 * A stateless selector that pulls the place detail data out of a ShowPlaceDetailState command, so
 * the command can be mapped to its payload.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand

object ShowPlaceDetailDataGetter : Function1<MapSearchCommand.ShowPlaceDetailState, BSPlaceDetailData> {
    override fun invoke(p1: MapSearchCommand.ShowPlaceDetailState): BSPlaceDetailData {
        return p1.data
    }
}

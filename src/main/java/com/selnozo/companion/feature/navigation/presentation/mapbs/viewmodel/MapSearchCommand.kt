/*
 * Each command carries the data for one search outcome: a single place's detail, a list of places,
 * or the result behind an error.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel

import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.map.wrapper.searching.SearchResult

/** One-shot results of the map search, emitted by MapSearchViewModel's command flow. */
sealed class MapSearchCommand {
    data class ShowPlaceDetailState(val data: BSPlaceDetailData) : MapSearchCommand()
    data class ShowListPlaceState(val data: BSListPlaceDetailData) : MapSearchCommand()
    /**
     * The SearchResult itself is carried, so the receiver reads the failure from it.
     */
    data class ShowSearchError(val data: SearchResult) : MapSearchCommand()
}

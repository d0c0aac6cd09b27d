/*
 * Picks the w3wPlaces list of MapLocation from a SearchLocationViewModel.UiState and returns it as
 * stored.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.MapLocation

@Suppress("UNCHECKED_CAST")
internal class UiStateW3wPlacesGetter :
    kotlin.jvm.functions.Function1<SearchLocationViewModel.UiState, kotlin.collections.List<MapLocation>> {
    override operator fun invoke(
        p1: SearchLocationViewModel.UiState,
    ): kotlin.collections.List<MapLocation> = p1.w3wPlaces
}

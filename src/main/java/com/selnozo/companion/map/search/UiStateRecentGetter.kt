/*
 * Extracts the recent search items from a SearchLocationViewModel.UiState, returning its recent
 * list as stored.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.RecentSearchItem

@Suppress("UNCHECKED_CAST")
internal class UiStateRecentGetter :
    kotlin.jvm.functions.Function1<SearchLocationViewModel.UiState, kotlin.collections.List<RecentSearchItem>> {
    override operator fun invoke(
        p1: SearchLocationViewModel.UiState,
    ): kotlin.collections.List<RecentSearchItem> = p1.recent
}

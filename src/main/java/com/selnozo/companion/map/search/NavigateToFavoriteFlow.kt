/*
 * Narrows a nullable UiCommand flow to its NavigateToFavoriteScreen commands; every collect wraps
 * the downstream collector in a fresh NavigateToFavoriteCollector filter.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToFavoriteFlow(
    private val flow: Flow<SearchLocationViewModel.UiCommand?>
) : Flow<SearchLocationViewModel.UiCommand.NavigateToFavoriteScreen> {

    override suspend fun collect(collector: FlowCollector<SearchLocationViewModel.UiCommand.NavigateToFavoriteScreen>) {
        flow.collect(NavigateToFavoriteCollector(collector))
    }
}

/*
 * Forwards only NavigateToFavoriteScreen commands from a nullable UiCommand stream, narrowing
 * their type by smart cast; nulls and other commands are silently dropped.
 */
package com.selnozo.companion.map.search

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToFavoriteCollector(
    private val collector: FlowCollector<SearchLocationViewModel.UiCommand.NavigateToFavoriteScreen>
) : FlowCollector<SearchLocationViewModel.UiCommand?> {

    override suspend fun emit(value: SearchLocationViewModel.UiCommand?) {
        if (value is SearchLocationViewModel.UiCommand.NavigateToFavoriteScreen) {
            collector.emit(value)
        }
    }
}

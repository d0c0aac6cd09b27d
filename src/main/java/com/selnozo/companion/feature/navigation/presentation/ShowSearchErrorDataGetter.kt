/*
 * A stateless function object that extracts the SearchResult carried by a ShowSearchError command
 * and returns it as is.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.MapSearchCommand
import com.selnozo.companion.map.wrapper.searching.SearchResult

object ShowSearchErrorDataGetter : Function1<MapSearchCommand.ShowSearchError, SearchResult> {
    override fun invoke(p1: MapSearchCommand.ShowSearchError): SearchResult {
        return p1.data
    }
}

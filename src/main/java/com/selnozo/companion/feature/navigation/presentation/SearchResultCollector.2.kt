/*
 * Sends each collected search result to the map fragment's search error handler, whatever the
 * result holds.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.map.wrapper.searching.SearchResult

class SearchResultCollector(private val fragment: MapFragment) : suspend (SearchResult) -> Unit {
    override suspend fun invoke(value: SearchResult) {
        fragment.handleSearchError(value)
    }
}

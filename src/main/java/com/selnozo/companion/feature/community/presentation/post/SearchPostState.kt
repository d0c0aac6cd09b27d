/*
 * Holds a post search's query, results, page number and total hit count.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.SearchItem

data class SearchPostState(
    val query: String = "",
    val items: List<SearchItem> = listOf(),
    val page: Int = 0,
    val total: Int = 0
) {
    /**
     * Compares by exact equality, so a fresh state with size 0 and total 0 reports all loaded.
     */
    fun isAllLoaded(): Boolean {
        return items.size == total
    }
}

/*
 * Hands each list of recent search items to the RecentSearchAdapter, shaped as a two-argument
 * function that takes the list and a continuation.
 */
package com.selnozo.companion.map.search

import com.selnozo.companion.map.model.RecentSearchItem
import com.selnozo.companion.map.search.recentsearch.RecentSearchAdapter

@Suppress("UNCHECKED_CAST")
internal class RecentItemsListBinder(
    private val recentSearchAdapter: RecentSearchAdapter,
) : kotlin.jvm.functions.Function2<kotlin.collections.List<RecentSearchItem>, kotlin.coroutines.Continuation<kotlin.Unit>?, Any?> {
    /**
     * submitList is called directly without suspending, so the continuation plays no part in the
     * result.
     */
    override operator fun invoke(
        p1: kotlin.collections.List<RecentSearchItem>,
        p2: kotlin.coroutines.Continuation<kotlin.Unit>?,
    ) = recentSearchAdapter.submitList(p1)
}

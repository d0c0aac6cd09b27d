/*
 * Adapts spanOf into an index-based span function. invoke delegates to spanAt, which fetches
 * items[index] and asks spanOf for that item's span within the given grid scope.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

internal class QuickGridSpan(
    private val spanOf: (LazyGridItemSpanScope, RemoteItemInfo) -> GridItemSpan,
    private val items: List<RemoteItemInfo>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside items throws before spanOf is ever called.
     */
    fun spanAt(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanOf(scope, items[index])
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanAt(scope, index)
}

/*
 * Detects a LazyList scrolled fully to its end, with its last item shown in full; an empty list
 * reports false.
 */
package com.selnozo.companion.feature.community.presentation.utils.extension

import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.isLastItemVisible(): Boolean {
    val visibleItems = layoutInfo.visibleItemsInfo
    // Example: with 10 items, the last visible index is 9; if it ends at 980 and the viewport end
    // is 960 with padding 20, the result is true.
    return layoutInfo.totalItemsCount != 0 && visibleItems.last().index + 1 == layoutInfo.totalItemsCount &&
            visibleItems.last().offset + visibleItems.last().size <= layoutInfo.viewportEndOffset + layoutInfo.afterContentPadding
}

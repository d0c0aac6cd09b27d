/*
 * Adapts keyOf into an index-to-key function by passing keyOf both the index and the item at that
 * position.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

internal class BoardListKey(
    private val keyOf: (Int, RemoteItemInfo) -> Any,
    private val items: List<RemoteItemInfo>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(index, items[index])
}

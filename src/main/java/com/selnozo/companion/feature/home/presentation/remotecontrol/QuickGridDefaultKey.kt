/*
 * Maps an index to a key by taking the item at that position in items and applying keyOf, which
 * never returns null.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

internal class QuickGridDefaultKey(
    private val keyOf: (RemoteItemInfo) -> Any,
    private val items: List<RemoteItemInfo>,
) : (Int) -> Any {
    fun itemAt(index: Int): Any = keyOf(items[index])
    override fun invoke(index: Int): Any = itemAt(index)
}

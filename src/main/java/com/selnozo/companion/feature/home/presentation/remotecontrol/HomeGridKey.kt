/*
 * Maps an index to keyOf applied to the item at that position in items. Here keyOf may return
 * null, so invoke may too.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

internal class HomeGridKey(
    private val keyOf: (RemoteItemInfo) -> Any?,
    private val items: List<RemoteItemInfo>,
) : (Int) -> Any? {
    fun itemAt(index: Int): Any? = keyOf(items[index])
    override fun invoke(index: Int): Any? = itemAt(index)
}

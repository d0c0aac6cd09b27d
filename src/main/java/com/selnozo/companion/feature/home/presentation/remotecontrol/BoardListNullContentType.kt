package com.selnozo.companion.feature.home.presentation.remotecontrol

import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

/* Content type for the indexed board list: the item is looked up, but no type is set. */
internal class BoardListNullContentType(private val items: List<RemoteItemInfo>) : (Int) -> Any? {
    /**
     * An index outside items throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

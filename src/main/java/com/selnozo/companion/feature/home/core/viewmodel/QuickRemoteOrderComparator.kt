package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

// Orders items by their position in the default quick item list.
class QuickRemoteOrderComparator : Comparator<RemoteItemInfo> {
    /**
     * Tags missing from defaultQuickItems get index -1, so they sort ahead of every listed tag.
     */
    override fun compare(a: RemoteItemInfo, b: RemoteItemInfo): Int =
        compareValues(
            RemoteControlViewModel.defaultQuickItems.indexOf(a.tag),
            RemoteControlViewModel.defaultQuickItems.indexOf(b.tag),
        )
}

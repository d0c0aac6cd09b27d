package com.selnozo.companion.map.search

private object SelectRecentItemPositionProperty {
    /**
     * Returns the position stored in a SelectRecentItem action, unchanged.
     */
    fun get(
        it: SearchLocationViewModel.UiAction.SelectRecentItem,
    ): Int = it.position
}

/*
 * Exposes the position of a SelectRecentItem action through a plain accessor function.
 */
package com.selnozo.companion.map.search

private object SelectRecentItemPositionProperty {
    fun get(
        action: SearchLocationViewModel.UiAction.SelectRecentItem,
    ): Int = action.position
}

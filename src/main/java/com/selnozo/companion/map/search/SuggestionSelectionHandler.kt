/*
 * Forwards an item action with its optional Suggestion and MapLocation to the fragment's
 * handleItemSelection, unchanged and in the same argument order; either of the last two may be
 * null.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.adapter.ItemSearchAction
import com.selnozo.companion.map.model.MapLocation

@Suppress("UNCHECKED_CAST")
internal class SuggestionSelectionHandler(
    private val self: SearchLocationFragment,
) : kotlin.jvm.functions.Function3<ItemSearchAction, Suggestion?, MapLocation?, Unit> {
    override operator fun invoke(
        p1: ItemSearchAction,
        p2: Suggestion?,
        p3: MapLocation?,
    ): Unit = self.handleItemSelection(p1, p2, p3)
}

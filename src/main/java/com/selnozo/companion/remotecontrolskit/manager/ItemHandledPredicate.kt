/*
 * Narrows the manager's response stream to the responses that finish a given set of items. It
 * matches an item directly or, for Errors only, through the secondaryAlias lookup in the manager's
 * remoteControlMap.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import io.reactivex.rxjava3.functions.Predicate

// Accepts responses for the given items, and errors from items sharing one of their aliases
internal class ItemHandledPredicate(
    private val items: Array<out RemoteItem>,
    private val manager: RemoteControlManager
) : Predicate<RemoteItemResponses> {

    override fun test(response: RemoteItemResponses) =
            items.contains(response.controlItem) || (response is RemoteItemResponses.Errors && items.mapNotNull {
                // Items with no map entry or a null alias drop out here, so a null alias on the
                // response never matches.
                manager.remoteControlMap[it]?.secondaryAlias
            }.contains(manager.remoteControlMap[response.controlItem]?.secondaryAlias))
}

/*
 * Handles each raw value seen on an item's error alias by pushing a response onto the manager's
 * responseRelay and, when the item is done, ending its subscription. A zero finishes only TEST,
 * HORN and FLASH as Success. Any non-zero value ends this item's subscription. Only one item per
 * alias reports Errors, and the others report Initialized.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import timber.log.Timber

// A raw value of 0 means no error; anything else is reported by the first item sharing the alias
internal class ObserveErrorsHandler(
    private val info: RemoteItemInfo,
    private val manager: RemoteControlManager
) : (Any) -> Unit {

    override fun invoke(rs: Any) {
        if (rs is Int && rs == 0) {
            // For every other item a zero is ignored, and its subscription stays open.
            if (listOf(RemoteItem.TEST, RemoteItem.HORN, RemoteItem.FLASH).contains(info.remoteItem)) {
                manager.responseRelay.accept(RemoteItemResponses.Success(info.remoteItem))
                info.cancelSubscription(skipEvent = true)
            }
        } else {
            // sortedBy picks the lowest RemoteItem among the map entries with this alias. For
            // example, if HORN and FLASH shared one, whichever comes first in the enum reports.
            val foundItem = manager.remoteControlMap.values
                    .sortedBy { it.remoteItem }
                    .firstOrNull {
                        it.secondaryAlias == info.secondaryAlias
                    }
            // When info is not that chosen entry, it is reset to Initialized instead, so a shared
            // alias yields a single error.
            if (info == foundItem) {
                manager.responseRelay.accept(info.toErrors(rs))
            } else {
                manager.responseRelay.accept(RemoteItemResponses.Initialized(info.remoteItem))
            }
            // skipEvent = true keeps the dispose event from also reporting Success on the relay.
            info.cancelSubscription(skipEvent = true)
        }
        Timber.d("LOG_REMOTE_STEPS: observeErrors: subscribeSafely: ${info.remoteItem} = $rs")
    }
}

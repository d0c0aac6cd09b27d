package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import timber.log.Timber

internal class ObserveTimeoutCallback(
    private val info: RemoteItemInfo
) : (Any) -> Unit {

    /**
     * The item's state changed, so its command is done: ends the command's subscription without
     * skipping its dispose event, which reports Success on the relay.
     */
    override fun invoke(it: Any) {
        info.cancelSubscription(skipEvent = false)
        Timber.d("LOG_REMOTE_STEPS: observeTimeouts: ${info.remoteItem.name}")
    }
}

/*
 * A prototype with empty maps: no remote item is described, and every resolveError call falls back
 * to Others(RemoteItem.COMMON).
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses

object EvRemoteControlPrototype : RemoteControlPrototype() {
    override val infoMap: Map<RemoteItem, RemoteItemInfo> = emptyMap()

    override val errorMap: Map<Int, RemoteItemResponses.Errors> = emptyMap()
}

/*
 * A prototype with empty infoMap and errorMap, so lookups in infoMap find nothing and every raw
 * error resolves to Others(RemoteItem.COMMON) with its code attached.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses

object NoCarRemoteControlPrototype : RemoteControlPrototype() {
    override val infoMap: Map<RemoteItem, RemoteItemInfo> = emptyMap()

    override val errorMap: Map<Int, RemoteItemResponses.Errors> = emptyMap()
}

/*
 * A sealed base for remote control tables. Each subclass supplies an infoMap of item descriptions
 * and a protected errorMap of integer codes, and resolveError turns a raw error value into a
 * RemoteItemResponses.Errors through that map.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.prototype

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses

sealed class RemoteControlPrototype {

    protected abstract val errorMap: Map<Int, RemoteItemResponses.Errors>

    abstract val infoMap: Map<RemoteItem, RemoteItemInfo>

    // Unknown or non-integer codes fall back to a common "others" error.
    fun resolveError(raw: Any): RemoteItemResponses.Errors {
        val code = raw as? Int
        val errors = if (code != null) {
            if (errorMap.keys.contains(code)) {
                errorMap[code] ?: RemoteItemResponses.Errors.Others(RemoteItem.COMMON)
            } else {
                RemoteItemResponses.Errors.Others(RemoteItem.COMMON)
            }
        } else {
            RemoteItemResponses.Errors.Others(RemoteItem.COMMON)
        }
        // The raw code is written onto the result even on fallback, so 99 gives Others(COMMON)
        // with errorCode 99. A non-Int raw leaves errorCode null.
        errors.errorCode = code
        return errors
    }
}

/*
 * Declares a callback contract that receives a possibly null remote-item response.
 */
package com.selnozo.companion.feature.home.core.provider

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses

interface RemoteEventForComposeHandler {
    fun handleResponses(response: RemoteItemResponses?)
}

/*
 * Callback whose implementer receives a token string through onTokenReceived.
 */
package com.selnozo.companion.core.utils.scanqrcode

interface IScanQrCodeProvider {
    fun onTokenReceived(token: String)
}

package com.selnozo.companion.core.utils

/**
 * Implemented by the host; each callback returns nothing.
 */
interface NewMainDelegate {
    fun onNavigationReady()

    fun onVinSelected(vinCode: String)

    fun onDeepLinkRequested(deepLink: MapDeepLink)
}

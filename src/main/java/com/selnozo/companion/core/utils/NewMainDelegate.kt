package com.selnozo.companion.core.utils

/**
 * Implemented by the host; each callback returns nothing.
 */
interface NewMainDelegate {
    fun onNavigationReady()

    fun onVinSelected(vinCode: String)

    fun onDeepLinkRequested(deepLink: MapDeepLink)

    /** Called when a screen that a tab opened for a result returns; the host has nothing to refresh by default. */
    fun handleActivityResult() {}
}

/*
 * Receives slide offsets and state changes the mediator relays from sheets.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

interface MapBSCallback {
    fun onSlideOffset(offset: Float)
    fun onStateChanged(notifier: MapBSViewBase, newState: Int)
}

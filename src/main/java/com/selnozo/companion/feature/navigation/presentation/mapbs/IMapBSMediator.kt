/*
 * Events that sheet views send up: registration, state changes, slide offsets, and a next state
 * that lets the mediator hide other sheets.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

interface IMapBSMediator {

    // ── View → Mediator events ────────────────────────────────────────────────
    fun onViewStateChanged(sender: MapBSViewBase, newState: Int)
    fun onSlideOffset(offset: Float)

    fun onNextState(sender: MapBSViewBase, nextState: Int)

    fun onViewRegistered(sender: MapBSViewBase)
}

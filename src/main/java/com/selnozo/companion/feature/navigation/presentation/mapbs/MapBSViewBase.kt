/*
 * Contract for a view that exposes its View; setupMapBS takes an optional mediator and action,
 * then show, hide and isShowing manage display.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

import android.view.View

interface MapBSViewBase {
    val view: View

    fun setupMapBS(
        mediator: IMapBSMediator?, mapBSAction: MapBSAction?, peekType: BSPeekHeightType = BSPeekHeightType.NO_CONFIG,
    )

    fun show(peekType: BSPeekHeightType = BSPeekHeightType.NO_CONFIG)

    fun hide()

    fun isShowing(): Boolean
}

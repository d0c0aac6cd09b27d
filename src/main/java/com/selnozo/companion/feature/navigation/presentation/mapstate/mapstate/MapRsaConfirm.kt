package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.feature.navigation.presentation.rescuedetail.RescueDetailView

/**
 * State while roadside assistance is confirmed: the rescue status icon shows and the rescue sheet
 * is the active one. A cleared RSA state returns to the default state.
 */
internal class MapRsaConfirm(
    override val context: MapLayoutStateContextInternal
) : MapLayoutState(context) {

    override fun onEnter() {
        context.rescueStatusImage.show()
    }

    override fun isSheetActive(bsViewBase: MapBSViewBase) = bsViewBase is RescueDetailView

    override fun onRsaTowing() {
        context.setState(MapRsaTowing(context))
    }

    override fun onRsaCleared() {
        context.resetState()
    }
}

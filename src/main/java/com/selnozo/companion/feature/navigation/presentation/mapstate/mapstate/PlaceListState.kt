/*
 * On entry the terrain control and the fly menu appear. Each shown list then puts its title and
 * category in the toolbar, places its markers on the map and opens the sheet at a peek height
 * chosen by the result count. Opening a place in any of three ways saves this state, switches to a
 * detail state and only then forwards the place through the context, so the new state handles it
 * and can return here. Hiding the sheet drops to the default state.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceView
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal

/**
 * State while the place list sheet is shown. The callers set this state first and then hand the
 * list on through showPlaceList, which lands in onPlaceListShown here.
 */
internal class PlaceListState(
    override val context: MapLayoutStateContextInternal
) : MapLayoutState(context) {

    override fun onEnter() {
        context.terrainImage.show()
        context.flyMenu.animateShow()
    }

    override fun isSheetActive(bsViewBase: MapBSViewBase) = bsViewBase is ListPlaceView

    override fun onPlaceListShown(data: BSListPlaceDetailData, isRefresh: Boolean) {
        context.toolbar.setSearchingText(data.searchTitle, data.category)
        context.objectsManager?.showPlaces(data.listPlace)
        context.bsMediator.showListPlace(peekHeightFor(data.listPlace.size), data.isViewList)
        context.bsMediator.setListPlaces(data.listPlace, data.isViewList)
    }

    /**
     * The peek height grows with the count up to two. Any larger count, for example 7 places, gets
     * LIST_TWO_HALF.
     */
    private fun peekHeightFor(count: Int) = when (count) {
        0 -> BSPeekHeightType.LIST_ZERO_ITEM
        1 -> BSPeekHeightType.LIST_ONE_ITEM
        2 -> BSPeekHeightType.LIST_TWO_ITEMS
        else -> BSPeekHeightType.LIST_TWO_HALF
    }

    // Saved first, so closing the detail comes back to this list.
    override fun onPlaceSelected(data: BSPlaceDetailData) {
        context.saveState()
        context.setState(ChargingStationDetailState(context))
        context.showPlaceDetailSheet(data)
    }

    override fun onPlaceDetailOpened(data: BSPlaceDetailData) {
        context.saveState()
        context.setState(GLChargingStationDetailState(context))
        context.showPlaceDetail(data)
    }

    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        context.saveState()
        // setState must come before closePlaceDetail so that the place reaches PlaceDetailState's
        // onPlaceDetailClosed and not this state.
        context.setState(PlaceDetailState(context))
        context.closePlaceDetail(data)
    }

    /**
     * Unlike PlaceDetailState, no saved state is tried here: hiding the list always calls
     * resetState.
     */
    override fun onSheetHidden(notifier: MapBSViewBase) {
        context.resetState()
    }
}

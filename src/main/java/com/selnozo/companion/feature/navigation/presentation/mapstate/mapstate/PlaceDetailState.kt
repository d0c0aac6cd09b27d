/*
 * A map layout state for the place detail sheet. It acts on place data, route events and the sheet
 * being hidden, all through the shared context, which holds the toolbar, the optional objects
 * manager, the sheet mediator and the saved state. Selecting a route saves the current state and
 * then moves to RoutingState. Hiding the sheet restores the last saved state, or resets to the
 * default state when there is none. Every marker call uses ?., so it does nothing while
 * objectsManager is null.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.feature.navigation.presentation.placedetail.PlaceDetailView
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView

/**
 * State while the plain place detail sheet is shown. The callers set this state first and then
 * hand the place on through closePlaceDetail, which lands in onPlaceDetailClosed here.
 */
internal class PlaceDetailState(
    override val context: MapLayoutStateContextInternal
) : MapLayoutState(context) {

    /**
     * Nothing happens on entry; the setup waits until onPlaceDetailClosed brings the place.
     */
    override fun onEnter() {
    }

    override fun isSheetActive(bsViewBase: MapBSViewBase) = bsViewBase is PlaceDetailView

    /**
     * The search text and marker come from data.selectedPlace, and the sheet is shown before it is
     * filled with the same data.
     */
    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        context.toolbar.setSearchingText(data.selectedPlace.title)
        context.objectsManager?.showSelectedMarker(data.selectedPlace)
        context.bsMediator.showPlaceDetail()
        context.bsMediator.updatePlaceDetail(data)
    }

    override fun onPlaceDetailChanged(data: BSPlaceDetailData) {
        context.bsMediator.updatePlaceDetail(data)
    }

    override fun onRouteSelected(data: BSRoutingDetailData, routeHeaderState: RoutingHeaderView.UiState) {
        // saveState runs before setState, while this state is still the current one.
        context.saveState()
        context.setState(RoutingState(context))
        // Both the selected and the place markers are cleared once routing is the state, and only
        // then is the route handed to selectRoute.
        context.objectsManager?.clearSelectedMarker()
        context.objectsManager?.clearPlaceMarkers()
        context.selectRoute(data)
    }

    override fun onRouteUpdated(routeInfo: RouteInfo) {
        context.objectsManager?.showRoutes(routeInfo.routes)
    }

    // Goes back to the saved state (the list) when there is one.
    override fun onSheetHidden(notifier: MapBSViewBase) {
        context.objectsManager?.clearSelectedMarker()
        // lastSavedState is null when nothing was saved, and the elvis falls through to
        // resetState.
        context.lastSavedState()?.let { context.restoreState(it) } ?: context.resetState()
    }
}

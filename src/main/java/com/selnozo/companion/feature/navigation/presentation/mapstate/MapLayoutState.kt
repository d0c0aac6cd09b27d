/*
 * Base class for the map screen's layout states: the context holds one current state and forwards
 * lifecycle calls, sheet events and data updates to it, so each subclass decides how the map and
 * bottom sheets react. Every hook except onEnter and isSheetActive is an empty default, so a state
 * overrides only the events it handles and silently ignores the rest. The context calls onEnter
 * when a state is set and onRestore when a saved state is brought back. States reach the views,
 * the sheet mediator and the map objects through the shared context field.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate

import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

abstract class MapLayoutState internal constructor(stateContext: MapLayoutStateContextInternal) {
    /**
     * The same internal context the state was built with, giving access to the fragment views, the
     * sheet mediator and the nullable objects manager.
     */
    internal open val context: MapLayoutStateContextInternal = stateContext

    internal abstract fun onEnter()
    internal open fun onStart() {
    }
    internal open fun onResume() {
    }
    internal open fun onPause() {
    }
    internal open fun onLocationPicked(pLocation: MapLocation) {
    }
    internal open fun onFavoriteSelected(favId: String) {
    }
    internal open fun onSheetSlide(offset: Float) {
    }
    internal open fun onSheetHidden(notifier: MapBSViewBase) {
    }
    internal open fun onSheetCollapsed(notifier: MapBSViewBase) {
    }
    internal open fun onSheetExpanded(notifier: MapBSViewBase) {
    }
    /**
     * Acts as a gate: the context drops a hidden, collapsed or expanded event unless this returns
     * true for the sheet that sent it.
     */
    internal abstract fun isSheetActive(bsViewBase: MapBSViewBase): Boolean
    internal open fun updateRouteHeader(state: RoutingHeaderView.UiState) {
    }
    internal open fun onPlaceSelected(data: BSPlaceDetailData) {
    }
    internal open fun onMapLocationChanged(data: MapLocation?) {
    }
    internal open fun onVehicleDetailShown(data: BSVehicleDetailData?) {
    }
    internal open fun onListHidden() {
    }
    internal open fun onPlaceListShown(data: BSListPlaceDetailData, isRefresh: Boolean) {
    }
    internal open fun onPlaceDetailOpened(data: BSPlaceDetailData) {
    }
    internal open fun onRouteSelected(data: BSRoutingDetailData, routeHeaderState: RoutingHeaderView.UiState) {
    }
    internal open fun onPlaceDetailClosed(data: BSPlaceDetailData) {
    }
    internal open fun onPlaceDetailChanged(data: BSPlaceDetailData) {
    }
    internal open fun onFavoriteChanged(favoritePlace: FavoritePlace) {
    }
    internal open fun onLocationsChanged(locations: List<MapLocation>) {
    }
    internal open fun onRouteUpdated(routeInfo: RouteInfo) {
    }
    internal open fun onRouteLocationChanged(rVLocation: MapLocation) {
    }
    internal open fun onDismissState() {
    }
    internal open fun onDismiss() {
    }
    internal open fun onRsaConfirmed() {
    }
    internal open fun onRsaTowing() {
    }
    internal open fun onRsaCleared() {
    }
    internal open fun onVehicleLocationUpdated(
        vLocation: MapLocation,
        status: MapVehicleStatus
    ) {
    }

    /**
     * objectsManager stays null until the context's initMapObjects runs, so before that this
     * default does nothing.
     */
    internal open fun clearMapObjects() {
        context.objectsManager?.clearVehicle()
    }

    /**
     * Called by restoreState once this object is again the current state, and used in place of
     * onEnter.
     */
    internal open fun onRestore(saved: MapLayoutState) {
    }

}

/*
 * Drives the map screen while a route is shown. It keeps the route sheet's peek type and header
 * state, the chosen route's arrival, and any place or stop location picked on top of the route,
 * and redraws markers, toolbar and sheet from these fields as events arrive. onRouteSelected
 * records the values that onResume, onRestore and applySelectedLocation later reuse to bring the
 * routing layout back. Picking a place detail or a stop location suspends the routing UI until
 * onResume, onStart or onDismiss clears the pick. Events that open or close a place or charging
 * station detail clear the mementos and hand the context to another state.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.feature.navigation.presentation.routedetail.RouteDetailView
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

internal class RoutingState(
    override val context: MapLayoutStateContextInternal
) : MapLayoutState(context) {

    /**
     * Arrival of the last selected route. It is kept so the selected marker can be redrawn on the
     * destination after a place or stop pick ends.
     */
    private var stopOverLocation: MapLocation? = null
    /**
     * Place whose sheet is showing over the route. onPlaceDetailChanged sets it, and
     * onRouteUpdated and onResume clear it. While it is non-null, onResume and onRestore treat the
     * layout as left from a place sheet.
     */
    private var placeDetail: BSPlaceDetailData? = null
    /**
     * Stop location picked through onMapLocationChanged, written only by applySelectedLocation.
     * While it is non-null, onStart and onDismiss leave pick mode instead of the route.
     */
    private var selectedLocation: MapLocation? = null
    /**
     * Starts as routing without station until onRouteSelected copies the selected route's type.
     * Every showRouteDetail call in this class passes it.
     */
    private var peekHeightType = BSPeekHeightType.ROUTING_WITHOUT_STATION
    /**
     * Header state last given to onRouteSelected, reused when applySelectedLocation brings the
     * route sheet back.
     */
    private var headerState = RoutingHeaderView.UiState.Idle

    /**
     * Redraws the route sheet with the given header state. Done and Idle show the terrain image
     * and fly menu, and any other state hides them. The state is not stored in headerState.
     */
    override fun updateRouteHeader(state: RoutingHeaderView.UiState) {
        context.bsMediator?.showRouteDetail(peekHeightType, state)
        if (state == RoutingHeaderView.UiState.Done || state == RoutingHeaderView.UiState.Idle) {
            context.terrainImage?.show()
            context.flyMenu?.animateShow()
        } else {
            context.flyMenu?.animateHide()
            context.terrainImage?.gone()
        }
    }

    /**
     * Detaches the favorite with this id from the shown place and from the picked stop location,
     * if either holds it. Each one present is pushed to the sheet even when the id does not match.
     * With neither set, nothing happens.
     */
    override fun onFavoriteSelected(favId: String) {
        placeDetail?.apply {
            if (this.selectedPlace.favoritePlace?.id == favId) {
                this.selectedPlace.favoritePlace = null
            }
            context.bsMediator?.updatePlaceLocation(this.selectedPlace)
            context.bsMediator?.updatePlaceLocation(this.selectedPlace)
            context.bsMediator?.updatePlaceLocation(this.selectedPlace)
        }

        selectedLocation?.apply {
            if (this.favoritePlace?.id == favId) {
                this.favoritePlace = null
            }
            context.bsMediator?.updatePlaceLocation(this)
        }
    }

    /**
     * Clears routes and the selected marker, then marks the inner stops and selects the last
     * entry. For [A, B, C, D] the stops are B and C and D is selected, while a single entry gives
     * no stops. The list must be non-empty, since last() throws on an empty list.
     */
    override fun onLocationsChanged(locations: List<MapLocation>) {
        context.objectsManager?.run {
            this.clearRoutes()
            this.clearSelectedMarker()
            // Stops between the origin and the destination
            this.showOtherStops(locations.drop(1).dropLast(1))
            this.showSelectedMarker(locations.last())
        }
    }

    /**
     * A new route drops any held place, so a later onResume or onRestore takes the plain routing
     * branch.
     */
    override fun onRouteUpdated(routeInfo: RouteInfo) {
        placeDetail = null
        context.objectsManager?.showRoutes(routeInfo.routes)
    }

    override fun onVehicleLocationUpdated(vLocation: MapLocation, status: MapVehicleStatus) {
        context.objectsManager?.showVehicle(vLocation, status)
    }

    override fun onEnter() {
        context.toolbar?.run {
            hideSearchingHeader()
            showRoutingHeader()
            showMenuButton()
            setDuration(0)
        }
        context.animateListOut()
    }

    /**
     * After a place detail, the arrival marker and route sheet are redrawn. Otherwise the last
     * saved state, if any, is restored with routes cleared and close and back icons instead of the
     * menu. With no saved state nothing happens.
     */
    override fun onResume() {
        if (placeDetail != null) {
            stopOverLocation?.let {
                context.objectsManager?.showSelectedMarker(it)
            }
            context.bsMediator?.showRouteDetail(peekHeightType)
            // Clearing it makes a second onResume take the restore branch.
            placeDetail = null
        } else {
            context.lastSavedState()?.let {
                context.restoreState(it)
                context.objectsManager?.clearRoutes()
                context.toolbar?.showCloseButton()
                context.toolbar?.hideMenuButton()
                context.toolbar?.showFakeBackIcon()
            }
        }
    }

    override fun onPause() {
        context.resetState()
    }

    override fun onStart() {
        if (selectedLocation != null) {
            // Leaves location-pick mode so the route's header, menu and sheet come back.
            applySelectedLocation(null)
        } else {
            // The route's header's back leaves the route, as the other states' back does.
            context.resetState()
        }
    }

    /**
     * Only the route detail sheet counts as this state's sheet.
     */
    override fun isSheetActive(bsViewBase: MapBSViewBase) = bsViewBase is RouteDetailView

    /**
     * Dismissal only ends a stop pick. With no picked location the route layout stays as it is.
     */
    override fun onDismiss() {
        if (selectedLocation != null) {
            applySelectedLocation(null)
        }
    }

    /**
     * The sheet is the route detail, unless a place is still held, in which case all sheets stay
     * hidden.
     */
    override fun onRestore(saved: MapLayoutState) {
        context.toolbar?.showRoutingHeader()
        context.terrainImage?.show()
        context.flyMenu?.animateShow()

        if (placeDetail != null) {
            context.bsMediator?.hideAll()
        } else {
            context.bsMediator?.showRouteDetail(peekHeightType)
        }
    }

    /**
     * Clears mementos and routes before moving to ChargingStationDetailState. The toolbar ends
     * with the menu hidden and the close button shown before the place sheet opens.
     */
    override fun onPlaceSelected(data: BSPlaceDetailData) {
        context.clearMementos()
        context.setState(ChargingStationDetailState(context))
        context.objectsManager?.clearRoutes()
        context.toolbar?.hideCloseButton()
        context.animateListIn()
        context.toolbar?.run {
            hideMenuButton()
            showCloseButton()
        }
        context.showPlaceDetailSheet(data)
    }

    /**
     * Same path as onPlaceSelected, but it moves to GLChargingStationDetailState and opens the
     * data through showPlaceDetail.
     */
    override fun onPlaceDetailOpened(data: BSPlaceDetailData) {
        context.clearMementos()
        context.setState(GLChargingStationDetailState(context))
        context.objectsManager?.clearRoutes()
        context.animateListIn()
        context.toolbar?.run {
            hideMenuButton()
            showCloseButton()
        }
        context.showPlaceDetail(data)
    }

    /**
     * Hiding the list changes nothing while routing.
     */
    override fun onListHidden() {
    }

    /**
     * Moves to PlaceDetailState after clearing mementos and routes, with close instead of menu in
     * the toolbar.
     */
    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        context.clearMementos()
        context.setState(PlaceDetailState(context))
        context.objectsManager?.clearRoutes()
        context.toolbar?.run {
            hideMenuButton()
            showCloseButton()
        }
        context.closePlaceDetail(data)
    }

    /**
     * Stores the route's peek type, header state and arrival for later redraws, then shows and
     * fills the route sheet. With the find-my-car peek type no arrival or stop markers are drawn
     * here. The arrival is still stored, so onResume or applySelectedLocation(null) may draw it
     * later.
     */
    override fun onRouteSelected(data: BSRoutingDetailData, routeHeaderState: RoutingHeaderView.UiState) {
        peekHeightType = data.peekType
        headerState = routeHeaderState
        context.bsMediator?.showRouteDetail(peekHeightType, headerState)
        context.bsMediator?.updateRouteDetail(data)

        // A null arrival clears the stored one, so no arrival marker is redrawn afterwards.
        stopOverLocation = data.arrival?.toMapLocation()
        if (peekHeightType != BSPeekHeightType.ROUTING_FIND_MY_CAR) {
            data.arrival?.toMapLocation()?.let {
                context.objectsManager?.showSelectedMarker(it)
            }
            context.objectsManager?.showOtherStops(data.otherStops)
        }
    }

    override fun onRsaConfirmed() {
        context.setState(MapRsaConfirm(context))
    }

    override fun onRsaTowing() {
        context.setState(MapRsaTowing(context))
    }

    /**
     * Sets the search text to the picked location's title, or to null for none. It then switches
     * to pick mode, drawing the other-stop pin and the stop sheet for the location.
     */
    override fun onMapLocationChanged(data: MapLocation?) {
        context.toolbar?.setSearchingText(data?.title)

        // A null location restores the routing UI; the marker and sheet calls below are then
        // skipped.
        applySelectedLocation(data)
        if (data == null) return
        context.objectsManager?.showSelectedMarker(data, R.drawable.ic_pin_other_stop)
        context.bsMediator?.run { showStopDetail(); updateStopDetail(data) }
    }

    /**
     * Marks the place and holds it, then picks a sheet by category. An EV charging station with a
     * selnozoId gets the charging station sheet, and a GL EV charging station gets the GL sheet.
     * Anything else, including an EV station without a selnozoId, gets the place sheet after all
     * sheets are hidden.
     */
    override fun onPlaceDetailChanged(data: BSPlaceDetailData) {
        context.objectsManager?.showSelectedMarker(data.selectedPlace)
        placeDetail = data

        if (data.selectedPlace.category == MapLocationCategory.EV_CHARGING_STATION
            && data.selectedPlace.selnozoId != null) {
            context.bsMediator?.showChargingStationDetail()
            context.bsMediator?.updateChargingStationDetail(data)
        } else if (data.selectedPlace.category == MapLocationCategory.GL_EV_CHARGING_STATION) {
            context.bsMediator?.showGlChargingStationDetail()
            context.bsMediator?.updateGlChargingStationDetail(data)
        } else {
            context.bsMediator?.hideAll()
            context.bsMediator?.run { showPlaceDetail(); updatePlaceDetail(data) }
        }
    }

    override fun onFavoriteChanged(favoritePlace: FavoritePlace) {
        placeDetail?.apply {
            // A place matches if either the hereId or the selnozoId is equal. The sheet is
            // refreshed even without a match.
            if (this.selectedPlace.id == favoritePlace.hereId || (this.selectedPlace.selnozoId != null && this.selectedPlace.selnozoId == favoritePlace.selnozoId)) {
                this.selectedPlace.favoritePlace = favoritePlace
            }
            context.bsMediator?.updatePlaceLocation(this.selectedPlace)
            context.bsMediator?.updatePlaceLocation(this.selectedPlace)
            context.bsMediator?.updatePlaceLocation(this.selectedPlace)
        }

        // Same match rule for the picked stop. Its sheet is refreshed with or without a match.
        selectedLocation?.apply {
            if (this.id == favoritePlace.hereId || (this.selnozoId != null && this.selnozoId == favoritePlace.selnozoId)) {
                this.favoritePlace = favoritePlace
            }
            context.bsMediator?.updatePlaceLocation(this)
        }
    }

    /**
     * A non-null location hides the search bar, menu, sheet, terrain image and fly menu. Null
     * shows the route's header, menu and sheet again, resets the duration to 0 and redraws the
     * stored arrival marker.
     */
    private fun applySelectedLocation(selectedLocation: MapLocation?) {
        // Writing null here is what ends pick mode for onStart and onDismiss.
        this.selectedLocation = selectedLocation

        if (selectedLocation != null) {
            context.toolbar?.run {
                hideSearchingHeader()
                hideMenuButton()
                showCloseButton()
            }
            context.bsMediator?.hideAll()
            context.terrainImage?.gone()
            context.flyMenu?.animateHide()
        } else {
            context.toolbar?.run {
                showRoutingHeader()
                showMenuButton()
                setDuration(0)
            }
            // Uses the header state stored by onRouteSelected, not the latest one passed to
            // updateRouteHeader.
            context.bsMediator?.showRouteDetail(peekHeightType, headerState)
            stopOverLocation?.let {
                context.objectsManager?.showSelectedMarker(it)
            }
        }
    }
}

/*
 * Holds one selected charging station while its detail sheet is open. onPlaceSelected stores the
 * place data and redraws the toolbar, marker and sheet from it, and onRestore rebuilds the same
 * view from that stored data when this state becomes current again. Favorite events change the
 * stored place's favorite link in place and push the place to the sheet. Every other event hands
 * over to a new state through setState, and onListHidden and onRouteSelected call saveState first,
 * while this state is still current.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import android.view.View
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.feature.navigation.presentation.placedetail.ChargingStationDetailView
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

/**
 * State: User is viewing charging station details.
 */
internal class ChargingStationDetailState(
    private val stateContext: MapLayoutStateContextInternal
) : MapLayoutState(stateContext) {

    override val context: MapLayoutStateContextInternal get() = stateContext
    /**
     * Set only by onPlaceSelected. While it is null, onRestore shows no sheet, the selected marker
     * is given null, and favorite events do nothing.
     */
    private var placeData: BSPlaceDetailData? = null
    /**
     * Written by onListHidden from the list layout's visibility, where a null layout counts as not
     * visible.
     */
    private var wasViewVisible = false

    override fun onEnter() {
    }

    /**
     * Pausing and starting both go through resetState on the context.
     */
    override fun onPause() {
        context.resetState()
    }

    override fun onStart() {
        context.resetState()
    }

    /**
     * Only a ChargingStationDetailView sheet counts as active in this state, so every other sheet
     * type is reported inactive.
     */
    override fun isSheetActive(bsViewBase: MapBSViewBase): Boolean {
        return bsViewBase is ChargingStationDetailView
    }

    /**
     * Rebuilds the screen from placeData. hideAll runs before the station sheet is shown so that
     * only that sheet is left, and the old marker is cleared before the held place's marker is
     * drawn.
     */
    override fun onRestore(saved: MapLayoutState) {
        context.toolbar?.apply {
            showLocationChips()
            hideDetailActions()
            showSearchingHeader()
            hideRoutingHeader()
        }
        context.terrainImage?.show()
        context.flyMenu?.animateShow()
        context.bsMediator?.hideAll()
        placeData?.let { data ->
            context.bsMediator?.run { showChargingStationDetail(); updateChargingStationDetail(data) }
        }
        context.objectsManager?.clearSelectedMarker()
        context.objectsManager?.showSelectedMarker(placeData?.selectedPlace)
        context.animateListIn()
    }

    /**
     * The data is stored first, so a later restore or favorite event works on this place.
     */
    override fun onPlaceSelected(data: BSPlaceDetailData) {
        this.placeData = data
        context.flyMenu?.animateShow()
        context.toolbar?.setSearchingText(
            data.selectedPlace.title,
            MapLocationCategory.EV_CHARGING_STATION
        )
        context.objectsManager?.showSelectedMarker(data.selectedPlace)
        // Every sheet is hidden before the station sheet is shown and filled, so no earlier sheet
        // stays open under it.
        context.bsMediator?.hideAll()
        context.bsMediator?.run { showChargingStationDetail(); updateChargingStationDetail(data) }
    }

    override fun onPlaceListShown(data: BSListPlaceDetailData, isRefresh: Boolean) {
        // The list state becomes current before the list is shown, and the single-place marker is
        // cleared because the list replaces it.
        context.setState(PlaceListState(context))
        context.objectsManager?.clearSelectedMarker()
        context.showPlaceList(data, isRefresh)
    }

    /**
     * The favorite link is cleared only when the ids match, but the sheet update runs whenever a
     * place is held. For example, if the held favorite id is "a", favId "a" clears it, and favId
     * "b" leaves it as it is but still pushes the place.
     */
    override fun onFavoriteSelected(favId: String) {
        placeData?.run {
            if (selectedPlace.favoritePlace?.id == favId) {
                selectedPlace.favoritePlace = null
            }
            context.bsMediator?.updateChargingStation(selectedPlace)
        }
    }

    override fun onListHidden() {
        // Visibility is read before the state changes, because the full view that follows may
        // change the list layout.
        wasViewVisible = context.viewListLayout?.visibility == View.VISIBLE
        context.saveState()
        context.setState(ViewFullState(context))
    }

    /**
     * Stays in this state but swaps to the generic place detail sheet. The toolbar text is set
     * without a category.
     */
    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        context.toolbar?.setSearchingText(data.selectedPlace.title)
        context.flyMenu?.animateShow()
        context.objectsManager?.showSelectedMarker(data.selectedPlace)
        context.bsMediator?.hideAll()
        context.bsMediator?.run { showPlaceDetail(); updatePlaceDetail(data) }
    }

    override fun onRouteSelected(
        data: BSRoutingDetailData,
        routeHeaderState: RoutingHeaderView.UiState
    ) {
        // saveState runs before setState so that it records this state rather than the routing
        // one.
        context.saveState()
        context.setState(RoutingState(context))
        context.objectsManager?.clearSelectedMarker()
        context.objectsManager?.clearPlaceMarkers()
        context.selectRoute(data)
    }

    override fun onRsaConfirmed() {
        context.setState(MapRsaConfirm(context))
    }

    override fun onRsaTowing() {
        context.setState(MapRsaTowing(context))
    }

    /**
     * Leaves the place view entirely: it clears the search text, hides the list, and clears both
     * the place markers and the selected marker. The data is passed on even when it is null.
     */
    override fun onVehicleDetailShown(data: BSVehicleDetailData?) {
        context.setState(VehicleDetailState(context))
        context.toolbar?.setSearchingText("")
        context.animateListOut()
        context.objectsManager?.clearPlaceMarkers()
        context.objectsManager?.clearSelectedMarker()
        context.updateVehicleDetail(data)
    }

    /**
     * Acts only when the held place's id equals the favorite's hereId. Then it sets the link and
     * updates the sheet; otherwise nothing happens.
     */
    override fun onFavoriteChanged(favoritePlace: FavoritePlace) {
        placeData?.let { data ->
            if (data.selectedPlace.id == favoritePlace.hereId) {
                data.selectedPlace.favoritePlace = favoritePlace
                context.bsMediator?.updateChargingStation(data.selectedPlace)
            }
        }
    }

    /**
     * Route updates go straight to the map objects and do not change the state.
     */
    override fun onRouteUpdated(routeInfo: RouteInfo) {
        context.objectsManager?.showRoutes(routeInfo.routes)
    }

    /**
     * Vehicle position updates are drawn without changing the state.
     */
    override fun onVehicleLocationUpdated(vLocation: MapLocation, status: MapVehicleStatus) {
        context.objectsManager?.showVehicle(vLocation, status)
    }

}

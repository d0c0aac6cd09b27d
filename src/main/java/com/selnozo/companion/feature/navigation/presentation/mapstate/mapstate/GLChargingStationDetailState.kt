/*
 * Keeps one charging station open in the GL detail sheet, entered through onPlaceDetailOpened. The
 * held place data drives the toolbar text, marker and sheet, both on opening and again in
 * onRestore. wasViewVisible is captured in onListHidden and onRouteSelected just before saveState,
 * and onRestore reads it to decide whether to bring the list back in. Favorite events change the
 * held place's favorite link in place and refresh the GL sheet. The other events hand over to a
 * new state through setState.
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
import com.selnozo.companion.feature.navigation.presentation.placedetail.GLChargingStationDetailView
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

internal class GLChargingStationDetailState(
    private val stateContext: MapLayoutStateContextInternal
) : MapLayoutState(stateContext) {

    override val context: MapLayoutStateContextInternal get() = stateContext
    /**
     * Set only by onPlaceDetailOpened. While it is null, onRestore shows no GL sheet and passes
     * null to the marker and the toolbar, and favorite events are ignored.
     */
    private var placeData: BSPlaceDetailData? = null
    /**
     * Starts false, so a restore that follows no capture leaves the list where it is.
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
     * Only a GLChargingStationDetailView sheet counts as active here.
     */
    override fun isSheetActive(bsViewBase: MapBSViewBase): Boolean {
        return bsViewBase is GLChargingStationDetailView
    }

    /**
     * Rebuilds the toolbar, overlays, sheet and marker from placeData after a saved state returns.
     * The old marker is cleared before the held one is drawn.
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
        // Every sheet is reset here, then the held station's GL sheet is shown again.
        context.bsMediator?.hideAll()
        placeData?.let { data ->
            context.bsMediator?.run { showGlChargingStationDetail(); updateGlChargingStationDetail(data) }
        }
        context.objectsManager?.clearSelectedMarker()
        context.objectsManager?.showSelectedMarker(placeData?.selectedPlace)
        // The search text is set again with the GL category, taken from the held place.
        context.toolbar?.setSearchingText(
            placeData?.selectedPlace?.title,
            MapLocationCategory.GL_EV_CHARGING_STATION
        )
        // If the list was visible when onListHidden or onRouteSelected ran, it animates back in.
        // If it was hidden, this step is skipped.
        if (wasViewVisible) {
            context.animateListIn()
        }
    }

    override fun onPlaceDetailOpened(data: BSPlaceDetailData) {
        // The data is stored first, so restore and favorite events use this place.
        this.placeData = data
        context.flyMenu?.animateShow()
        context.toolbar?.setSearchingText(
            data.selectedPlace.title,
            MapLocationCategory.GL_EV_CHARGING_STATION
        )
        context.objectsManager?.showSelectedMarker(data.selectedPlace)
        // All sheets are hidden before the GL sheet is shown and filled, so only that sheet
        // remains.
        context.bsMediator?.hideAll()
        context.bsMediator?.run { showGlChargingStationDetail(); updateGlChargingStationDetail(data) }
    }

    override fun onPlaceListShown(data: BSListPlaceDetailData, isRefresh: Boolean) {
        // The list state becomes current first, and the single selected marker is cleared because
        // the list replaces it.
        context.setState(PlaceListState(context))
        context.objectsManager?.clearSelectedMarker()
        context.showPlaceList(data, isRefresh)
    }

    /**
     * The link is cleared only on a matching id, but the GL sheet is refreshed for any favId while
     * a place is held.
     */
    override fun onFavoriteSelected(favId: String) {
        placeData?.run {
            if (selectedPlace.favoritePlace?.id == favId) {
                selectedPlace.favoritePlace = null
            }
            context.bsMediator?.updateGlChargingStation(selectedPlace)
        }
    }

    override fun onListHidden() {
        // Captured before saveState and setState, while the list layout still reflects this state.
        wasViewVisible = context.viewListLayout?.visibility == View.VISIBLE
        context.saveState()
        context.setState(ViewFullState(context))

    }

    /**
     * Stays in this state but switches to the generic place detail sheet, with the toolbar text
     * set without a category.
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
        // Visibility is captured here as well, so returning from routing can restore the list.
        this.wasViewVisible = context.viewListLayout?.visibility == View.VISIBLE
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

    override fun onVehicleDetailShown(data: BSVehicleDetailData?) {
        // Clears the search text, hides the list and removes both kinds of marker before the
        // vehicle data, which may be null, is shown.
        context.setState(VehicleDetailState(context))
        context.toolbar?.setSearchingText("")
        context.animateListOut()
        context.objectsManager?.clearPlaceMarkers()
        context.objectsManager?.clearSelectedMarker()
        context.updateVehicleDetail(data)
    }

    /**
     * For example, with a held place id "x", a hereId of "x" sets the link and refreshes the
     * sheet, while a hereId of "y" leaves the link as it is but still refreshes.
     */
    override fun onFavoriteChanged(favoritePlace: FavoritePlace) {
        // The GL refresh runs for any favorite change while a place is held; only the favorite
        // link depends on the favorite's hereId matching the place id.
        placeData?.let { data ->
            if (data.selectedPlace.id == favoritePlace.hereId) {
                data.selectedPlace.favoritePlace = favoritePlace
            }
            context.bsMediator?.updateGlChargingStation(data.selectedPlace)
        }
    }

    /**
     * Route updates are drawn without changing the state.
     */
    override fun onRouteUpdated(routeInfo: RouteInfo) {
        context.objectsManager?.showRoutes(routeInfo.routes)
    }

    /**
     * Vehicle positions are drawn without changing the state.
     */
    override fun onVehicleLocationUpdated(vLocation: MapLocation, status: MapVehicleStatus) {
        context.objectsManager?.showVehicle(vLocation, status)
    }

}

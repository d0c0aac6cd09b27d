/*
 * Handles map events while the vehicle detail sheet is shown and keeps no fields of its own. Route
 * and vehicle updates are drawn in place, and most other events move the context to another state
 * and pass their data on. Hiding the sheet, pausing or starting resets the context state. Hiding
 * the list and selecting a route call saveState before switching, so the vehicle layout is the
 * last saved state that later states can restore.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailView
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

internal class VehicleDetailState(
    override val context: MapLayoutStateContextInternal
) : MapLayoutState(context) {

    override fun onRouteUpdated(routeInfo: RouteInfo) {
        context.objectsManager?.showRoutes(routeInfo.routes)
    }

    override fun onVehicleLocationUpdated(vLocation: MapLocation, status: MapVehicleStatus) {
        context.objectsManager?.showVehicle(vLocation, status)
    }

    override fun onEnter() {
        //no-op
    }

    /**
     * Once the vehicle sheet is hidden, this state ends.
     */
    override fun onSheetHidden(notifier: MapBSViewBase) {
        context.resetState()
    }

    override fun onPause() {
        context.resetState()
    }

    override fun onStart() {
        context.resetState()
    }

    override fun isSheetActive(bsViewBase: MapBSViewBase) = bsViewBase is VehicleDetailView

    override fun onRestore(saved: MapLayoutState) {
        context.toolbar?.showSearchingHeader()
        context.terrainImage?.show()
        context.flyMenu?.animateShow()

        // Shows the vehicle sheet again, which the full-map state hid.
        context.bsMediator?.showVehicleDetail()
    }

    override fun onPlaceSelected(data: BSPlaceDetailData) {
        context.setState(ChargingStationDetailState(context))
        context.showPlaceDetailSheet(data)
    }

    override fun onPlaceDetailOpened(data: BSPlaceDetailData) {
        context.setState(GLChargingStationDetailState(context))
        context.showPlaceDetail(data)
    }

    override fun onPlaceListShown(data: BSListPlaceDetailData, isRefresh: Boolean) {
        context.setState(PlaceListState(context))
        context.showPlaceList(data, isRefresh)
    }

    /**
     * Saves this state before entering ViewFullState, whose onResume and onListHidden restore the
     * last saved state.
     */
    override fun onListHidden() {
        context.saveState()
        context.setState(ViewFullState(context))
    }

    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        context.setState(PlaceDetailState(context))
        context.closePlaceDetail(data)
    }

    /**
     * Saves the vehicle layout and switches to RoutingState, then removes place markers before
     * selectRoute passes the route on.
     */
    override fun onRouteSelected(data: BSRoutingDetailData, routeHeaderState: RoutingHeaderView.UiState) {
        context.saveState()
        context.setState(RoutingState(context))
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
     * Hides the search-area button and the current vehicle sheet first. A null data leaves the
     * sheet hidden and shows nothing new.
     */
    override fun onVehicleDetailShown(data: BSVehicleDetailData?) {
        context.searchAreaButton?.gone()
        context.bsMediator?.hideVehicleDetail()
        data?.let {
            context.showVehicleDetail(it)
        }
    }
}

/*
 * Public face of the map layout state machine. The map screen calls these methods, and the
 * implementation forwards most of them to whichever layout state is current; a few go straight to
 * the bottom-sheet mediator. The companion's create is the way to obtain one, and it builds the
 * internal implementation on the fragment's view binding, so callers never see states or mementos.
 * initMapObjects has to run before map object features work, since tap listeners and object
 * clearing depend on the objects manager it creates.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate

import com.selnozo.companion.core.utils.NewMainDelegate
import com.selnozo.companion.feature.navigation.databinding.FragmentMapBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRescueDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects.MapObjectTapListener
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState

interface MapLayoutStateContext {
    fun initMapObjects()
    fun resume()
    /**
     * The positions go to the list sheet through the mediator; null entries are dropped.
     */
    fun setSheetOrder(positions: Array<Int?>)
    fun pickLocation(pLocation: MapLocation)
    fun showMapLocation(data: MapLocation?)
    fun pause()
    /**
     * Goes straight to the sheet mediator rather than through the current state.
     */
    fun dispatchBottomSheetAction(bsAction: MapBSAction)
    fun showPlaceDetailSheet(data: BSPlaceDetailData)
    fun selectFavorite(favId: String)
    fun showRescueDetail(data: BSRescueDetailData)
    /**
     * Null is accepted and handed to the vehicle sheet unchanged before the sheet is shown.
     */
    fun showVehicleDetail(data: BSVehicleDetailData?)
    fun updateRouteLocation(rLocation: MapLocation)
    fun updateVehicleDetail(data: BSVehicleDetailData?)
    fun updateRouteHeader(state: RoutingHeaderView.UiState)
    fun start()
    fun hideList()
    fun showPlaceList(data: BSListPlaceDetailData, isRefresh: Boolean)
    fun dismiss()
    fun refreshPlaceDetail(data: BSPlaceDetailData)
    fun updateFavoritePlace(favoritePlace: FavoritePlace)
    fun updateLocations(locations: List<MapLocation>)
    fun showRoute(routeInfo: RouteInfo)
    /**
     * Callers that omit the header state get Idle; the implementation passes both values on to the
     * current state's onRouteSelected.
     */
    fun selectRoute(
        data: BSRoutingDetailData,
        routeHeaderState: RoutingHeaderView.UiState = RoutingHeaderView.UiState.Idle)

    fun closePlaceDetail(data: BSPlaceDetailData)
    fun destroy()
    fun updateRsaState(rsaState: RsaState?)
    fun setMapObjectTapListener(listener: MapObjectTapListener)
    fun updateVehicleLocation(vLocation: MapLocation, status: MapVehicleStatus)
    fun resetDetail()
    fun showPlaceDetail(data: BSPlaceDetailData)

    companion object {
        // The returned object has already entered DefaultState and wired its sheet callback, but
        // map objects still need initMapObjects.
        fun create(viewBinding: FragmentMapBinding, mainDelegate: NewMainDelegate?): MapLayoutStateContext {
            return MapLayoutStateContextInternal(viewBinding, mainDelegate)
        }
    }
}

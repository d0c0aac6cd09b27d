/*
 * Idle map state with no sheet open. onEnter resets the toolbar, menu, overlays and sheets and
 * clears transient map objects, while onRestore re-applies only a small part of that. Each event
 * that opens content first calls setState with the next state and then asks the context to show
 * that content. A selected place leads to ChargingStationDetailState, an opened place detail leads
 * to GLChargingStationDetailState, and a closed detail leads to PlaceDetailState.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

/**
 * State: Map is idle (no bottom sheet active).
 * Handles state restoration when returning to this state.
 *
 * Handles place list search (push [PlaceListState] + show list) and place detail (push [PlaceDetailState] + show detail).
 */
internal class DefaultState(
    private val stateContext: MapLayoutStateContextInternal
) : MapLayoutState(stateContext) {

    override val context: MapLayoutStateContextInternal get() = stateContext

    /**
     * Full reset on entry: the search text is emptied, the list is animated out, all sheets are
     * hidden and transient map objects are cleared.
     */
    override fun onEnter() {
        context.toolbar.apply {
            showLocationChips()
            hideDetailActions()
            showSearchingHeader()
            setSearchingText("")
            hideRoutingHeader()
        }
        context.flyMenu.refreshMenuItems()
        context.rescueStatusImage.gone()
        context.terrainImage.show()
        context.flyMenu.animateShow()
        context.animateListOut()
        context.bsMediator?.hideAll()
        context.objectsManager?.clearTransient()
    }

    /**
     * No sheet counts as active while the map is idle.
     */
    override fun isSheetActive(bsViewBase: MapBSViewBase): Boolean {
        return false
    }

    /**
     * Lighter than onEnter: it leaves the search text, sheets and map objects untouched.
     */
    override fun onRestore(saved: MapLayoutState) {
        context.flyMenu.refreshMenuItems()
        context.toolbar.showLocationChips()
        context.terrainImage.show()
        context.flyMenu.animateShow()
    }

    override fun onPlaceSelected(data: BSPlaceDetailData) {
        // setState runs first, so the charging station state is current when the sheet is shown.
        context.setState(ChargingStationDetailState(context))
        context.toolbar.hideRoutingHeader()
        context.animateListIn()
        context.showPlaceDetailSheet(data)
    }

    override fun onPlaceDetailOpened(data: BSPlaceDetailData) {
        // Opening a place detail takes the GL path and fills it through showPlaceDetail rather
        // than showPlaceDetailSheet.
        context.setState(GLChargingStationDetailState(context))
        context.toolbar.hideRoutingHeader()
        context.animateListIn()
        context.showPlaceDetail(data)
    }

    override fun onPlaceListShown(data: BSListPlaceDetailData, isRefresh: Boolean) {
        context.setState(PlaceListState(context))
        context.showPlaceList(data, isRefresh)
    }

    override fun onListHidden() {
        // The idle state is saved before the full view takes over, so it can be restored later.
        context.saveState()
        context.setState(ViewFullState(context))
    }

    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        // Closing a detail from idle moves into PlaceDetailState before closePlaceDetail runs.
        context.setState(PlaceDetailState(context))
        context.closePlaceDetail(data)
    }

    override fun onRsaConfirmed() {
        context.setState(MapRsaConfirm(context))
    }

    override fun onRsaTowing() {
        context.setState(MapRsaTowing(context))
    }

    override fun onVehicleDetailShown(data: BSVehicleDetailData?) {
        // Only switches state and forwards the data, which may be null. No markers or list are
        // touched here.
        context.setState(VehicleDetailState(context))
        context.updateVehicleDetail(data)
    }

    /**
     * Vehicle positions are drawn without leaving the idle state.
     */
    override fun onVehicleLocationUpdated(vLocation: MapLocation, status: MapVehicleStatus) {
        context.objectsManager?.showVehicle(vLocation, status)
    }

}

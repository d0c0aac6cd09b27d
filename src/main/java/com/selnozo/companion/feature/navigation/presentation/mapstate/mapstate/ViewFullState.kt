/*
 * Shows the map without chrome: entering hides the search header, rescue and terrain images, fly
 * menu, list and every sheet. Resuming or hiding the list restores the last saved state, if there
 * is one. Opening or closing a place first brings the search header back, then moves to the
 * matching detail state. Vehicle location updates are still drawn, and isSheetActive is false for
 * every sheet.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutState
import com.selnozo.companion.feature.navigation.presentation.mapstate.MapLayoutStateContextInternal
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus

internal class ViewFullState(
    override val context: MapLayoutStateContextInternal
) : MapLayoutState(context) {

    override fun onVehicleLocationUpdated(vLocation: MapLocation, status: MapVehicleStatus) {
        context.objectsManager?.showVehicle(vLocation, status)
    }

    override fun onEnter() {
        context.toolbar?.hideSearchingHeader()
        context.rescueStatusImage?.gone()
        context.terrainImage?.gone()
        context.flyMenu?.animateHide()
        context.animateListOut()
        context.bsMediator?.hideAll()
    }

    /**
     * With no saved state nothing changes and the map stays full.
     */
    override fun onResume() {
        context.lastSavedState()?.let {
            context.restoreState(it)
        }
    }

    override fun onPause() {
        context.resetState()
    }

    /**
     * No sheet belongs to this state, in line with hideAll in onEnter.
     */
    override fun isSheetActive(bsViewBase: MapBSViewBase) = false

    /**
     * The toolbar ends with the search header shown and both the menu and close buttons hidden
     * before the switch to ChargingStationDetailState.
     */
    override fun onPlaceSelected(data: BSPlaceDetailData) {
        context.toolbar?.run {
            showSearchingHeader()
            hideMenuButton()
            showCloseButton()
            hideCloseButton()
        }

        context.setState(ChargingStationDetailState(context))
        context.toolbar?.hideCloseButton()
        context.animateListIn()
        context.showPlaceDetailSheet(data)
    }

    /**
     * Same toolbar and list steps as onPlaceSelected, but the switch goes to
     * GLChargingStationDetailState.
     */
    override fun onPlaceDetailOpened(data: BSPlaceDetailData) {
        context.toolbar?.run {
            showSearchingHeader()
            hideMenuButton()
            showCloseButton()
            hideCloseButton()
        }

        context.setState(GLChargingStationDetailState(context))
        context.toolbar?.hideCloseButton()
        context.animateListIn()
        context.showPlaceDetail(data)
    }

    /**
     * Hiding the list takes the same path as resuming.
     */
    override fun onListHidden() {
        onResume()
    }

    /**
     * Unlike the other place events here, closing a place detail also clears mementos and routes
     * before switching to PlaceDetailState.
     */
    override fun onPlaceDetailClosed(data: BSPlaceDetailData) {
        context.toolbar?.run {
            showSearchingHeader()
            hideMenuButton()
            showCloseButton()
            hideCloseButton()
        }

        context.clearMementos()
        context.objectsManager?.clearRoutes()
        context.setState(PlaceDetailState(context))
        context.closePlaceDetail(data)
    }

    override fun onRsaConfirmed() {
        context.setState(MapRsaConfirm(context))
    }

    override fun onRsaTowing() {
        context.setState(MapRsaTowing(context))
    }
}

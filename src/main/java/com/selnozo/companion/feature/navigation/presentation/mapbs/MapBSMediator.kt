/*
 * Coordinates the map screen's bottom sheets, each kept behind a ViewStub in the fragment binding
 * and inflated on its first show call. A listener on each stub creates the sheet's binding and
 * calls setupMapBS with this mediator and the current action, so later show and update calls reach
 * the live view. Sheets report back through the IMapBSMediator methods: registration adds them to
 * openViews, state and slide events go to the callback, and a non-hidden next state re-anchors the
 * floating map controls to that sheet and runs hideOthers. release drops the bindings, callback
 * and registered sheets.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

import android.view.Gravity
import android.view.View
import android.view.ViewStub

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsChargingStationLayoutBinding
import com.selnozo.companion.feature.navigation.databinding.BsGlobalChargingStationLayoutBinding
import com.selnozo.companion.feature.navigation.databinding.BsListPlaceLayoutBinding
import com.selnozo.companion.feature.navigation.databinding.BsPlaceDetailLayoutBinding
import com.selnozo.companion.feature.navigation.databinding.BsRescueDetailBinding
import com.selnozo.companion.feature.navigation.databinding.BsRoutingDetailBinding
import com.selnozo.companion.feature.navigation.databinding.BsStopDetailLayoutBinding
import com.selnozo.companion.feature.navigation.databinding.BsVehicleDetailLayoutBinding
import com.selnozo.companion.feature.navigation.databinding.FragmentMapBinding
import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceView
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRescueDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.map.model.MapLocation

class MapBSMediator(
    viewBinding: FragmentMapBinding?
) : IMapBSMediator {

    /**
     * Each binding stays null until its stub is inflated and the matching bind function runs; the
     * show methods use that null to choose between inflating and showing.
     */
    private var vehicleDetailBinding: BsVehicleDetailLayoutBinding?     = null
    private var routeDetailBinding: BsRoutingDetailBinding?             = null
    private var rescueDetailBinding: BsRescueDetailBinding?             = null
    private var listPlaceBinding: BsListPlaceLayoutBinding?             = null
    private var placeDetailBinding: BsPlaceDetailLayoutBinding?         = null
    private var glChargingStationBinding: BsGlobalChargingStationLayoutBinding? = null
    private var stopDetailBinding: BsStopDetailLayoutBinding?           = null
    private var chargingStationBinding: BsChargingStationLayoutBinding? = null

    /**
     * Holds the stubs and the controls that positionBottomSheet anchors; null after release.
     */
    private var fragmentBinding: FragmentMapBinding? = viewBinding

    /**
     * Read on every event, so setCallback can come before or after inflation; while it is null,
     * events are dropped.
     */
    private var callback: MapBSCallback? = null

    /**
     * Read only when a sheet is bound, so sheets inflated before setAction received the value held
     * at that time.
     */
    private var action: MapBSAction? = null

    /**
     * Sheets that have called onViewRegistered; a repeated registration is ignored by the set, and
     * only release empties it.
     */
    private val openViews = mutableSetOf<MapBSViewBase>()

    // ── Register ─────────────────────────────────────────────────────────────
    override fun onViewRegistered(sender: MapBSViewBase) {
        openViews.add(sender)
    }

    // ── View → Mediator ───────────────────────────────────────────────────────
    override fun onViewStateChanged(sender: MapBSViewBase, newState: Int) {
        callback?.onStateChanged(sender, newState)
    }

    override fun onSlideOffset(offset: Float) {
        callback?.onSlideOffset(offset)
    }

    override fun onNextState(sender: MapBSViewBase, nextState: Int) {
        // A sheet that is about to hide leaves the layout untouched; any other next state
        // re-anchors the controls to it and then runs hideOthers.
        if (nextState == BottomSheetBehavior.STATE_HIDDEN) return
        positionBottomSheet(sender.view)
        hideOthers(sender)
    }

    // ── Mediator → View ───────────────────────────────────────────────────────
    fun updatePlaceDetail(data: BSPlaceDetailData) {
        placeDetailBinding?.placeDetail?.showPlaceDetail(data)
    }

    fun setListPlaces(places: List<*>, viewList: Boolean) {
        // Elements that are not MapLocation are dropped, so a list holding two places and one
        // other object passes just the two places.
        listPlaceBinding?.listPlace?.setLocations(places.filterIsInstance<MapLocation>(), viewList)
    }

    fun updateRescueDetail(data: BSRescueDetailData) {
        rescueDetailBinding?.rescueDetail?.bindData(data)
    }

    fun updateRouteDetail(data: BSRoutingDetailData) {
        routeDetailBinding?.routeDetailView?.bindRoutingData(data)
    }

    fun updateStopDetail(data: MapLocation?) {
        // In the stop layout the root view is itself the sheet, so calls go straight to root.
        stopDetailBinding?.root?.setLocation(data)
    }

    fun updateVehicleDetail(data: BSVehicleDetailData?) {
        vehicleDetailBinding?.vehicleDetailView?.bindData(data)
    }


    /**
     * Moves the controls back to the default bottom padding anchor before walking the registered
     * sheets.
     */
    fun hideAll() {
        positionBottomSheetDefault()

        openViews.forEach { sheet ->
            if (!sheet.isShowing()) {
                sheet.hide()
            }
        }
    }

    /**
     * Afterwards fragmentBinding and every sheet binding are null, so the show and update methods
     * do nothing.
     */
    fun release() {
        openViews.clear()

        callback                = null

        vehicleDetailBinding = null
        routeDetailBinding = null
        rescueDetailBinding = null
        listPlaceBinding = null
        placeDetailBinding = null
        glChargingStationBinding = null
        chargingStationBinding = null
        stopDetailBinding = null

        fragmentBinding = null
    }

    /**
     * Anchors the controls to viewPaddingBottom; does nothing once the fragment binding is gone.
     */
    private fun positionBottomSheetDefault() {
        val viewPaddingBottomHeight = fragmentBinding?.viewPaddingBottom
        if (viewPaddingBottomHeight != null) {
            positionBottomSheet(viewPaddingBottomHeight)
        }
    }

    private fun positionBottomSheet(bsView: View) {
        // A list sheet gets the default anchor rather than its own.
        if (bsView is ListPlaceView) {
            positionBottomSheetDefault()
        } else {
            // The right menu, terrain switcher and list layout are tied to the sheet's id;
            // CoordinatorLayout then moves anchored children along with their anchor.
            fragmentBinding?.flyRightMenu?.anchorTo(bsView)
            val terrainView = fragmentBinding?.terrainSwitcherView
            val params =
                terrainView?.layoutParams as CoordinatorLayout.LayoutParams
            params.anchorId = bsView.id
            params.gravity = Gravity.TOP
            // The params object is changed and assigned back, since setting layoutParams is what
            // requests a new layout.
            fragmentBinding?.terrainSwitcherView?.layoutParams = params

            val searchHomeView =
                fragmentBinding?.viewListLayout
            val searchHomeParams =
                searchHomeView?.layoutParams as CoordinatorLayout.LayoutParams
            searchHomeParams.anchorId = bsView.id
            searchHomeParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            fragmentBinding?.viewListLayout?.layoutParams = searchHomeParams
        }
    }

    /**
     * Same walk as hideAll, except the sheet that triggered onNextState is never passed to hide.
     */
    private fun hideOthers(showing: MapBSViewBase) {
        openViews.forEach { sheet ->
            if (sheet != showing && !sheet.isShowing()) {
                sheet.hide()
            }
        }
    }

    /**
     * On the first call the binding is null, so a listener capturing this call's peekHeightType is
     * set, the stub is inflated and the method returns without applying isViewList.
     * ViewStub.inflate runs the listener before returning, so the binding exists afterwards. For
     * example, LIST_ONE_ITEM first inflates with that preset; a second call with LIST_TWO_ITEMS
     * and true then goes to restoreSheetState(LIST_TWO_ITEMS, true).
     */
    fun showListPlace(peekHeightType: BSPeekHeightType, isViewList: Boolean = false) {
        if (listPlaceBinding == null) {
            fragmentBinding?.viewStubBsListPlace?.setOnInflateListener { stub, view ->
                bindListPlace(this, peekHeightType, stub, view)
            }
            // A stub inflates only once and then leaves the hierarchy, so a repeat lookup finds
            // nothing and inflate is skipped.
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_list_place)?.inflate()
            return
        }
        listPlaceBinding?.listPlace?.restoreSheetState(peekHeightType, isViewList)
    }


    /**
     * Same inflate-then-return pattern as showListPlace, with routeHeaderState ignored on that
     * first call. Once bound, Editing hides the route sheet and any other header state shows it
     * with the given preset.
     */
    fun showRouteDetail(
        peekHeightType: BSPeekHeightType,
        routeHeaderState: RoutingHeaderView.UiState = RoutingHeaderView.UiState.Idle
    ) {
        if (routeDetailBinding == null) {
            fragmentBinding?.viewStubBsRoutingDetail?.setOnInflateListener { stub, view ->
                bindRouteDetail(this, peekHeightType, stub, view)
            }
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_routing_detail)?.inflate()
            return
        }
        if (routeHeaderState == RoutingHeaderView.UiState.Editing) {
            routeDetailBinding?.routeDetailView?.hide()
        } else {
            routeDetailBinding?.routeDetailView?.show(peekHeightType)
        }
    }

    /**
     * The first call only inflates, and the listener set in init binds the sheet; show runs only
     * on later calls.
     */
    fun showRescueDetail() {
        if (rescueDetailBinding == null) {
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_rescue_detail)?.inflate()
        } else {
            rescueDetailBinding?.rescueDetail?.show()
        }
    }

    /**
     * Same as showRescueDetail: inflation on the first call, show on later ones.
     */
    fun showVehicleDetail() {
        if (vehicleDetailBinding == null) {
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_vehicle_detail)?.inflate()
        } else {
            vehicleDetailBinding?.vehicleDetailView?.show()
        }
    }

    fun hideVehicleDetail() {
        vehicleDetailBinding?.vehicleDetailView?.hide()
    }

    fun showStopDetail() {
        // Inflates on the first call and shows on later ones, with the bind listener from init
        // setting stopDetailBinding in between.
        if (stopDetailBinding?.root != null) {
            stopDetailBinding?.root?.show()
        } else {
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_stop_detail)?.inflate()
        }
    }

    fun showPlaceDetail() {
        if (placeDetailBinding?.placeDetail != null) {
            placeDetailBinding?.placeDetail?.show()
        } else {
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_place_detail)?.inflate()
        }
    }

    fun showChargingStationDetail() {
        if (chargingStationBinding?.detailView != null) {
            chargingStationBinding?.detailView?.show()
        } else {
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_charging_station_detail)?.inflate()
        }
    }

    fun showGlChargingStationDetail() {
        if (glChargingStationBinding?.detailView != null) {
            glChargingStationBinding?.detailView?.show()
        } else {
            fragmentBinding?.root?.findViewById<ViewStub>(R.id.view_stub_bs_gl_charging_station_detail)?.inflate()
        }
    }

    /**
     * The plain and global charging views take the same data type through differently named
     * methods.
     */
    fun updateChargingStationDetail(data: BSPlaceDetailData) {
        chargingStationBinding?.detailView?.bindData(data)
    }

    fun updateGlChargingStationDetail(data: BSPlaceDetailData) {
        glChargingStationBinding?.detailView?.bindPlaceDetail(data)
    }

    fun updateChargingStation(mapLocation: MapLocation) {
        chargingStationBinding?.detailView?.updateSelection(mapLocation)
    }

    fun updateGlChargingStation(mapLocation: MapLocation) {
        glChargingStationBinding?.detailView?.onMapLocationChanged(mapLocation)
    }

    /**
     * Refreshes whichever of the place and stop sheets is inflated; the others are skipped.
     */
    fun updatePlaceLocation(mapLocation: MapLocation) {
        placeDetailBinding?.placeDetail?.refreshFavoriteState(mapLocation)
        stopDetailBinding?.root?.refresh(mapLocation)
    }

    fun notifyListPositionsChanged(positions: Array<Int>) {
        listPlaceBinding?.listPlace?.notifyPositionsChanged(positions)
    }

    /**
     * Must come before a sheet's first show call for that sheet to receive it, because each bind
     * function reads action at inflation.
     */
    fun setAction(handleMapBSAction: MapBSAction) {
        this.action = handleMapBSAction
    }

    /**
     * Replaces any earlier callback; only one is held at a time.
     */
    fun setCallback(callback: MapBSCallback) {
        this.callback = callback
    }

    /**
     * Runs after the property initializers, so fragmentBinding already holds the constructor
     * value. The list and route stubs are wired in their show methods instead, because their
     * listeners capture the requested preset.
     */
    init {
        fragmentBinding?.viewStubBsVehicleDetail?.setOnInflateListener { stub, view ->
            bindVehicleDetail(this, stub, view)
        }

        fragmentBinding?.viewStubBsPlaceDetail?.setOnInflateListener { stub, view ->
            bindPlaceDetail(this, stub, view)
        }

        fragmentBinding?.viewStubBsGlChargingStationDetail?.setOnInflateListener { stub, view ->
            bindGlChargingDetail(this, stub, view)
        }

        fragmentBinding?.viewStubBsChargingStationDetail?.setOnInflateListener { stub, view ->
            bindChargingDetail(this, stub, view)
        }

        fragmentBinding?.viewStubBsRescueDetail?.setOnInflateListener { stub, view ->
            bindRescueDetail(this, stub, view)
        }

        fragmentBinding?.viewStubBsStopDetail?.setOnInflateListener { stub, view ->
            bindStopDetail(this, stub, view)
        }
    }

    /**
     * mediator is this in every call shown; setting the field first lets later showVehicleDetail
     * calls show instead of inflating.
     */
    private fun bindVehicleDetail(mediator: MapBSMediator, stub: ViewStub, view: View) {
        mediator.vehicleDetailBinding = BsVehicleDetailLayoutBinding.bind(view)
        mediator.vehicleDetailBinding?.vehicleDetailView?.setupMapBS(mediator, action)
    }

    private fun bindPlaceDetail(mediator: MapBSMediator, stub: ViewStub, view: View) {
        mediator.placeDetailBinding = BsPlaceDetailLayoutBinding.bind(view)
        mediator.placeDetailBinding?.placeDetail?.setupMapBS(mediator, action)
    }

    private fun bindGlChargingDetail(mediator: MapBSMediator, stub: ViewStub, view: View) {
        mediator.glChargingStationBinding = BsGlobalChargingStationLayoutBinding.bind(view)
        mediator.glChargingStationBinding?.detailView?.setupMapBS(mediator, action)
    }

    private fun bindChargingDetail(mediator: MapBSMediator, stub: ViewStub, view: View) {
        mediator.chargingStationBinding = BsChargingStationLayoutBinding.bind(view)
        mediator.chargingStationBinding?.detailView?.setupMapBS(mediator, action)
    }

    private fun bindRescueDetail(mediator: MapBSMediator, stub: ViewStub, view: View) {
        mediator.rescueDetailBinding = BsRescueDetailBinding.bind(view)
        mediator.rescueDetailBinding?.rescueDetail?.setupMapBS(mediator, action)
    }

    private fun bindStopDetail(mediator: MapBSMediator, stub: ViewStub, view: View) {
        mediator.stopDetailBinding = BsStopDetailLayoutBinding.bind(view)
        mediator.stopDetailBinding?.root?.setupMapBS(mediator, action)
    }

    /**
     * peekHeightType is the value from the showListPlace call that caused the inflation.
     */
    private fun bindListPlace(
        mediator: MapBSMediator,
        peekHeightType: BSPeekHeightType,
        stub: ViewStub,
        view: View
    ) {
        mediator.listPlaceBinding = BsListPlaceLayoutBinding.bind(view)
        mediator.listPlaceBinding?.listPlace?.setupMapBS(mediator, action, peekHeightType)
    }

    /**
     * As bindListPlace, with the preset from the first showRouteDetail call.
     */
    private fun bindRouteDetail(
        mediator: MapBSMediator,
        peekHeightType: BSPeekHeightType,
        stub: ViewStub,
        view: View
    ) {
        mediator.routeDetailBinding = BsRoutingDetailBinding.bind(view)
        mediator.routeDetailBinding?.routeDetailView?.setupMapBS(mediator, action, peekHeightType)
    }
}

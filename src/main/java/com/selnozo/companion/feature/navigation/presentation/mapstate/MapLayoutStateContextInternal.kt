/*
 * Implements the map layout state machine: one current MapLayoutState receives almost every public
 * call, while a list of mementos lets a state be parked and later restored. Bottom-sheet events
 * arrive through the mediator's callback and reach the current state only when it owns the sending
 * sheet; map pans reach it through the objects manager. Setting a state runs its onEnter,
 * restoring one runs onRestore instead, and resetState empties the saved list before returning to
 * DefaultState. The class also exposes fragment views and list slide animations for the states to
 * use.
 */
package com.selnozo.companion.feature.navigation.presentation.mapstate

import android.animation.Animator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.NewMainDelegate
import com.selnozo.companion.feature.navigation.databinding.FragmentMapBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSCallback
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSListPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRescueDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel.RouteInfo
import com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects.MapObjectTapListener
import com.selnozo.companion.feature.navigation.presentation.mapstate.mapobjects.MapViewObjectsManager
import com.selnozo.companion.feature.navigation.presentation.mapstate.mapstate.DefaultState
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView
import com.selnozo.companion.feature.navigation.widget.ToolbarMap
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.widget.FlyMenu
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import timber.log.Timber

internal class MapLayoutStateContextInternal(
    viewBinding: FragmentMapBinding,
    private val mainDelegate: NewMainDelegate?,
) : MapLayoutStateContext {
    private val binding: FragmentMapBinding = viewBinding
    /**
     * Read on every forwarded call, so callbacks created earlier always reach whichever state is
     * current at that moment.
     */
    private var state: MapLayoutState = DefaultState(this)
    /**
     * Used as a stack: saveState pushes, lastSavedState peeks at the newest, and only
     * clearMementos or resetState empties it; nothing here removes a single entry.
     */
    private val mementos: MutableList<Memento> = ArrayList()
    val bsMediator: MapBSMediator
    var objectsManager: MapViewObjectsManager? = null
        private set

    init {
        // The initial state is entered before bsMediator is assigned and before any objects
        // manager exists, so this first onEnter runs without either.
        state.onEnter()
        bsMediator = MapBSMediator(viewBinding)
        bsMediator.setCallback(
            object : MapBSCallback {
                override fun onSlideOffset(offset: Float) {
                    // Slide offsets go to the current state without the ownership check applied to
                    // state changes.
                    state.onSheetSlide(offset)
                }

                override fun onStateChanged(notifier: MapBSViewBase, @BottomSheetBehavior.State newState: Int) {
                    // Sheet events are only forwarded when the current state owns the sheet
                    if (!state.isSheetActive(notifier)) return
                    // Only these three settled states are forwarded; dragging, settling and any
                    // other value are ignored.
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            state.onSheetHidden(notifier)
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            state.onSheetCollapsed(notifier)
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            state.onSheetExpanded(notifier)
                        }
                    }
                }
            })
    }

    val flyMenu: FlyMenu get() {
        return binding.flyRightMenu
    }

    val toolbar: ToolbarMap get() {
        return binding.toolbar
    }

    val searchAreaButton: AppCompatTextView get() {
        return binding.btnSearchArea
    }

    val terrainImage: AppCompatImageView get() {
        return binding.imvTerrain
    }

    val rescueStatusImage: AppCompatImageView get() {
        return binding.imvRescueStatus
    }

    val viewListLayout: FrameLayout get() {
        return binding.viewListLayout
    }

    override fun initMapObjects() {
        // Must run before setMapObjectTapListener or dismiss can act on map objects, since both go
        // through this nullable manager.
        objectsManager = MapViewObjectsManager(binding.mapView)
        objectsManager?.let {
            // A pan asks the current state to dismiss itself; the lambda reads state at pan time,
            // not the state at setup.
            it.setPanCallback { state.onDismissState() }
        }
    }

    override fun pickLocation(pLocation: MapLocation) {
        state.onLocationPicked(pLocation)
    }

    override fun showMapLocation(data: MapLocation?) {
        state.onMapLocationChanged(data)
    }

    override fun showVehicleDetail(data: BSVehicleDetailData?) {
        // Bypasses the current state: the data is loaded into the vehicle sheet before it is
        // shown, so the sheet opens with current content.
        bsMediator.updateVehicleDetail(data)
        bsMediator.showVehicleDetail()
    }

    override fun updateVehicleDetail(data: BSVehicleDetailData?) {
        state.onVehicleDetailShown(data)
    }

    override fun showPlaceList(data: BSListPlaceDetailData, isRefresh: Boolean) {
        state.onPlaceListShown(data, isRefresh)
    }

    override fun selectRoute(
        data: BSRoutingDetailData,
        routeHeaderState: RoutingHeaderView.UiState,
    ) {
        state.onRouteSelected(data, routeHeaderState)
    }

    override fun dispatchBottomSheetAction(bsAction: MapBSAction) {
        bsMediator.setAction(bsAction)
    }

    override fun setSheetOrder(positions: Array<Int?>) {
        // Null positions are dropped, so [2, null, 0] reaches the mediator as [2, 0], shifting
        // later entries left.
        bsMediator.notifyListPositionsChanged(positions.filterNotNull().toTypedArray())
    }

    override fun hideList() {
        state.onListHidden()
    }

    override fun resetDetail() {
        state.onDismiss()
    }

    override fun showPlaceDetail(data: BSPlaceDetailData) {
        state.onPlaceDetailOpened(data)
    }

    override fun refreshPlaceDetail(data: BSPlaceDetailData) {
        state.onPlaceDetailChanged(data)
    }

    override fun closePlaceDetail(data: BSPlaceDetailData) {
        state.onPlaceDetailClosed(data)
    }

    override fun resume() {
        state.onResume()
    }

    override fun pause() {
        state.onPause()
    }

    fun saveState() {
        // Stores the current state object itself, so changes made to it after saving are still
        // there when it is restored.
        mementos.add(Memento(state))
        Timber.d("MapDEBUG save %s, memento count %d", state, mementos.size)
    }

    fun restoreState(prevState: MapLayoutState) {
        state = prevState
        // onEnter is skipped; the restored state gets onRestore with itself as the argument, and
        // the memento list is left unchanged.
        prevState.onRestore(prevState)
        Timber.d("MapDEBUG MAP_LAYOUT_STATE change to =`%s`", state.toString())
    }

    override fun dismiss() {
        // Only the current state's clearMapObjects runs; by default that clears the vehicle from
        // the map objects.
        state.clearMapObjects()
    }

    override fun start() {
        state.onStart()
    }

    override fun showPlaceDetailSheet(data: BSPlaceDetailData) {
        state.onPlaceSelected(data)
    }

    fun resetState() {
        // Mementos are cleared first so no state saved before the reset can be restored
        // afterwards.
        clearMementos()
        setState(DefaultState(this))
    }

    fun clearMementos() {
        mementos.clear()
    }

    fun setState(state: MapLayoutState) {
        // Assigned before onEnter so any context call made during entry is routed to the new
        // state.
        this.state = state
        this.state.onEnter()
        Timber.d("MapDEBUG MAP_LAYOUT_STATE change to =`%s`", this.state.toString())
    }

    fun lastSavedState(): MapLayoutState? {
        // Returns null when nothing is saved; the memento stays in the list.
        return mementos.lastOrNull()?.state
    }

    fun animateListIn() {
        // Slides the list back to its resting position over 250 ms and shows it as the slide
        // starts, so it is visible moving in.
        binding.viewListLayout
            .animate()
            ?.translationY(0F)
            ?.setDuration(250)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        binding.viewListLayout.show()
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })?.start()
    }

    fun animateListOut() {
        // Moves the list 44 dp down over 250 ms and hides it only when the slide ends, so it stays
        // visible while moving out.
        binding.viewListLayout
            .animate()
            ?.translationY(DimensionUtils.dpToPx(44F))
            ?.setDuration(250)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.viewListLayout.gone()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })?.start()
    }

    override fun updateLocations(locations: List<MapLocation>) {
        state.onLocationsChanged(locations)
    }

    override fun updateRsaState(rsaState: RsaState?) {
        // Only RSA_CONFIRMED and RSA_TOWING have their own hooks; null and every other value fall
        // through to onRsaCleared.
        if (rsaState == RsaState.RSA_CONFIRMED) {
            state.onRsaConfirmed()
        } else if (rsaState == RsaState.RSA_TOWING) {
            state.onRsaTowing()
        } else {
            state.onRsaCleared()
        }
    }

    override fun showRoute(routeInfo: RouteInfo) {
        state.onRouteUpdated(routeInfo)
    }

    override fun showRescueDetail(data: BSRescueDetailData) {
        bsMediator.updateRescueDetail(data)
        bsMediator.showRescueDetail()
    }

    override fun updateVehicleLocation(
        vLocation: MapLocation,
        status: MapVehicleStatus,
    ) {
        state.onVehicleLocationUpdated(vLocation, status)
    }

    override fun updateRouteLocation(rLocation: MapLocation) {
        state.onRouteLocationChanged(rLocation)
    }

    override fun updateFavoritePlace(favoritePlace: FavoritePlace) {
        state.onFavoriteChanged(favoritePlace)
    }

    override fun selectFavorite(favId: String) {
        state.onFavoriteSelected(favId)
    }

    override fun updateRouteHeader(state: RoutingHeaderView.UiState) {
        // The parameter shadows the state field, so this.state is needed to reach the current
        // layout state.
        this.state.updateRouteHeader(state)
    }

    override fun destroy() {
        // The safe call covers the case where initMapObjects never ran; the mediator is always
        // released.
        objectsManager?.destroy()
        bsMediator.release()
    }

    override fun setMapObjectTapListener(listener: MapObjectTapListener) {
        // Before initMapObjects the manager is null and the listener is dropped, not kept for
        // later.
        objectsManager?.setTapListener(listener)
    }

    // Snapshot of a layout state kept so it can be restored later
    class Memento
        /**
         * The saved state is read back only through lastSavedState.
         */
        constructor(val state: MapLayoutState)
}

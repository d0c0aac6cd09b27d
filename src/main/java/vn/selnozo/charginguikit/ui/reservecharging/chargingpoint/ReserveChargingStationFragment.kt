/*
 * Shows the charging stations and their points for one location, lets the user pick a point, and
 * then opens a confirm screen with that point. The location id comes from the fragment arguments
 * and goes to `chargingPointViewModel.loadChargingPoints`. The result comes back through
 * `observeChargingPoints()`, whose observer either shows the empty view or hands the list to the
 * adapter. Adapter taps store the chosen station or point in the view model, and the confirm
 * button later reads the selected point from there. Progress callbacks hide the content while
 * loading, and view-state callbacks show it again based on the current LiveData value.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getJsonData
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.utils.DimensionUtils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

import kotlin.math.roundToInt

import vn.selnozo.charginguikit.databinding.FragmentReserveChargingStationBinding
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.extension.visibleIf

@AndroidEntryPoint
class ReserveChargingStationFragment :
    Hilt_ReserveChargingStationFragment<FragmentReserveChargingStationBinding>(FragmentReserveChargingStationBinding::inflate) {

    /**
     * Fragment-scoped view model, also returned from `getViewModel`, so every selection made here
     * lives in this one instance.
     */
    val chargingPointViewModel: ChargingPointViewModel by viewModels()

    /**
     * Lấy locationId từ args.
     */
    val locationId: String get() = arguments?.getString(ARG_LOCATION_ID) ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before `observeStations`, because the observer casts
        // `rcvPoint.adapter` when the first list arrives.
        setupRecycler()
        bindConfirmButton()
        observeStations()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as a return from the confirm screen, so the list is reloaded
        // each time.
        chargingPointViewModel.loadChargingPoints(locationId)
    }

    override fun onViewStateChanged(toState: ViewModelState) {
        // Any state change ends the loading look, and visibility is then decided from the data
        // already held.
        updateViewState(isLoading = false)
    }

    override fun onProgressChanged(progress: ProgressType) {
        // `NoProgress` is ignored, so only a real progress signal hides the list and the empty
        // view.
        if (progress != ProgressType.NoProgress) {
            updateViewState(isLoading = true)
        }
    }

    private fun setupRecycler() = binding.rcvPoint.apply {
        // Thin divider, rounded to whole pixels because the decoration takes an `Int` height.
        addItemDecoration(
            InsetDividerDecoration(
                dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt(),
                dividerColor = ContextCompat.getColor(context, R.color.white_op_16),
                insetStartPx = 0
            )
        )
        // Both callbacks only forward the choice to the view model, where `navigateToConfirm`
        // later reads it. The view lifecycle is passed, not the fragment's own lifecycle.
        adapter = ReserveChargingStationAdapter(
            onStationSelected = { _, station -> chargingPointViewModel.selectChargingStation(station) },
            onPointSelected = { position, point ->
                Timber.d("updateSelectPoint: position: $position, point: ${point.getJsonData()}")
                chargingPointViewModel.selectChargingPoint(point)
            },
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        )
    }

    /**
     * Unchecked cast that holds only after `setupRecycler` has set this adapter.
     */
    private fun getStationAdapter() = binding.rcvPoint.adapter as ReserveChargingStationAdapter

    private fun observeStations() {
        // Chỉ tải dữ liệu khi LiveData chưa có giá trị.
        // Nút xác nhận được ẩn/hiện bởi observer bên dưới.
        if (chargingPointViewModel.observeChargingPoints().value == null){
            chargingPointViewModel.loadChargingPoints(locationId)
        }

        // Bound to `viewLifecycleOwner`, so the observer goes away with the view and is added
        // again on the next `onViewCreated`.
        chargingPointViewModel.observeChargingPoints().observe(viewLifecycleOwner) { stations ->
            if (stations.isEmpty()) {
                // An empty list also hides the confirm button, so nothing can be confirmed without
                // stations.
                showEmptyState()
            } else {
                binding.apply {
                    emptyView.gone()
                    btnConfirm.visible()
                    rcvPoint.visible()
                }
                getStationAdapter().submitList(stations)
            }
        }
    }

    // Action Navigate

    private fun bindConfirmButton() = binding.btnConfirm.setOnClick {
        navigateToConfirm()
    }

    private fun navigateToConfirm() {
        // With no selected point, the tap does nothing.
        val point = chargingPointViewModel.getSelectedChargingPoint() ?: return
        val action = ReserveChargingStationFragmentDirections.actionToConfirm(
            chargingPoint = point,
            locationId = locationId
        )
        findNavController().navigate(action)
    }

    // View State helpers
    private fun updateViewState(isLoading: Boolean) {
     binding.apply {
         // `swipeRefreshLayout` is nullable in the binding, so both refresh toggles are skipped
         // when it is null.
         swipeRefreshLayout?.isEnabled = !isLoading
         if(isLoading){
          emptyView.invisible()
          rcvPoint.invisible()
         }else{
             // Null, meaning nothing has loaded yet, counts as empty, so the empty view shows
             // instead of a blank list.
             val  isDataEmpty =  chargingPointViewModel.observeChargingPoints().value.isNullOrEmpty()

             emptyView.visibleIf(isDataEmpty)
             rcvPoint.visibleIf(!isDataEmpty)

             // Stops a pull-to-refresh spinner once loading has ended.
             swipeRefreshLayout?.isRefreshing = false
         }
     }
    }

    private fun showEmptyState() = binding.apply {
        // Uses `gone` here, while `updateViewState` uses `invisible` during loading, which keeps
        // the views' layout space.
        emptyView.visible()
        btnConfirm.gone()
        rcvPoint.gone()
    }

    // Toolbar

    override fun getToolbarConfiguration() = ToolbarConfiguration.Builder()
        .showToolbar(true)
        .showBackButton(true)
        .title(R.string.CA50409_select_charging_connector)
        .showRightIcon(false)
        .transparent(true)
        .build()

    override fun getViewModel(): BaseViewModel = chargingPointViewModel

    companion object {
        /**
         * Argument key read by `locationId`. Whoever opens this screen must store the id under the
         * same string.
         */
        private const val ARG_LOCATION_ID = "LOCATION_ID"
    }
}

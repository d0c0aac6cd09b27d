/*
 * Shows a paged list of vouchers driven by the view model's uiState, and lets the user filter it
 * by VIN code and status through a bottom sheet. onCreate requests the first load, and
 * onContentViewCreated sets up the list, swipe refresh and state collectors, in that order,
 * because the collectors use the adapter and scroll listener created first. Scrolling near the end
 * emits LoadMore, and pull-to-refresh emits InitOrRefresh. Each new list from uiState resets the
 * paging listener and goes to the adapter. filterActive follows the view model's inFilter flag so
 * the parent dashboard can read it through IChildAction.
 */
package com.selnozo.companion.voucher.vouchers

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.mapDistinct
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.dashboard.PromotionDashBoardAdapter
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentVouchersBinding
import com.selnozo.companion.voucher.filter.VoucherFilterBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class VouchersFragment : Hilt_VouchersFragment<FragmentVouchersBinding>(FragmentVouchersBinding::inflate),
    PromotionDashBoardAdapter.IChildAction {

    companion object {
        fun newInstance() = VouchersFragment()
    }

    private val vouchersViewModel: VouchersViewModel by viewModels()

    /**
     * Read from the RecyclerView on every access, so it only works after setupRecyclerView has
     * assigned the adapter; before that the cast of a null adapter throws.
     */
    private val vouchersAdapter get() = viewBinding.voucherRecyclerView.adapter as VouchersAdapter
    private lateinit var endlessScrollDownListener: EndlessScrollDownListener

    /**
     * Written both by the inFilter collector and directly by the filter sheet callback, so
     * isFilterActive gives the new answer as soon as the sheet returns, before the view model's
     * state arrives.
     */
    private var filterActive = false

    private val dividerDecoration by lazy {
        InsetDividerDecoration(
            1,
            ContextCompat.getColor(requireContext(), R.color.colorDivider),
            1,
            getDimensionPixels(requireContext(), R.dimen.dimen16dp),
            getDimensionPixels(requireContext(), R.dimen.dimen16dp)
        )
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()

    override fun getViewModel(): BaseViewModel = vouchersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emitted in onCreate rather than when the view is created, so the first load runs once
        // per fragment instance and not again each time the view is rebuilt.
        vouchersViewModel.emitAction(VouchersViewModel.UiAction.InitOrRefresh)
    }

    override fun onDestroyView() {
        // Removes the endless-scroll listener along with the old view; setupRecyclerView adds a
        // fresh one when the view is created again.
        viewBinding.voucherRecyclerView.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupSwipeRefresh()
        bindData()
    }

    private fun bindData() {
        vouchersViewModel.uiState
            .mapDistinct { it.isEmptyVoucherVisible }
            .onEach { visible ->
                viewBinding.llEmptyVoucherVehicle.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // After submitting, the list only jumps back to the top when the state is a refresh and
        // the new list is non-empty; load-more pages keep the current scroll position.
        vouchersViewModel.uiState
            .mapDistinct { it.vouchersVehicle }
            .onEach {
                // Reset before each new list is submitted, so paging starts again from the new
                // content after a refresh or filter.
                endlessScrollDownListener.resetState()
                vouchersAdapter.submitList(it)
            }
            .onEach { list -> if (vouchersViewModel.uiState.value.isRefresh && !list.isNullOrEmpty()) viewBinding.voucherRecyclerView.scrollToPosition(0) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        vouchersViewModel.uiState.mapDistinct { it.inFilter }
            .onEach { filterActive = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        vouchersViewModel.uiState
            .mapDistinct { it.isLoadingMore }
            .onEach { vouchersAdapter.setLoading(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerView() {
        with(viewBinding.voucherRecyclerView) {
            addItemDecoration(dividerDecoration)
            // The non-null assertion requires the layout manager to be set on the RecyclerView
            // before this runs, otherwise it throws.
            endlessScrollDownListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    vouchersViewModel.emitAction(VouchersViewModel.UiAction.LoadMore)
                }
            }
            addOnScrollListener(endlessScrollDownListener)
            // A click logs an event and opens the redeem screen with the voucher's code and
            // sourceId; the position argument is ignored.
            adapter = VouchersAdapter { item, _ ->
                fLog.logEvent(FLogKey.VoucherDetails)
                iNavigator.navigateToVoucherRedeem(requireContext(), item.code, item.sourceId)
            }
        }
    }

    private fun setupSwipeRefresh() {
        viewBinding.refreshLayout.setOnRefreshListener {
            vouchersViewModel.emitAction(VouchersViewModel.UiAction.InitOrRefresh)
        }
    }

    override fun applyViewModelState(toState: ViewModelState) {
        super.applyViewModelState(toState)
        // Every state applied from the view model stops the pull-to-refresh spinner, whatever the
        // state is.
        viewBinding.refreshLayout.isRefreshing = false
    }

    //region IChildAction
    override fun isFilterActive() = filterActive
    /**
     * Opens the filter sheet preset with the current VIN and status values. When the sheet
     * returns, the callback runs before the Filter action is emitted.
     */
    override fun setCallback(callback: (() -> Unit)?) {
        VoucherFilterBottomSheetFragment.show(
            childFragmentManager,
            vouchersViewModel.vinCodeRelay.currentValue(),
            vouchersViewModel.statusRelay.currentValue()
        ) { vinCode, status ->
            Timber.d("VinCode: $vinCode, VoucherStatus: $status")
            vinCode?.run { fLog.logEvent(FLogKey.VoucherFilterVehicle) }
            status?.run { fLog.logEvent(FLogKey.VoucherFilterStatus) }
            // Either value alone makes the filter active, e.g. a status with a null VIN gives
            // true. Both null clears it.
            filterActive = vinCode != null || status != null
            callback?.invoke()
            vouchersViewModel.emitAction(VouchersViewModel.UiAction.Filter(vinCode, status))
        }
    }
    //endregion
}

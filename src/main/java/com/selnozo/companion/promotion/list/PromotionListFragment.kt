/*
 * Shows a list of promotions inside a parent dashboard fragment, with PromotionListViewModel
 * supplying the data. When the view is created, the fragment attaches the adapter and divider,
 * wires pull-to-refresh, then starts the view model and observes its filtered list and its filter
 * flag. Each list emission hides the loading indicators, switches between the list and the empty
 * view, and hands the whole list to the adapter as one page. The filter sheet opened by
 * setCallback sends the chosen query and bill type back to the view model. A swipe refresh either
 * applies that filter again or reloads everything.
 */
package com.selnozo.companion.promotion.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.dashboard.PromotionDashBoardAdapter
import com.selnozo.companion.dashboard.PromotionDashBoardFragment
import com.selnozo.companion.dashboard.PromotionDashBoardFragmentDirections
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentPromotionListBinding
import com.selnozo.companion.promotion.filter.PromotionFilterBottomSheetFragment
import com.selnozo.companion.promotion.list.viewmodel.PromotionListViewModel
import com.selnozo.companion.promotionkit.domain.model.BillType
import com.selnozo.companion.promotionkit.domain.model.PromotionModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromotionListFragment :
    Hilt_PromotionListFragment<FragmentPromotionListBinding>(
        FragmentPromotionListBinding::inflate,
    ),
    PromotionDashBoardAdapter.IChildAction {
    /**
     * The view model is scoped to the fragment, so its relays and load flags outlive a recreated
     * view and are read again in setupRecyclerView and the refresh path.
     */
    private val promotionViewModel by viewModels<PromotionListViewModel>()
    /**
     * The decoration is lazy so requireContext is only called during view setup. The same instance
     * is reused each time a new RecyclerView is set up.
     */
    private val dividerDecoration: InsetDividerDecoration by lazy {
        createDividerDecoration()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel = promotionViewModel

    override fun isFilterActive(): Boolean {
        // A null value, before anything is posted, counts as inactive.
        return promotionViewModel.filterActive.value == true
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupRecyclerView()
        setupRefresh()
        observeData()
    }

    private fun observeData() {
        promotionViewModel.observeState()
        promotionViewModel.load()
        // The observers are bound to viewLifecycleOwner, so they stop with the view and never
        // touch a destroyed binding.
        promotionViewModel.filteredPromotions.observe(viewLifecycleOwner) { data ->
            bindData(data)
        }
        promotionViewModel.filterActive.observe(viewLifecycleOwner) { isActive ->
            onLoadingChanged(isActive)
        }
    }

    private fun bindData(data: List<PromotionModel>) {
        // submitData suspends, so it runs in the view's lifecycle scope and is cancelled with the
        // view. PagingData.from wraps a fixed list, so each emission replaces the content with one
        // page. For example, an empty list shows the empty view, hides the list and footer, and
        // still submits an empty page.
        viewLifecycleOwner.lifecycleScope.launch {
            hideLoading()
            updateEmptyState(data.isEmpty())
            listAdapter.submitData(PagingData.from(data))
        }
    }

    private fun onLoadingChanged(isActive: Boolean) {
        (parentFragment as? PromotionDashBoardFragment)?.updateToolbarIcon()
    }

    /**
     * The cast only works after setupRecyclerView has set the adapter and while the binding
     * exists. Reading it outside that window throws.
     */
    private val listAdapter: PromotionListAdapter get() = binding.recyclerPromotionList.adapter as PromotionListAdapter

    private fun createDividerDecoration(): InsetDividerDecoration {
        return InsetDividerDecoration(
            dividerHeight = 1,
            dividerColor = ContextCompat.getColor(requireContext(), R.color.colorDivider),
            orientation = DividerItemDecoration.VERTICAL,
            insetStart = requireContext().getDimensionPixels(R.dimen.dimen16dp),
            insetEnd = requireContext().getDimensionPixels(R.dimen.dimen16dp),
        )
    }

    /**
     * Each filter value that is set logs its own event, so choosing both logs two events. The view
     * model is then filtered, even when both values are null, and the caller's callback runs last.
     */
    private fun onFilterApplied(
        callback: (() -> Unit)?,
        queryValue: String?,
        billType: BillType?,
    ) {
        queryValue?.let {
            fLog.logEvent(FLogKey.PromotionFilterVehicle)
        }
        billType?.let {
            fLog.logEvent(FLogKey.PromotionFilterBill)
        }
        promotionViewModel.filter(queryValue, billType)
        callback?.invoke()
    }

    /**
     * The sheet opens preset with the current relay values. The callback given here runs only
     * after the sheet reports a choice.
     */
    override fun setCallback(callback: (() -> Unit)?) {
        PromotionFilterBottomSheetFragment.show(
            childFragmentManager,
            promotionViewModel.vinCodeRelay.currentValue(),
            promotionViewModel.billTypeRelay.currentValue(),
        ) { queryValue, billType ->
            onFilterApplied(callback, queryValue, billType)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            onRefreshAction()
        }
    }

    override fun onRefreshRequested() {
        // This hook always does a full reload, unlike the swipe path in onRefreshAction, which
        // keeps an active filter.
        promotionViewModel.load(isRefresh = true)
    }

    override fun applyViewModelState(toState: ViewModelState) {
        super.applyViewModelState(toState)
        // Every state change stops the swipe spinner, so a refresh that ends in success or error
        // does not leave it spinning.
        binding.refreshLayout.isRefreshing = false
    }

    private fun onRefreshAction() {
        // With a filter set, re-apply it instead of reloading the whole list
        if (promotionViewModel.filterActive.value == true) {
            promotionViewModel.filter(
                promotionViewModel.vinCodeRelay.currentValue(),
                promotionViewModel.billTypeRelay.currentValue(),
            )
        } else {
            promotionViewModel.load(isRefresh = true)
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            recyclerPromotionList.run {
                addItemDecoration(dividerDecoration)
                adapter = PromotionListAdapter(::onPromotionClicked)
            }
            // This applies only before any load has started. After that, bindData and displayError
            // decide which view is visible.
            if (!promotionViewModel.isLoadStarted) {
                updateEmptyState(promotionViewModel.isPromotionListEmpty)
            }
        }
    }

    private fun onPromotionClicked(
        data: PromotionModel,
        position: Int,
    ) {
        fLog.logEvent(FLogKey.PromotionDetails)
        // Builds the action from the dashboard's directions, passing the promotion's code as
        // vinCode.
        val navigationAction =
            PromotionDashBoardFragmentDirections.actionToPromotionDetail(
                promotionId = data.id,
                vinCode = data.code,
            )
        findNavController().navigate(navigationAction)
    }

    override fun displayError(error: ViewModelState.Error) {
        super.displayError(error)
        // An error always shows the empty view and hides the list and footer, whatever was on
        // screen before.
        updateEmptyState(true)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        with(binding) {
            // The footer is only ever visible together with the list.
            if (!isEmpty) {
                viewEmpty.gone()
                tvFooter.show()
                recyclerPromotionList.show()
            } else {
                tvFooter.gone()
                viewEmpty.show()
                recyclerPromotionList.gone()
            }
        }
    }

    private fun hideLoading() {
        // Both loading indicators are cleared here: the swipe spinner and the shimmer, whose
        // animation is also stopped.
        with(binding.refreshLayout) {
            isRefreshing = false
        }
        with(binding.shimmerView) {
            gone()
            stopShimmer()
        }
    }

    companion object {
        /**
         * The factory takes no arguments, because the fragment gets everything from its view
         * model.
         */
        fun newInstance() = PromotionListFragment()
    }
}

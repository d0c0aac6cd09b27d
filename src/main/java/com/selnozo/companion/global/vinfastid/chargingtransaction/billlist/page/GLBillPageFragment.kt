/*
 * Shows a paged list of bills in a RecyclerView, taking its filter from a view model shared across
 * the activity and forwarding each filter change to the page view model as a UiAction. The page
 * view model's paging flow is submitted to the adapter. The adapter's load states then drive the
 * shimmer, the empty view, the refresh spinner, error handling and a has-items flag on the parent
 * container. A separate results observer shows or hides an overdue card, and tapping the card
 * opens the overdue screen. All collectors are launched in the view lifecycle scope, so they stop
 * when the view is destroyed.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setDrawableTop
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentBillPageBinding
import com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.BillContainerFragment
import com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.BillContainerFragmentDirections
import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.GLBillType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GLBillPageFragment :
    Hilt_GLBillPageFragment<FragmentBillPageBinding>(FragmentBillPageBinding::inflate) {
    private val pageViewModel by viewModels<GLBillPageViewModel>()
    /**
     * Scoped to the activity, so the filter state is shared with other fragments in the same
     * activity rather than owned by this page.
     */
    private val filterViewModel by activityViewModels<GLBillFilterViewModel>()

    /**
     * Lazy because requireContext only works once the fragment is attached; the decoration is
     * built once per fragment instance.
     */
    private val dividerDecoration: InsetDividerDecoration by lazy {
        InsetDividerDecoration(
            1,
            ContextCompat.getColor(requireContext(), R.color.colorDivider),
            1,
            requireContext().getDimensionPixels(R.dimen.dimen16dp),
            requireContext().getDimensionPixels(R.dimen.dimen16dp)
        )
    }

    override fun getViewModel(): BaseViewModel = pageViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindUi(
            binding = viewBinding,
            pagingData = pageViewModel.pagingDataFlow,
            uiAction = pageViewModel.actionDispatcher
        )
        bindOverdueClick()
        observeOverdueBills()
    }

    private fun bindUi(
        binding: FragmentBillPageBinding,
        pagingData: Flow<PagingData<GLBillModel>>,
        uiAction: (UiAction) -> Unit
    ) {
        // Bills whose id is null are ignored on click; otherwise the app navigates to the detail
        // screen with that id.
        val adapter = GLBillAdapter { billModel ->
            billModel.id?.let { id ->
                findNavController().navigate(
                    BillContainerFragmentDirections.actionToDetail(1, id)
                )
            }
        }

        bindList(
            binding = binding,
            adapter = adapter,
            pagingData = pagingData
        )

        // Each filter emission becomes a Filter action: a single bill type "X" becomes
        // listOf("X"), and a null type stays null rather than an empty list.
        filterViewModel
            .filterState
            .map { filter ->
                with(filter) {
                    UiAction.Filter(
                        billType = billType?.let { listOf(it) },
                        vinCode = vinCode,
                        startDate = startDate,
                        endDate = endDate
                    )
                }
            }
            .onEach(uiAction)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindList(
        binding: FragmentBillPageBinding,
        adapter: GLBillAdapter,
        pagingData: Flow<PagingData<GLBillModel>>
    ) {
        // Pull-to-refresh reloads the paged list through the adapter and also asks the view model
        // to load bills again.
        binding.swipeToRefresh.setOnRefreshListener {
            adapter.refresh()
            pageViewModel.loadBills()
        }

        with(binding.rvBilling) {
            addItemDecoration(dividerDecoration)
            this.adapter = adapter
        }

        // submitData suspends while a PagingData is active, so mapLatest cancels the previous
        // submission as soon as a newer one arrives.
        pagingData.mapLatest {
            adapter.submitData(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        adapter.loadStateFlow
            .onEach { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                // Covers both NotLoading and Error, so the spinner stops and the state returns to
                // Idle even when the load failed.
                if (!isLoading) {
                    applyViewModelState(ViewModelState.Idle)
                    binding.swipeToRefresh.isRefreshing = false
                }

                if (loadStates.refresh is LoadState.Error) {
                    pageViewModel.handleError(
                        throwable = (loadStates.refresh as LoadState.Error).error
                    )
                }

                // The shimmer appears only on a first or empty load; a refresh over existing items
                // keeps the list visible instead.
                val value = loadStates.refresh is LoadState.Loading
                if (adapter.itemCount == 0 && value) {
                    binding.shimmerView.isVisible = true
                } else {
                    binding.shimmerView.isVisible = false
                }

                // The empty view shows only after refresh has finished, successfully or not, with
                // zero items; for example, an Error with 0 items shows it.
                if (!isLoading && adapter.itemCount == 0) {
                    binding.emptyView.isVisible = true
                } else {
                    binding.emptyView.isVisible = false
                }

                (parentFragment as BillContainerFragment).apply {
                    // Assumes the parent is a BillContainerFragment, and the cast throws if it is
                    // not; the parent receives true whenever at least one item is loaded.
                    containerViewModel.liveData.value =
                        adapter.itemCount != 0
                }

                // The empty-view texts are picked again on every load-state emission, whether or
                // not the empty view is currently visible.
                if (filterViewModel.filterState.value.hasAnyFilter()) {
                    binding.tvEmptyTitle.setDrawableTop(R.drawable.ic_no_bill_found)
                    binding.tvEmptyTitle.setText(R.string.CA21601_no_transaction_found)
                    binding.tvEmptyMessage.setText(R.string.CA21605_please_reset_filter)
                } else {
                    binding.tvEmptyTitle.setDrawableTop(R.drawable.ic_no_unpaid_bill)
                    binding.tvEmptyTitle.setText(R.string.CA21601_no_transaction)
                    binding.tvEmptyMessage.setText(R.string.CA21601_you_will_find)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeOverdueBills() {
        pageViewModel.results.observe(viewLifecycleOwner) { bills ->
            // Show overdue card only when no bill type is filtered or the charging bill type is selected
            val billType = filterViewModel.filterState.value.billType
            // The filter is read when results arrive, so a filter change alone does not re-run
            // this check until new results are emitted.
            if (billType.isNullOrEmpty() || billType == GLBillType.ChargingBill.value) {
                if (bills.isNullOrEmpty()) {
                    viewBinding.rlOverdue.gone()
                } else {
                    viewBinding.rlOverdue.show()
                }
            } else {
                // For any other selected bill type, the card is hidden.
                viewBinding.rlOverdue.gone()
            }
        }
    }

    private fun bindOverdueClick() {
        viewBinding.rlOverdue.setDebouncedClickListener {
            val directions = BillContainerFragmentDirections.actionToOverdue()
            findNavController().navigate(directions)
        }
    }

    /**
     * The base toolbar and refresh layout are turned off because this page uses its own
     * swipeToRefresh inside its layout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration
        .Builder()
        .setEnabled(false)
        .setHasRefreshLayout(false)
        .build()

    companion object {
        // Takes no arguments, because filters reach the page through the activity-scoped filter
        // view model instead of a bundle.
        fun newInstance(): GLBillPageFragment {
            return GLBillPageFragment()
        }
    }
}

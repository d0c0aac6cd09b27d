/*
 * Shows one paging tab of paid bills inside a BillingPaidListFragment parent and sends a tapped
 * bill to its details screen. When the view is created, it wires the RecyclerView and
 * pull-to-refresh, asks the view model to load this page, and feeds each PagingData from the view
 * model into the adapter. Filter emissions from the parent reload the page with that filter, and
 * tab-select signals start another load-state collector. Each load-state collector switches
 * between shimmer, list and empty view, and passes refresh errors to the view model.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDrawableTop
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillType
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingPaidPageBinding
import vn.selnozo.paymentkitui.model.DataFilter
import vn.selnozo.paymentkitui.ui.billingList.page.BillingListAdapter
import vn.selnozo.paymentkitui.ui.billingList.page.BillingListLoadingAdapter
import vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListFragment
import vn.selnozo.paymentkitui.ui.billingPaidList.BillingPaidListFragmentDirections

@AndroidEntryPoint
class BillingPaidPageFragment : Hilt_BillingPaidPageFragment<FragmentBillingPaidPageBinding>(
    FragmentBillingPaidPageBinding::inflate
) {
    private val viewModel by viewModels<BillingPaidPageViewModel>()

    /**
     * Read from the arguments on every access, so it needs newInstance's bundle. requireArguments
     * throws when there are no arguments at all.
     */
    private val pageIndex: Int get() = requireArguments().getInt(KEY_INDEX)
    /**
     * The adapter is held by the fragment, not the view, so it survives view recreation.
     * onDestroyView detaches it from the old RecyclerView.
     */
    private val adapter: BillingListAdapter by lazy {
        BillingListAdapter(
            selectModeEnable = false, onClickItemListener = ::onBillClicked, onSelectedAllListener = ::onLoadingChanged
        )
    }

    private fun observeViewModel() {
        // The first load passes no filter. Later filter emissions call loadData again with the
        // filter.
        viewModel.loadData(pageIndex)

        viewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            bindData(pagingData)
        }
        // Each emission makes the adapter reload from its first page through the current paging
        // source.
        viewModel.dataRelay.composeWithLifecycle().subscribeSafelyOnNext {
            refreshAdapter(it)
        }

        observeLoadStates()
    }

    private fun refreshAdapter(unit: Unit?) = adapter.refresh()

    private fun isParentEmptyFilter(): Boolean {
        // Gives false when the parent is not a BillingPaidListFragment. It only decides which
        // empty-state texts are shown.
        return (parentFragment as? BillingPaidListFragment)?.isInFilter ?: false
    }

    private fun isRefreshing(): Boolean {
        return viewBinding.refreshLayout.isRefreshing
    }

    private fun isParentTabSelected(): Boolean {
        // A null parent returns false. The result tells handleError whether this tab is the one
        // currently shown.
        val parent = parentFragment as BillingPaidListFragment? ?: return false
        return parent.isPageSelected(pageIndex)
    }

    private fun bindData(pagingData: PagingData<BillModel>) {
        // submitData suspends while this PagingData is in use, so it runs in the view lifecycle
        // scope and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { adapter.submitData(pagingData) }
    }

    private fun onBillClicked(bill: BillModel) {
        // Bills without an id are ignored. A null type falls back to the empty key.
        val billId = bill.id ?: return
        val billType = bill.type?.key ?: ""
        // Logged before the type is checked, so undefined types are logged too.
        fLog.logEvent(FLogKey.BillDetailsPaid)
        // Only LateFee and ChangePackageFee produce directions. The other branches navigate
        // through iNavigator or log and return, so they never reach navigate below.
        val directions = when (bill.type) {
            BillType.LateFee -> BillingPaidListFragmentDirections.actionBillingPaidListFragmentToBillingFeeLateDetailFragment(billId, billType)
            BillType.ChangePackageFee -> BillingPaidListFragmentDirections.actionBillingPaidListFragmentToBillingFeeChangePackageFragment(billId, billType)
            BillType.BatteryLeasing -> {
                iNavigator.navigateToBatteryLeasingDetails(
                    requireContext(), billId, bill.isPaid, billType
                )
                return
            }
            // Charging and Addition share one details screen, which gets no isPaid flag.
            BillType.Charging, BillType.Addition -> {

                iNavigator.navigateToChargingBillDetails(
                    requireContext(), billId, billType
                )
                return
            }
            else -> {
                Timber.e("Bill type not defined")
                return
            }

        }
        findNavController().navigate(directions)
    }

    private fun onLoadingChanged(isLoading: Boolean) {}

    private fun observeFilters() {
        val parentFragment = parentFragment as? BillingPaidListFragment ?: return
        parentFragment.filterRelay.composeWithLifecycle().subscribeSafelyOnNext { filter ->
            onFilterChanged(filter)
        }
        parentFragment.tabSelectRelay.composeWithLifecycle().observeOnMain().subscribeSafelyOnNext {
            onRefreshSignal(it)
        }
    }

    private fun onFilterChanged(filter: DataFilter) {
        viewModel.loadData(pageIndex, filter)
    }

    private fun onRefreshSignal(it: Unit?) = observeLoadStates()

    private fun observeLoadStates() {
        // Every call starts another collector on the view's lifecycle. A refresh signal calls
        // this again.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED and restarts on resume. collectLatest
            // drops handling of an older state when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow.collectLatest { combinedLoadStates ->
                    val refreshState = combinedLoadStates.refresh
                    // Only the refresh state drives this UI. Append progress is shown by the
                    // footer adapter.
                    val isLoading = refreshState is LoadState.Loading
                    // Once refresh stops loading, whether it succeeded or failed, the view model
                    // state is reset and the pull spinner is hidden.
                    if (!isLoading) {
                        applyViewModelState(ViewModelState.Idle)
                        viewBinding.refreshLayout.setRefreshing(false)
                    }

                    if (refreshState is LoadState.Error) {
                        val state = refreshState.error
                        viewModel.handleError(state, isParentTabSelected())
                    }
                    viewBinding.apply {
                        shimmerView.apply {
                            // The shimmer is used only for loads not started by pull-to-refresh.
                            // Example: during a pull, isLoading is true and isRefreshing is true,
                            // so the shimmer is GONE and the spinner shows instead.
                            visibility = if (isLoading && !isRefreshing()) View.VISIBLE else View.GONE
                            if (isVisible) {
                                start()
                            } else {
                                stop()
                            }
                        }
                        if (!isLoading) {
                            // Example: a finished refresh with itemCount 0 hides the list and
                            // shows the empty view.
                            rvBilling.visibility = if (adapter.itemCount != 0) View.VISIBLE else View.GONE
                            emptyView.visibility = if (rvBilling.isVisible) View.GONE else View.VISIBLE
                        } else if (shimmerView.visibility == View.VISIBLE) {
                            rvBilling.visibility = View.GONE
                            emptyView.visibility = View.GONE
                        }
                        // Empty state depends on whether the parent list has an active filter
                        if (adapter.itemCount < 1) {
                            if (isParentEmptyFilter()) {
                                tvEmptyTitle.setDrawableTop(R.drawable.ic_no_bill_found)
                                tvEmptyTitle.setText(R.string.CA21605_no_bill_found)
                                tvEmptyMessage.setText(R.string.CA21605_please_reset_filter)
                            } else {
                                tvEmptyTitle.setDrawableTop(R.drawable.ic_no_unpaid_bill)
                                tvEmptyTitle.setText(R.string.CA21605_no_bill)
                                tvEmptyMessage.setText(R.string.CA21605_no_paid_bill_message)
                            }
                        }
                    }
                }

            }
        }
    }

    private fun setupViews() {
        viewBinding.apply {
            with(rvBilling) {
                // The footer adapter shows append loading and errors below the bills.
                adapter = this@BillingPaidPageFragment.adapter.withLoadStateFooter(BillingListLoadingAdapter())
                addItemDecoration(
                    RecyclerViewVerticalSpacing(
                        requireContext(), topSpacingRes = R.dimen.dimen0dp, bottomSpacingRes = R.dimen.dimen24dp,
                    )
                )
            }
            // The spinner started here is cleared by the load-state collector once refresh leaves
            // Loading.
            refreshLayout.setOnRefreshListener { onPullToRefresh() }
        }
    }

    private fun onPullToRefresh() = adapter.refresh()

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder().setEnabled(false).setHasRefreshLayout(false).build()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onDestroyView() {
        // Runs before super so the fragment-held adapter no longer points to the destroyed
        // RecyclerView.
        viewBinding.rvBilling.adapter = null
        super.onDestroyView()
    }

    /**
     * Views are set up first so the adapter is attached before data and load states arrive.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        observeFilters()
    }

    companion object {
        private const val KEY_INDEX = "KEY_INDEX"

        /**
         * The only place the page index is stored. Fragments created otherwise have no arguments
         * for pageIndex.
         */
        fun newInstance(index: Int) = BillingPaidPageFragment().apply {
            arguments = bundleOf(KEY_INDEX to index)
        }
    }
}

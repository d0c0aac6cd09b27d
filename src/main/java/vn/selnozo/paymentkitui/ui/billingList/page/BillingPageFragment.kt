/*
 * Shows one page of bills as a paged list inside a parent BillingListFragment and drives the
 * shimmer, empty view and pay button from the adapter's load states. Data flows from
 * viewModel.loadData with this page's index, through the pagingData LiveData, into
 * adapter.submitData. Swipe-to-refresh, the view model's eventRelay and the parent's relays either
 * refresh the adapter, reload data or switch selection mode. The adapter's own relays update the
 * pay button and the parent in turn. Results from the bill screens reset the parent's selection
 * and filter and fire billingRelay, so every subscribed page reloads.
 */
package vn.selnozo.paymentkitui.ui.billingList.page

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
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
import vn.selnozo.paymentkitui.databinding.FragmentBillingPageBinding
import vn.selnozo.paymentkitui.model.DataFilter
import vn.selnozo.paymentkitui.ui.billingList.BillingListFragment

@AndroidEntryPoint
class BillingPageFragment : Hilt_BillingPageFragment<FragmentBillingPageBinding>(FragmentBillingPageBinding::inflate) {
    /**
     * Scoped to this fragment, so each page index gets its own view model instance.
     */
    private val viewModel: BillingPageViewModel by viewModels()
    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation; onDestroyView only
     * detaches it from the RecyclerView.
     */
    private val adapter by lazy { createAdapter() }

    companion object {
        private const val KEY_INDEX = "KEY_INDEX"
        /**
         * The index is stored in arguments because getPageIndex reads it with requireArguments,
         * which throws if the fragment was created without them.
         */
        fun newInstance(index: Int): BillingPageFragment = BillingPageFragment().apply {
            arguments = Bundle().apply { putInt(KEY_INDEX, index) }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. The same launcher
     * serves the detail screens and the payment list.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so it is detached here to keep it from holding the
        // destroyed RecyclerView.
        viewBinding.rvBilling.adapter = null
        super.onDestroyView()
    }

    /**
     * The base toolbar and base refresh layout are turned off because this page uses its own
     * refreshLayout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setEnabled(false).setHasRefreshLayout(false).build()

    /**
     * The adapter is attached before the observers start, so submitted data and load states have a
     * RecyclerView to update.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupListeners()
        observeData()
        bindEvents()
    }

    private fun setupListeners() {
        viewBinding.btnPay.setOnClickListener { onPayClick() }
        viewBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
    }

    private fun setupRecyclerView() {
        viewBinding.rvBilling.adapter = adapter.withLoadStateFooter(BillingListLoadingAdapter())
        val spacing = RecyclerViewVerticalSpacing(
            requireContext(), R.dimen.dimen0dp, dimenBottom = R.dimen.dimen128dp
        )
        viewBinding.rvBilling.addItemDecoration(spacing)
    }

    private fun observeData() {
        // Loading starts before observing; the LiveData delivers whatever value is current once
        // the observer attaches.
        viewModel.loadData(getPageIndex())
        viewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            // Submit PagingData to the adapter
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.submitData(pagingData)
            }
        }

        // A view model event refreshes the current paging source rather than loading anew with a
        // filter.
        viewModel.eventRelay.compose(bindToLifecycle()).subscribeSafelyOnNext { adapter.refresh() }

        observeLoadStates()
    }

    private fun observeLoadStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Views are only updated while the page is resumed, and collection restarts when it
            // resumes.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    val isLoading = loadStates.refresh is LoadState.Loading
                    // Update ViewModel state
                    if (!isLoading) {
                        // Any non-loading refresh state, including an error, ends the busy state
                        // and stops the swipe spinner.
                        applyViewModelState(ViewModelState.Idle)
                        viewBinding.refreshLayout.isRefreshing = false
                    }

                    // Handle errors
                    if (loadStates.refresh is LoadState.Error) {
                        val error = (loadStates.refresh as LoadState.Error)
                        // The view model is told whether this page is the parent's selected page,
                        // so errors can be handled differently for hidden pages.
                        viewModel.handleError(error.error, isParentSelectedPage())
                    }

                    // Update shimmer
                    with(viewBinding) {
                        // Shimmer only covers loads not started by a swipe. After a swipe,
                        // isRefreshing is true, so the shimmer stays hidden and neither branch
                        // below runs, which leaves the old list visible under the spinner.
                        shimmerView.isVisible = isLoading && !isRefreshingState()
                        if (shimmerView.isVisible) {
                            shimmerView.startShimmer()
                        } else {
                            shimmerView.stopShimmer()
                        }

                        // Show/hide content based on loading state
                        if (!isLoading) {
                            // Once loading ends, exactly one of the list and the empty view is
                            // shown.
                            rvBilling.isVisible = adapter.itemCount != 0
                            emptyView.isVisible = !rvBilling.isVisible
                        } else if (shimmerView.isVisible) {
                            rvBilling.isVisible = false
                            emptyView.isVisible = false
                        }
                    }

                    // Update empty state text
                    if (adapter.itemCount < 1) {
                        // The filtered-empty case sets the title text. The unfiltered case changes
                        // only the icon and the message, and the title keeps the text it already
                        // has.
                        if (isParentFiltering()) {
                            viewBinding.tvEmptyTitle.setDrawableTop(R.drawable.ic_no_bill_found)
                            viewBinding.tvEmptyTitle.setText(R.string.CA21605_no_bill_found)
                            viewBinding.tvEmptyMessage.setText(R.string.CA21605_please_reset_filter)
                        } else {
                            viewBinding.tvEmptyTitle.setDrawableTop(R.drawable.ic_no_unpaid_bill)
                            viewBinding.tvEmptyMessage.setText(R.string.CA21605_you_will_find)
                        }
                    }

                    // Show/hide pay button
                    viewBinding.btnPay.isVisible = !isLoading && adapter.itemCount > 0
                }
            }
        }
    }

    private fun isParentFiltering() = (parentFragment as? BillingListFragment)?.isFilterActive() == true
    private fun isRefreshingState() = viewBinding.refreshLayout.isRefreshing
    /**
     * True only when the parent reports that this page's index is selected; false with no parent.
     */
    private fun isParentSelectedPage(): Boolean =
        (parentFragment as BillingListFragment?)?.isPageSelected(getPageIndex()) == true

    /**
     * Tapping an item opens its details, and the adapter's select-all callback is forwarded to the
     * parent's pageRelay.
     */
    private fun createAdapter(): BillingListAdapter = BillingListAdapter(
        selectModeEnable = true, onClickItemListener = { onBillClick(it) }, onSelectedAllListener = {
            (parentFragment as? BillingListFragment)?.pageRelay?.accept(it)
        })

    private fun onBillClick(bill: BillModel) {
        // Bills without an id cannot be opened and are ignored.
        val billId = bill.id ?: return
        val billType = bill.type

        // Battery leasing details also receive the paid flag, while charging and addition bills
        // share one detail screen. Any other type, including a null type, is only logged.
        when (billType) {
            BillType.BatteryLeasing -> {
                fLog.logEvent(FLogKey.BillDetailsUnpaid)
                iNavigator.navigateToBatteryLeasingDetails(
                    requireContext(),
                    billId,
                    bill.isPaid,
                    billType.key ?: "",
                    requestApplicationSettings = resultLauncher,
                )
            }

            BillType.Charging, BillType.Addition -> {
                fLog.logEvent(FLogKey.BillDetailsUnpaid)
                iNavigator.navigateToChargingBillDetails(
                    requireContext(),
                    billId,
                    billType?.key ?: "",
                    requestApplicationSettings = resultLauncher,
                )
            }

            else -> Timber.w("Bill type not defined")
        }
    }

    private fun bindEvents() {
        (parentFragment as? BillingListFragment)?.run {
            // A selection event from the parent turns select mode off on this page.
            selectionRelay.compose(bindToLifecycle()).observeOnMain().subscribeSafelyOnNext {
                adapter.setSelectMode(false)
            }

            // Filter changes reload this page with the new filter.
            filterRelay.compose(bindToLifecycle()).subscribeSafelyOnNext { onFilterChanged(it) }
            selectAllRelay.compose(bindToLifecycle()).observeOnMain().subscribeSafelyOnNext {
                adapter.setSelectMode(true, isSelectAll = it)
            }
            // A billing event reloads this page without passing a filter.
            billingRelay.compose(bindToLifecycle()).observeOnMain().subscribeSafelyOnNext {
                viewModel.loadData(getPageIndex())
            }
        }

        // The label reads pay-now in select mode and pay-all otherwise, and the amount is shown
        // with the adapter's key.
        adapter.selectedTotalRelay.observeOnMain().compose(bindToLifecycle()).subscribeSafelyOnNext {
            val payName =
                getString(if (adapter.isSelectMode()) R.string.common_btn_pay_now else R.string.CA21601_pay_all)
            viewBinding.btnPay.setPayButtonText(payName)
            viewBinding.btnPay.setAmount(it, adapter.getKey())
        }
        adapter.selectAllRelay.observeOnMain().compose(bindToLifecycle()).subscribeSafelyOnNext {
            // The pay button is only clickable while the adapter's select-all relay last reported
            // true.
            viewBinding.btnPay.isEnabled = it
        }

        adapter.selectModeRelay.observeOnMain().compose(bindToLifecycle()).subscribeSafelyOnNext {
            // Entering select mode is pushed to the parent, and leaving it is not. Swipe refresh
            // is disabled for as long as select mode lasts.
            if (it) {
                (parentFragment as? BillingListFragment)?.setSelectionMode(true)
                viewBinding.refreshLayout.isEnabled = false
            } else {
                viewBinding.refreshLayout.isEnabled = true
            }

        }
    }

    private fun onFilterChanged(filter: DataFilter) =
        viewModel.loadData(getPageIndex(), filter)

    private fun getPageIndex() = requireArguments().getInt(KEY_INDEX)
    private fun onActivityResult(activityResult: ActivityResult) {
        // Result codes other than the two listed are ignored.
        when (activityResult.resultCode) {
            // Results of the bill screens after which the list is reset and reloaded
            170, 173 -> {
                (parentFragment as? BillingListFragment)?.setSelectionMode(false)
                (parentFragment as? BillingListFragment)?.clearFilter()
                (parentFragment as? BillingListFragment)?.billingRelay?.accept(Unit)
                // Passes the same result code on to the hosting activity, so whatever started it
                // sees the outcome too.
                activity?.setResult(activityResult.resultCode)
            }
        }
    }

    private fun onPayClick() {
        // The first tap while some items are unselected switches to select mode with every item
        // selected. A later tap, with nothing left unselected, goes on to payment.
        if (adapter.hasUnselectedItems()) {
            adapter.setSelectMode(true, isSelectAll = true)
        } else {
            fLog.logEvent(FLogKey.PayMultiBill)
            val billsSelected = adapter.getSelectedBills()
            // If the view model finds selected charging bills spread across dates for this page,
            // the dialog is shown and no payment screen opens.
            if (viewModel.hasChargingBillsAcrossDate(billsSelected, getPageIndex())) {
                // Show important payment dialog
                showImportantPaymentDialog()
            } else {
                // Proceed to payment with the selected bills
                navigateToPayment(billsSelected.toMutableList())
            }
        }
    }

    private fun showImportantPaymentDialog() {
        // The dialog has only an acknowledge option, and nothing here continues to payment after
        // it closes.
        OptionsDialogFragment.show(
            childFragmentManager,
            true,
            title = R.string.CA21601_important_payment_update,
            description = R.string.CA21601_merchant_change,
            leftTvStringRes = R.string.common_got_it,
        )
    }

    private fun navigateToPayment(billsSelected: MutableList<BillModel>) {
        // The payment list's result returns through resultLauncher to onActivityResult.
        iNavigator.navigateToBillList(requireContext(), billsSelected, resultLauncher)
    }
}

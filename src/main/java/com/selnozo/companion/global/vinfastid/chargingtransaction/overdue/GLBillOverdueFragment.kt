/*
 * Shows overdue bills, lets the user pick unlocked ones, and sends their ids to the view model's
 * deleteBills as a retry-payment request. Selection state lives on the bill models themselves
 * (isCheck). After each change the fragment rebuilds selectedBills from them and resubmits the
 * same list to the bill adapter. Totals appear either in the fixed bottom bar (single currency) or
 * in an expandable bottom sheet with per-currency lists, depending on which LiveData the view
 * model emits. A successful request opens a confirmation dialog whose OK reloads the bills, and a
 * retry-payment fragment result also reloads them.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentBillOverdueBinding
import com.selnozo.companion.global.extension.makeInvisible
import com.selnozo.companion.global.vinfastid.chargingtransaction.currencylist.GLCurrencyOverdueAdapter
import com.selnozo.companion.globalkit.model.GLBillModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLBillOverdueFragment :
    Hilt_GLBillOverdueFragment<FragmentBillOverdueBinding>(FragmentBillOverdueBinding::inflate) {
    private val viewModel: GLBillOverdueViewModel by viewModels()
    /**
     * Derived only in updateSelectionUi from the view model's bills. It starts empty, so a retry
     * tap before any load sends an empty id list; it is null only while the bills value is null.
     */
    private var selectedBills: List<GLBillModel>? = ArrayList()
    /**
     * Assigned in setupViews; must not be read before the view is set up.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Adapters are created lazily on first use; the bill adapter routes item events to
     * onBillItemAction.
     */
    private val detailCurrencyAdapter by lazy { createDetailCurrencyAdapter() }
    private val currencyAdapter by lazy { createCurrencyAdapter() }
    private val billAdapter by lazy { createBillAdapter() }
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request key matches the bundle key read in onRetryResult.
        setFragmentResultListener(
            "FRAGMENT_RESULT_RETRY_PAYMENT",
            ::onRetryResult,
        )
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    override fun onRefreshRequested() {
        // Shared reload path for swipe, retry result and dialog OK, all shown with a progress
        // dialog.
        viewModel.loadBills(type = ProgressType.ProgressDialog)
    }

    private fun setupViews() {
        with(viewBinding) {
            rcvOverdueBills.adapter = billAdapter

            idSwipeToRefresh.setOnRefreshListener {
                // The swipe spinner is cleared at once because progress is shown by the dialog
                // instead.
                idSwipeToRefresh.isRefreshing = false
                onRefreshRequested()
            }

            btnBack.expandTouchArea()
            btnBack.setDebouncedClickListener {
                onBackPressed()
            }

            btnRetryPayment.setDebouncedClickListener {
                // Null or empty ids are dropped, and a null selection becomes an empty list.
                val ids = selectedBills
                    ?.mapNotNull { it.id?.takeIf { id -> id.isNotEmpty() } }
                    ?: emptyList()
                viewModel.deleteBills(ids)
            }

            // Same action as the bar button; this one is the button updateSelectionUi enables when
            // bills span multiple currencies.
            bottomSheet.btnRetryPayment.setDebouncedClickListener {
                val ids = selectedBills
                    ?.mapNotNull { it.id?.takeIf { id -> id.isNotEmpty() } }
                    ?: emptyList()
                viewModel.deleteBills(ids)
            }

            btnSelected.setDebouncedClickListener {
                viewModel.bills.value?.forEach {
                    // If every unlocked bill is already selected, all bills are unchecked;
                    // otherwise all are checked, locked ones included. Example: 3 unlocked with 2
                    // selected gives 2 != 3, so every bill becomes checked. Locked bills stay out
                    // of selectedBills because updateSelectionUi filters them.
                    it.isCheck = (selectedBills?.size != viewModel.bills.value?.count { it.isLocked != true })
                }
                billAdapter.submitBills(viewModel.bills.value.orEmpty())
                if (viewModel.isMultipleCurrencies()) {
                    viewModel.updateCurrencyTotals(viewModel.bills.value)
                } else {
                    viewModel.updateTotal(viewModel.bills.value)
                }
                // Must run after the mutation so selectedBills, the label and the button state
                // reflect the new checks.
                updateSelectionUi()
            }
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet.root)

            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the fully expanded and collapsed states change the detail section;
                    // dragging and settling are ignored.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            showDetailSection()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            hideDetailSection()
                        }

                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            bottomSheet.rvTotal.adapter = detailCurrencyAdapter
            bottomSheet.rvRetry.adapter = currencyAdapter
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Initial load uses loadBills' default progress type, unlike refreshes.
            loadBills()
            bills.observe(viewLifecycleOwner) { newBills ->
                with(viewBinding) {
                    // With no bills, both total areas are hidden and return@with skips the total
                    // and adapter updates.
                    if (newBills.isEmpty()) {
                        emptyView.show()
                        lnBillView.gone()
                        btnSelected.gone()
                        flBottom.gone()
                        bottomSheet.root.gone()
                        return@with
                    }
                    emptyView.gone()
                    lnBillView.show()
                    btnSelected.show()

                    // On each non-empty emission, per-currency totals are recomputed whatever the
                    // currency mode.
                    updateCurrencyTotals(bills.value)
                    billAdapter.submitBills(newBills)
                    updateSelectionUi()
                }
            }

            deleteResult.observe(viewLifecycleOwner) { success ->
                if (success == true) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        false,
                        titleRes = R.string.CA20811_request_sent,
                        messageRes = R.string.CA21601_retry_payment_sent,
                        positiveButtonRes = R.string.common_btn_ok,
                        onPositiveClick = {
                            onRetryDialogOk()
                        },
                    )
                }
            }

            totalLive.observe(viewLifecycleOwner) {
                with(viewBinding) {
                    // Amount in the fixed bar, formatted with the view model's single
                    // currencyCode.
                    tvRetryAmount.text =
                        it.formatCurrencyOf(requireContext(), currencyCode = viewModel.currencyCode)
                }
            }
            singleCurrencyTotalLive.observe(viewLifecycleOwner) {
                with(viewBinding) {
                    // A single-currency total switches the UI to the fixed bar and hides the
                    // sheet.
                    bottomSheet.root.gone()
                    flBottom.show()
                    tvTotalAmount.text =
                        it.formatCurrencyOf(requireContext(), currencyCode = viewModel.currencyCode)
                }
            }
            currencyListLive.observe(viewLifecycleOwner) { list ->
                with(viewBinding) {
                    // Multiple currencies switch the UI to the bottom sheet. The bar is hidden
                    // with makeInvisible rather than gone.
                    bottomSheet.root.show()
                    bottomSheet.tvTotalAmount.text =
                        context?.getString(R.string.CA21601_multiple_currency)
                    flBottom.makeInvisible()
                }
                detailCurrencyAdapter.submitItems(list)
            }
            currencyTotalsLive.observe(viewLifecycleOwner) { summaries ->

                val singleCurrencyTotal =
                    viewModel.singleCurrencySummary(bills.value)

                // singleCurrencySummary yields a (currency, total) pair, which is formatted in
                // that currency; when it is null, the multiple-currency label is shown instead.
                viewBinding.bottomSheet.tvRetryAmount.text =
                    singleCurrencyTotal
                        ?.let { (currency, total) ->
                            total.formatCurrencyOf(
                                requireContext(),
                                currencyCode = currency
                            )
                        }
                        ?: context?.getString(
                            R.string.CA21601_multiple_currency
                        )

                currencyAdapter.submitItems(summaries)
            }
        }
    }

    /**
     * Locked bills never count as selected. The label reads deselect-all when the selected count
     * equals the unlocked count. For example, 2 of 2 unlocked selected gives deselect-all. With no
     * unlocked bills at all, 0 equals 0, so deselect-all is shown as well. Only the retry button
     * of the visible total area is enabled or disabled.
     */
    private fun updateSelectionUi() {
        val bills = viewModel.bills.value
        selectedBills = bills?.filter { it.isCheck && it.isLocked != true }
        viewBinding.btnSelected.setText(
            if (selectedBills?.size == bills?.count { it.isLocked != true }) R.string.CA21601_deselect_all else R.string.CA21601_select_all
        )
        val hasSelection = !selectedBills.isNullOrEmpty()
        if (viewModel.isMultipleCurrencies()) {
            viewBinding.bottomSheet.btnRetryPayment.isEnabled = hasSelection
        } else {
            viewBinding.btnRetryPayment.isEnabled = hasSelection
        }
    }

    private fun onBillItemAction(
        action: Int,
        position: Int,
        item: GLBillModel
    ) {
        // Action 0 toggles the selection of a row; action 1 opens the bill detail.
        when (action) {
            0 -> {
                // Toggle selection
                if (position in viewModel.bills.value.orEmpty().indices) {
                    val bill = viewModel.bills.value?.getOrNull(position)
                    if (bill != null) {
                        bill.isCheck = !bill.isCheck

                        billAdapter.submitBills(viewModel.bills.value.orEmpty())

                        // Update totals
                        if (viewModel.isMultipleCurrencies()) {
                            viewModel.updateCurrencyTotals(viewModel.bills.value)
                        } else {
                            viewModel.updateTotal(viewModel.bills.value)
                        }
                    }
                }
                updateSelectionUi()
            }

            1 -> {
                // Without an id, nothing is navigated.
                val id = item.id ?: return
                val action =
                    GLBillOverdueFragmentDirections.toGlBillDetail(
                    2,
                    id
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun createBillAdapter(): GLBillOverdueAdapter {
        return GLBillOverdueAdapter { action, position, item ->
            onBillItemAction(action, position, item)
        }
    }

    private fun createCurrencyAdapter(): GLCurrencyOverdueAdapter {
        return GLCurrencyOverdueAdapter()
    }

    private fun createDetailCurrencyAdapter(): GLCurrencyOverdueAdapter {
        return GLCurrencyOverdueAdapter()
    }

    private fun onRetryResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // A missing key reads as false, so no reload happens.
        val isSuccess = bundle.getBoolean(
            "FRAGMENT_RESULT_RETRY_PAYMENT",
            false
        )
        if (isSuccess) {
            onRefreshRequested()
        }
    }

    /**
     * Collapsed state: the per-currency total and retry lists are hidden, and the header keeps the
     * multiple-currency label.
     */
    private fun hideDetailSection() {
        with(viewBinding) {
            bottomSheet.run {
                lnDetailTotal.gone()
                lnDetailRetry.gone()
                tvTotalAmount.text =
                    context?.getString(R.string.CA21601_multiple_currency)
            }
        }
    }

    /**
     * Expanded state: the same two lists are shown, with the same header label as when collapsed.
     */
    private fun showDetailSection() {
        with(viewBinding) {
            bottomSheet.run {
                lnDetailTotal.show()
                lnDetailRetry.show()
                tvTotalAmount.text =
                    context?.getString(R.string.CA21601_multiple_currency)
            }
        }
    }

    /**
     * Reloads bills after the confirmation dialog is acknowledged.
     */
    private fun onRetryDialogOk() {
        onRefreshRequested()
    }

    /**
     * The base toolbar and refresh layout are turned off; this screen uses its own back button and
     * idSwipeToRefresh.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .build()
    }

    companion object
}

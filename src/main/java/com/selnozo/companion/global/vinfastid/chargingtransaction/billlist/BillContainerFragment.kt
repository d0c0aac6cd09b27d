/*
 * Hosts the charging bill list screen. It holds a one-page pager that shows the bill page, plus
 * back, filter and send-to-email buttons. Filter state lives in an activity-scoped filter view
 * model shared with the filter screen, and its date range is copied into the activity-scoped
 * export view model. The container view model's live data shows or hides the send button. Export
 * results become a success snackbar, a connection error dialog or a failure snackbar. Views are
 * set up before the observers are attached.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentBillContainerBinding
import com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page.GLBillPageFragment
import com.selnozo.companion.global.vinfastid.chargingtransaction.export.GLBillExportViewModel
import com.selnozo.companion.global.vinfastid.chargingtransaction.export.ResultBillExport
import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BillContainerFragment : Hilt_BillContainerFragment<FragmentBillContainerBinding>(
    FragmentBillContainerBinding::inflate
) {

    /**
     * Fragment-scoped view model; its live data value is read as a nullable Boolean that controls
     * whether the send button is shown.
     */
    val containerViewModel: GLBillContainerViewModel by viewModels()
    /**
     * Activity-scoped, so the filter and export destinations reached from this fragment share
     * these same instances and their state outlives this fragment's view.
     */
    private val filterViewModel: GLBillFilterViewModel by activityViewModels()
    private val exportViewModel: GLBillExportViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = containerViewModel

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(false)
        .setHasRefreshLayout(false)
        .setCarSwitch(true)
        .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModels()
    }

    private fun setupViews() = viewBinding.run {
        // Swiping is turned off, and the adapter has a single page.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = BillContainerAdapter()
        btnBack.run {
            expandTouchArea()
            setDebouncedClickListener { handleBack(false) }
        }
        btnSendToEmail.setDebouncedClickListener {
            val action = BillContainerFragmentDirections.actionToExport()
            findNavController().navigate(action)
        }
        btnFilter.setDebouncedClickListener {
            // Passes the current filter state as a navigation argument, so the filter screen opens
            // with the choices already made.
            val action = BillContainerFragmentDirections.actionToFilter(filterViewModel.filterState.value)
            findNavController().navigate(action)
        }
    }

    private fun observeViewModels() {
        // Marks the filter button as activated while any filter is set; these flows are collected
        // in the view lifecycle scope, so collection ends when the view is destroyed.
        filterViewModel.filterState.map { it.hasAnyFilter() }
            .onEach(viewBinding.btnFilter::setActivated)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        filterViewModel.filterState.map {
            it.startDate to it.endDate
        }.onEach { pair ->
            exportViewModel.savedStartTime = pair.first ?: 0L
            exportViewModel.savedEndTime = pair.second ?: 0L
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        containerViewModel.liveData.observe(viewLifecycleOwner) {
            onSendEnabledChanged(it as Boolean?)
        }

        exportViewModel.resultLiveData.observe(viewLifecycleOwner) {
            onBillExportResult(it)
        }
    }

    private fun onSendEnabledChanged(enabled: Boolean?) {
        // A null value leaves the button's visibility as it was; true shows it and false removes
        // it from the layout.
        enabled?.let {
            if (it) {
                viewBinding.btnSendToEmail.show()
            } else {
                viewBinding.btnSendToEmail.gone()
            }
        }
    }

    /**
     * A null result does nothing; a success shows the sent snackbar.
     */
    private fun onBillExportResult(resultBillExport: ResultBillExport?) {
        resultBillExport?.let {
            if (it.success) {
                showFragmentSnackBarRes(
                    R.string.CA21601_transactions_sent_to,
                    type = SnackbarType.Success
                )
            } else {
                // A failure with no error or no code shows nothing. "offline" opens the offline
                // dialog, "timeout" opens the unstable-connection dialog, and any other code shows
                // the failure snackbar.
                it.error?.code?.let { code ->
                    when (code) {
                        "offline" -> {
                            ConnectionErrorDialogFragment.showError(
                                childFragmentManager,
                                ConnectionErrorDialogFragment.ConnectionErrorType.Offline
                            )
                        }

                        "timeout" -> {
                            ConnectionErrorDialogFragment.showError(
                                childFragmentManager,
                                ConnectionErrorDialogFragment.ConnectionErrorType.Unstable
                            )
                        }

                        else -> {
                            showFragmentSnackBarRes(
                                R.string.CA21601_failed_to_send,
                                type = SnackbarType.Failed
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the child fragment manager and the view's lifecycle, so the page fragment is tied to
     * this fragment's view rather than to the fragment itself.
     */
    private inner class BillContainerAdapter : FragmentStateAdapter(
        childFragmentManager,
        viewLifecycleOwner.lifecycle
    ) {

        /**
         * Only position 0 is ever requested.
         */
        override fun getItemCount() = 1

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Any other position throws.
                0 -> GLBillPageFragment.newInstance()
                else -> throw IllegalArgumentException("createFragment PromotionDashBoardAdapter")
            }
        }
    }
}

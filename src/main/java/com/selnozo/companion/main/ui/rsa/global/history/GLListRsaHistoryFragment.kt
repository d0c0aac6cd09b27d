/*
 * Shows a paged service history list whose content rows open a tracking screen by their sub ID.
 * The view model's UI state is observed from onCreate. Once the view exists, the fragment builds
 * the adapter and scroll listener and then requests the first page. Scrolling to the end requests
 * more, and pull-to-refresh reloads. Each Success, Error or Loading state then switches between
 * the list, the empty view, the shimmer and the adapter's loading row.
 */
package com.selnozo.companion.main.ui.rsa.global.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.model.UiState.Error
import com.selnozo.companion.core.base.ui.model.UiState.Loading
import com.selnozo.companion.core.base.ui.model.UiState.Success
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.rsa.servicehistory.AppointmentType
import com.selnozo.companion.main.ui.rsa.servicehistory.RSAAppointmentData
import com.selnozo.companion.main.ui.rsa.servicehistory.ServiceHistoryAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRsaServiceHistoryBinding

class GLListRsaHistoryFragment : BaseFragment<FragmentRsaServiceHistoryBinding>(FragmentRsaServiceHistoryBinding::inflate) {

    private val viewModel: GLListRsaHistoryViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Lives on the fragment rather than the view, so it survives view recreation, such as
     * returning from the back stack.
     */
    private var firstLoad = true

    private lateinit var mServiceHistoryAdapter: ServiceHistoryAdapter

    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    fun setupRecyclerView() {
        viewBinding.historyList.apply {
            mServiceHistoryAdapter = ServiceHistoryAdapter { item, _ ->
                openRequestDetail(item)
            }
            adapter = mServiceHistoryAdapter

            // The double-bang means the list must already have a layout manager when this runs, or
            // setup throws.
            mEndlessScrollDownListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    // Both flags are false for paging, so showLoading takes its
                    // adapter-loading-row branch rather than the shimmer.
                    viewModel.getServiceHistory(false, false)
                }
            }
            addOnScrollListener(mEndlessScrollDownListener)
        }
    }

    private fun openRequestDetail(historyItem: RSAAppointmentData) {
        if (historyItem.type == AppointmentType.ItemContent) {
            // Rows without a sub ID, and non-content rows, ignore taps.
            if (!historyItem.subID.isNullOrEmpty()) {
                val params = bundleOf(
                    "rsa_sub_id" to historyItem.subID,
                    "rsa_open_from_history" to true
                )
                findNavController().navigate(R.id.GLTrackingRSARequestFragment, params)
            }
        }
    }

    fun observeState() {
        viewModel.getUiStateLiveData().observeNonNullOnce(this) {
            handleUiState(it)
        }
    }

    private fun handleUiState(uiState: UiState) {
        // Runs before the when, so it touches the lateinit listener on every state;
        // setupRecyclerView must have run before any state arrives.
        mEndlessScrollDownListener.setLoaded()

        when (uiState) {
            is Success<*> -> showSuccess(uiState)

            is Error -> showError(uiState)

            is Loading -> showLoading(uiState)
        }
    }

    private fun showError(uiState: Error) {
        // The flag in additionData must be a non-null Boolean, or this cast throws.
        setRefreshing(uiState.additionData as Boolean)

        // Rows already on screen stay on error; the empty view appears only when nothing has
        // loaded.
        if (mServiceHistoryAdapter.itemCount == 0) {
            viewBinding.emptyView.isVisible = true
        }
    }

    private fun showSuccess(uiState: Success<*>) {
        setRefreshing(uiState.additionData as Boolean)

        // Unchecked cast: a wrong element type surfaces only once the adapter reads the items.
        val items = uiState.data as List<RSAAppointmentData>
        items.let {
            mServiceHistoryAdapter.submitList(it)

            val isEmpty = it.isEmpty()

            // For example, an empty list hides the list and shows the empty view, and three items
            // do the reverse.
            viewBinding.historyList.isVisible = !isEmpty
            viewBinding.emptyView.isVisible = isEmpty
        }
    }

    private fun showLoading(uiState: Loading) {
        // A refresh-type load changes nothing here.
        if (uiState.isFirstTime) {
            viewBinding.historyList.isVisible = false
            viewBinding.apply {
                emptyView.isVisible = false
                shimmerView.isVisible = true
                shimmerView.startShimmer()
            }
        } else if (!uiState.isRefresh) {
            if (!uiState.isRefresh) {
                mServiceHistoryAdapter.setLoading(true)
            }
        }
    }

    private fun setRefreshing(isFirstItem: Boolean) {
        // True for first or refresh results: applies the swipe-refresh state and stops the
        // shimmer. False for paged results: only clears the adapter's loading row.
        if (isFirstItem) {
            applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            viewBinding.apply {
                shimmerView.isVisible = false
                shimmerView.stopShimmer()
            }
        } else {
            mServiceHistoryAdapter.setLoading(false)
        }
    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setTitleRes(R.string.common_service_history)
        .setHasRefreshLayout(true)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed in onCreate with the fragment as owner, so one observer serves every view this
        // fragment creates.
        observeState()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        loadData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // The second argument is left to its default.
        viewModel.getServiceHistory(true)
    }

    fun loadData() {
        // The first view fetches with both flags true; later views replay the last state through
        // resendUiState instead of fetching again.
        if (firstLoad) {
            firstLoad = false
            viewModel.getServiceHistory(true, true)
        } else {
            viewModel.resendUiState()
        }
    }
}

/*
 * Shows the service history list, driven by the view model's UI state. It covers shimmer on the
 * first load, an empty view, swipe refresh and load-more paging. The state observer is registered
 * in onCreate, and onContentViewCreated then builds the adapter and scroll listener before
 * fetchData runs. handleUiState uses both lateinit fields, so it relies on setupRecyclerView
 * having run before any state arrives. Tapping an item row that has a subID opens the tracking
 * screen for that ID.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRsaServiceHistoryBinding
import timber.log.Timber

class RsaServiceHistoryFragment :
    BaseFragment<FragmentRsaServiceHistoryBinding>(FragmentRsaServiceHistoryBinding::inflate) {
    private val viewModelLazy by viewModels<RsaServiceHistoryViewModel>()

    private val rsaViewModel get() = viewModelLazy

    private lateinit var mServiceHistoryAdapter: ServiceHistoryAdapter
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    /**
     * Lives on the fragment instance, not the view. A recreated view therefore gets the view
     * model's current state re-emitted instead of a fresh first load.
     */
    private var firstLoad = true

    private fun onItemClicked(
        item: RSAAppointmentData,
        pos: Int
    ) {
        // Header rows and rows with a null or empty subID are ignored. The pos argument is not
        // used.
        if (item.type == AppointmentType.ItemContent && !item.subID.isNullOrEmpty()) {
            Timber.d("Click RSA history SubID: ${item.subID}")
            val bundle = bundleOf(
                "rsa_sub_id" to item.subID,
                "rsa_open_from_history" to true
            )
            findNavController().navigate(
                R.id.trackingRSARequestFragment,
                bundle
            )
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.common_service_history)
            .setHasRefreshLayout(false)
            .setShowMenu(true)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return rsaViewModel
    }

    fun fetchData() {
        if (!firstLoad) {
            rsaViewModel.reemitState()
            return
        }

        firstLoad = false
        rsaViewModel.loadServiceHistory(true, true)
    }

    private fun handleUiState(uiState: UiState) {
        // Runs for every state kind before the branch, so it fails if setupRecyclerView has not
        // yet assigned the listener.
        mEndlessScrollDownListener.reset()

        when (uiState) {
            is UiState.Success<*> -> showSuccess(uiState)
            is UiState.Loading -> showLoading(uiState as UiState.Loading)
            is UiState.Error -> showError(uiState as UiState.Error)
        }
    }

    private fun showError(uiState: UiState.Error) {
        // additionData must be a Boolean here; the cast throws if it is null or of another type.
        setRefreshing(isRefresh = uiState.additionData as Boolean)
        // Rows already in the adapter stay visible after an error; the empty view appears only
        // when there are none.
        if (mServiceHistoryAdapter.itemCount == 0) {
            viewBinding.emptyView.visibility = View.VISIBLE
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>?) {
        uiState?.let {
            setRefreshing(isRefresh = uiState.additionData as Boolean)
            val items = uiState.data as List<RSAAppointmentData>
            mServiceHistoryAdapter.submitList(items)
            val isEmpty = items.isEmpty()
            viewBinding.historyList.visibility = if (isEmpty) View.GONE else View.VISIBLE
            viewBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun showLoading(uiState: UiState.Loading) {
        // A first-time load swaps the list and empty view for the shimmer. The shimmer is hidden
        // again only through setRefreshing(true).
        if (uiState.isFirstTime) {
            viewBinding.historyList.visibility = View.GONE
            viewBinding.emptyView.visibility = View.GONE
            viewBinding.shimmerView.run {
                visibility = View.VISIBLE
                startShimmer()
            }
        } else if (!uiState.isRefresh && !uiState.isRefresh) {
            mServiceHistoryAdapter.setLoading(true)
        }
    }

    /**
     * True pushes a swipe-refresh loading state to the base fragment and stops the shimmer. False
     * clears the adapter's own loading indicator.
     */
    private fun setRefreshing(isRefresh: Boolean) {
        if (isRefresh) {
            applyViewModelState(
                ViewModelState.Loading(
                    ProgressType.SwipeRefresh
                )
            )
            viewBinding.shimmerView.run {
                visibility = View.GONE
                stopShimmer()
            }
        } else {
            mServiceHistoryAdapter.setLoading(false)
        }
    }

    fun setupRecyclerView() {
        viewBinding.historyList.run {
            adapter = ServiceHistoryAdapter { item, position -> onItemClicked(item, position) }.also {
                mServiceHistoryAdapter = it
            }

            // historyList must already have a layout manager, or the !! throws.
            mEndlessScrollDownListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    // Both flags are false here, unlike the first load and the refresh.
                    rsaViewModel.loadServiceHistory(false, false)
                }
            }.also { scrollListener ->
                addOnScrollListener(scrollListener)
            }
        }
    }

    fun observeViewModel() {
        // Called from onCreate, so the observer is registered once per fragment instance rather
        // than once per view.
        rsaViewModel.getUiState().observeNonNullOnce(this) {
            handleUiState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        fetchData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // Passes only the first flag, leaving any other parameters at their defaults.
        rsaViewModel.loadServiceHistory(true)
    }
}

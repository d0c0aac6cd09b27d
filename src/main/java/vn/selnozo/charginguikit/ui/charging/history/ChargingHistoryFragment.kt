/*
 * Shows the user's paged charging history. Opening the screen asks the view model for vehicle
 * info, and each vehicleInfo emission makes the adapter reload. Each PagingData from pages is
 * handed to the adapter. The adapter's load states then drive the progress indicator, the
 * empty-data layout and error reporting. The adapter is created in initBinding, and every use goes
 * through historyAdapter?., so events that arrive before it exists are dropped.
 */
package vn.selnozo.charginguikit.ui.charging.history

import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingHistoryBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class ChargingHistoryFragment : Hilt_ChargingHistoryFragment<ChargingHistoryViewModel, FragmentChargingHistoryBinding>(FragmentChargingHistoryBinding::inflate) {

    override fun initViews() {
        super.initViews()
        // Requests the vehicle once the views exist; the pages arrive through pages.
        viewModelInstance.fetchVehicleInfo()
    }

    override fun observeData() {
        super.observeData()
        // submitData suspends, so each new PagingData is submitted from a coroutine tied to the
        // view's lifecycle.
        viewModelInstance.pages.observeNonNull(viewLifecycleOwner) { chargingCompletedPagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                historyAdapter?.submitData(chargingCompletedPagingData)
            }
        }

        viewModelInstance.vehicleInfo.observeNonNull(viewLifecycleOwner) {
            // The emitted vehicle info is not read here. Its arrival only triggers a reload of the
            // history.
            historyAdapter?.refresh()
        }
    }

    override fun initBinding() {
        super.initBinding()
        setupRecyclerView()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_charging_history)
            .setHasRefreshLayout(true)
            .setHasBackButton(true)
            .build()
    }

    override fun onRefreshRequested() {
        // Pull-to-refresh reloads the paging data from the start. The swipe spinner is then
        // handled by the load-state listener.
        historyAdapter?.refresh()
    }

    /**
     * Null until setupRecyclerView runs, and assigned again each time the binding is initialised.
     */
    private var historyAdapter: ChargingHistoryAdapter? = null


    private fun setupRecyclerView() {
        historyAdapter = ChargingHistoryAdapter()
        // The list shows the history adapter with a loading footer for append states.
        viewBinding.rcvChargingHistory.adapter = historyAdapter?.withLoadStateFooter(ChargingHistoryLoadMoreAdapter())

        historyAdapter?.onItemClickListener = { booking ->
            Timber.d("onClickItem")
            navigator.gotoChargingHistoryDetail(booking)
        }
        setLoadStateListener()
    }

    private fun setLoadStateListener() {

        // Collection pauses while the view is below STARTED and resumes after it returns.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops the handling of an older state when a newer one arrives.
            historyAdapter?.loadStateFlow?.collectLatest { state: CombinedLoadStates ->

                // Determine the error object, first checking refresh then append
                val error: Throwable? = when {
                    // A refresh error takes priority over an append error, so if both failed, only
                    // the refresh error reaches handleError.
                    state.refresh is LoadState.Error -> (state.refresh as LoadState.Error).error
                    state.append is LoadState.Error -> (state.append as LoadState.Error).error
                    else -> null
                }

                // If an error occurred, pass it to the view model
                error?.let {
                    viewModelInstance.handleError(it)
                }

                if (state.refresh is LoadState.Loading) {
                    // A user-started refresh keeps the list visible with the swipe spinner. Any
                    // other initial load hides the list and the empty layout behind a shimmer.
                    if (swipeRefreshLayout?.isRefreshing == true) {
                        showProgress(ProgressType.SwipeRefresh)
                    } else {
                        with(viewBinding) {
                            layoutEmptyData.setGone()
                            rcvChargingHistory.setGone()

                            showProgress(ProgressType.ShimmerView(R.id.shimmering_view))
                        }
                    }
                } else {
                    // Any refresh state other than Loading, which includes NotLoading and Error,
                    // clears the progress indicator.
                    applyViewModelState(ViewModelState.Idle)

                    // This counts only history items, not the footer. For example, a refresh error
                    // with zero items shows the empty layout.
                    val isEmpty = (historyAdapter?.itemCount ?: 0) == 0

                    with(viewBinding) {
                        layoutEmptyData.setVisibleOrGone(isEmpty)
                        rcvChargingHistory.setVisibleOrGone(!isEmpty)
                    }
                }
            }
        }
    }

}

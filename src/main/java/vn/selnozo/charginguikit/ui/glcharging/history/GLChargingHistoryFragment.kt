/*
 * Shows GL charging history as a paged list and turns paging load states into shimmer, swipe
 * progress, an empty view or error handling. initBinding creates the adapter, observeData feeds it
 * the view model's PagingData, and a swipe refresh or a vehicleInfo change reloads it. The adapter
 * is nullable, so any call made before setupAdapter does nothing. Tapping a row opens the billing
 * list for that bill id.
 */
package vn.selnozo.charginguikit.ui.glcharging.history

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGlChargingHistoryBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.ui.charging.history.ChargingHistoryLoadMoreAdapter
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class GLChargingHistoryFragment :
    Hilt_GLChargingHistoryFragment<GLChargingHistoryViewModel, FragmentGlChargingHistoryBinding>(
        FragmentGlChargingHistoryBinding::inflate
    ) {

    /**
     * Null until initBinding runs setupAdapter.
     */
    private var adapter: GLChargingHistoryAdapter? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_charging_history)
            .setHasRefreshLayout(true)
            .setHasBackButton(true)
            .setMenuVisibility(View.GONE)
            .build()

    override fun observeData() {
        // submitData suspends until the next submission or invalidation, so it runs in its own
        // coroutine on the view lifecycle scope.
        viewModelInstance.pagingData.observeNonNull(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                adapter?.submitData(it)
            }
        }
        // The emitted value is not used. Any vehicleInfo change simply reloads the list from the
        // start.
        viewModelInstance.vehicleInfo.observeNonNull(viewLifecycleOwner) {
            adapter?.refresh()
        }
    }

    private fun setupAdapter() {
        adapter = GLChargingHistoryAdapter()
        // The RecyclerView gets the concatenated adapter, so adapter.itemCount below counts
        // history rows but not the load-more footer.
        viewBinding.rcvChargingHistory.adapter =
            adapter?.withLoadStateFooter(ChargingHistoryLoadMoreAdapter())
        // The bill type is always 1 here, and the bill id comes from the tapped row.
        adapter?.onItemClick = {
            val data = bundleOf(
                "KEY_GL_BILL_ID" to it.billId,
                "KEY_GL_BILL_TYPE" to 1
            )
            appNavigator.navigateToBillingList(requireContext(), data)
        }
        setupLoadStateListener()
    }

    private fun setupLoadStateListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and starts again on resume, so load states arrive
            // only while the screen is in front.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adapter?.loadStateFlow?.collectLatest { loadStates ->
                    val errorState = when {
                        loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                        loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                        else -> null
                    }
                    errorState?.let {
                        viewModelInstance.handleError(it.error)
                    }

                    if (loadStates.refresh is LoadState.Loading) {
                        // A refresh the user started by swiping keeps the swipe spinner. Any other
                        // refresh hides the list and the empty view and shows the shimmer.
                        if (swipeRefreshLayout?.isRefreshing == true) {
                            showProgress(ProgressType.SwipeRefresh)
                        } else {
                            viewBinding.emptyDataLayout.setGone()
                            viewBinding.rcvChargingHistory.setGone()
                            showProgress(ProgressType.ShimmerView(R.id.shimmering_view))
                        }
                    } else {
                        applyViewModelState(ViewModelState.Idle)
                        // Checked only once loading ends, so a finished load with no rows shows
                        // the empty layout instead of the list.
                        val isListEmpty = adapter?.itemCount == 0
                        viewBinding.emptyDataLayout.setVisibleOrGone(isListEmpty)
                        viewBinding.rcvChargingHistory.setVisibleOrGone(!isListEmpty)
                    }

                }
            }
        }
    }

    /**
     * setupLoadStateListener needs viewLifecycleOwner, so the adapter must be set up here, after
     * the view exists.
     */
    override fun initBinding() {
        setupAdapter()
    }

    /**
     * The swipe gesture triggers this, which reloads the paging source. The Loading branch above
     * then sees isRefreshing and shows the swipe progress.
     */
    override fun onRefreshRequested() {
        adapter?.refresh()
    }

}

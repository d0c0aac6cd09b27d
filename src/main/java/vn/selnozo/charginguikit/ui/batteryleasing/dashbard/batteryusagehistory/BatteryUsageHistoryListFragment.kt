/*
 * Shows the battery leasing fee history list, with a shimmer while loading, an empty view and pull
 * to refresh. showProgress moves the screen into the loading state, and applyViewModelState moves
 * it out. On leaving, the view model's current usageList decides whether the empty view or the
 * list is shown. observeData fetches only when no list is held yet, then sends each emitted list
 * to the adapter. Tapping an item opens its usage history through the navigator.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory

import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.showOrGone
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBatteryUsageHistoryListBinding
import vn.selnozo.charginguikit.ui.batteryleasing.adapter.ItemHistoryBatteryLeasingAdapter
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class BatteryUsageHistoryListFragment :
    Hilt_BatteryUsageHistoryListFragment<BatteryUsageHistoryListViewModel, FragmentBatteryUsageHistoryListBinding>(
        FragmentBatteryUsageHistoryListBinding::inflate
    ) {

    /**
     * The cast assumes initBinding has already set an ItemHistoryBatteryLeasingAdapter on the
     * RecyclerView, and it throws otherwise.
     */
    private val usageAdapter: ItemHistoryBatteryLeasingAdapter
        get() = viewBinding.rcvUsageHistory.adapter as ItemHistoryBatteryLeasingAdapter

    private fun setLoadingState(isLoading: Boolean) {
        viewBinding.run {
            // Pull to refresh is turned off while loading, so a second fetch cannot start in the
            // middle of one.
            swipeRefreshLayout?.isEnabled = isLoading.not()
            shimmerView.showOrGone(isLoading)
            if (isLoading) {
                emptyView.invisible()
                rcvUsageHistory.invisible()
                shimmerView.startShimmer()
            } else {
                // A null list counts as empty here, so the empty view shows.
                val isEmpty = viewModelInstance.usageList.value.isNullOrEmpty()
                emptyView.setVisibleOrGone(isEmpty)
                rcvUsageHistory.setVisibleOrGone(isEmpty.not())
                // This stops the refresh spinner after a load started by a pull.
                swipeRefreshLayout?.isRefreshing = false
                shimmerView.stopShimmer()
            }
        }
    }

    override fun showProgress(progress: ProgressType) {
        // NoProgress is ignored, so loads that ask for no indicator leave the list as it is.
        if (progress != ProgressType.NoProgress) {
            setLoadingState(true)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.CA40401_battery_leasing_fee_history)
            .setEnabled(true)
            .setHasRefreshLayout(true)
            .setShowMenu(false)
            .build()
    }

    override fun applyViewModelState(toState: ViewModelState) {
        // toState is ignored, and every state change ends the loading state.
        setLoadingState(false)
    }

    override fun observeData() {
        // A list the view model already holds is reused, so a recreated view shows it without a
        // new request.
        if (viewModelInstance.usageList.value.isNullOrEmpty()) {
            viewModelInstance.fetchData(requireContext())
        }
        viewModelInstance.usageList.observe(viewLifecycleOwner) { usages ->
            usageAdapter.submitList(usages)
        }
        // showEmpty also toggles the empty view, so whichever of this and setLoadingState runs
        // last decides what is shown.
        viewModelInstance.showEmpty.observe(viewLifecycleOwner) {
            viewBinding.emptyView.showOrGone(it)
        }
    }

    override fun initBinding() {
        viewBinding.rcvUsageHistory.itemAnimator = null
        // This local shadows the usageAdapter property. Taps on null items are ignored.
        val usageAdapter = ItemHistoryBatteryLeasingAdapter { item ->
            item ?: return@ItemHistoryBatteryLeasingAdapter
            navigator.openBatteryUsageHistory(item
            )
        }

        viewBinding.rcvUsageHistory.adapter = usageAdapter
    }

    /**
     * A pull always reloads, even when a list is already held.
     */
    override fun onRefreshRequested() {
        viewModelInstance.fetchData(requireContext())
    }

}

/*
 * Shows the detail of one usage record passed in as a navigation argument. The toolbar title is
 * built from the record's month and year. observeData installs a new adapter and submits a
 * one-item list, and the adapter then picks the layout that matches the record's package type.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail

import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.charginguikit.databinding.FragmentBatteryUsageHistoryDetailBinding

@AndroidEntryPoint
class BatteryUsageHistoryDetailFragment :
    Hilt_BatteryUsageHistoryDetailFragment<BatteryUsageHistoryDetailViewModel, FragmentBatteryUsageHistoryDetailBinding>(
        FragmentBatteryUsageHistoryDetailBinding::inflate
    ) {
    /**
     * This casts whatever adapter the RecyclerView holds, so it can only be read after observeData
     * has installed one.
     */
    private val detailAdapter: BatteryUsageHistoryDetailAdapter
        get() = viewBinding.rcvDetail.adapter as BatteryUsageHistoryDetailAdapter

    val args: BatteryUsageHistoryDetailFragmentArgs by navArgs()

    /**
     * Each read goes back to the navigation arguments rather than caching the record.
     */
    private val model: BatteryLeasingUsageListModel
        get() = args.model

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleStr(
                TimeUtils.formatDateWithFallback(
                    month = model.month,
                    year = model.year
                )
            ).setEnabled(true).setHasRefreshLayout(false).setCarSwitch(false).build()
    }

    override fun observeData() {
        // The adapter must be assigned before the next line reads detailAdapter, or the cast would
        // fail on a missing adapter.
        viewBinding.rcvDetail.adapter = BatteryUsageHistoryDetailAdapter()
        detailAdapter.submitList(listOf(model))
    }
}

/*
 * Shows a driving-score screen in one of two modes, chosen by the optional idArg navigation
 * argument. With no id it fetches the current score and shows a "data updated" notice dated
 * yesterday; with an id it selects that report and shows its start–end date range. onViewReady
 * wires the toolbar and click handlers, starts collecting the view model's loading and score
 * flows, then triggers the fetch. Each score emission re-renders the indicator charts, the date
 * area and the score gauge.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.R.drawable
import com.selnozo.companion.feature.safetydriving.R.string
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreData
import com.selnozo.companion.feature.safetydriving.data.model.IndicatorItem
import com.selnozo.companion.feature.safetydriving.data.model.Ranking
import com.selnozo.companion.feature.safetydriving.databinding.FragmentSafetyDrivingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

@AndroidEntryPoint
class SafetyDrivingFragment :
    Hilt_SafetyDrivingFragment<FragmentSafetyDrivingBinding>(FragmentSafetyDrivingBinding::inflate) {

    @Inject
    lateinit var remoteConfig: IRemoteConfigManager

    /**
     * activityViewModels gives an instance whose flows are shared with other fragments of the same
     * activity that request it, and which outlives this fragment.
     */
    private val viewModel: SafetyDrivingViewModel by activityViewModels()

    /**
     * A null idArg selects the current-score mode and a non-null one selects the report mode.
     * setupToolbar, fetchDrivingData and updateDateRange all branch on it, so they must stay
     * consistent.
     */
    private val navArgs by navArgs<SafetyDrivingFragmentArgs>()

    // region: Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(string.feature_drivingscore_002)
            .setMenuIcon(drawable.ic_info_4)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * bindState runs before fetchDrivingData so the collectors are launched before the fetch is
     * started. setupToolbar runs first because it writes the "--" last-update placeholder that a
     * later score emission may overwrite.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        bindState()
        fetchDrivingData()
    }

    override fun onToolbarIconEnd() {
        showBetaVersionSheet()
    }
    // endregion

    // region: Setup
    private fun setupToolbar() {
        getToolbar()?.let { toolbar ->
            if (navArgs.idArg == null) {
                var title = getString(string.feature_drivingscore_002)
                val config = remoteConfig.generalConfig.safetyDrivingTBoxConfig
                val isBeta = config?.isBeta ?: false

                if (isBeta) {
                    // The title becomes the base title followed by the localized beta label in
                    // parentheses.
                    title = "$title (${getString(string.common_beta)})"
                    toolbar.setVisibilityIconEnd(View.VISIBLE)
                } else {
                    toolbar.setVisibilityIconEnd(View.GONE)
                }
                toolbar.setTitleText(title)
            } else {
                toolbar.setTitleText(getString(string.feature_drivingscore_016))
                toolbar.setVisibilityIconEnd(View.GONE)
            }
        }

        // 1. Nút xem chi tiết điểm số
        binding.btnMoreInfo.setOnClickListener { showScoreInfoDialog() }

        // 2. Nút cảnh báo
        binding.btnWarning.setOnClickListener { showNoticeDialog() }

        // 3. Cập nhật thời gian trễ
        val updateTime = getString(string.CA30201_data_updated, "--")
        // This placeholder stays only until showDataUpdatedNotice runs. In report mode nothing
        // overwrites it.
        binding.tvLastUpdate.text = updateTime

        // 4. Điều hướng
        binding.groupSafeDrivingTrend.setOnClickListener {
            findNavController().navigate(R.id.action_safetyDrivingFragment_to_reportHistoryFragment)
        }

        binding.btnInfo.setOnClickListener {
            findNavController().navigate(R.id.action_safetyDrivingFragment_to_reportDetailsFragment)
        }
    }
    // endregion

    // region: Binding & Data Fetching
    private fun bindState() {
        // Shimmer and content are toggled as opposites, so exactly one of them is visible at a
        // time.
        viewModel.getLoading().onEach { isLoading ->
            binding.shimmerView.isVisible = isLoading
            binding.viewContent.isVisible = !isLoading
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // distinctUntilChanged skips re-rendering when an emission equals the previous one by
        // equals().
        viewModel.getDrivingScore()
            .filterNotNull()
            .onEach { data ->
                renderIndicators(data.indicators)
                updateDateRange(data)
                // A null score is passed on as -1.0 rather than null, and an unmatched level goes
                // through Ranking.fromLevel like any other.
                renderScore(data.score ?: -1.0, Ranking.fromLevel(data.level))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun fetchDrivingData() {
        val idArg = navArgs.idArg
        if (idArg == null) {
            viewModel.fetchDrivingScore()
        } else {
            viewModel.selectDrivingScore(idArg)
        }
    }
    // endregion

    // region: Data Formatting & Rendering
    private fun updateDateRange(data: DrivingScoreData) {
        // The date area follows the same mode split as the toolbar: a fixed "updated yesterday"
        // notice or the report's own range.
        if (navArgs.idArg == null) {
            showDataUpdatedNotice()
        } else {
            showDateRange(data)
        }
    }

    private fun showDataUpdatedNotice() {
        binding.viewThisWeek.visible()
        binding.groupSafeDrivingTrend.visible()
        binding.tvDateRange.invisible()

        // The day is taken from the device clock, not from the data. Subtracting one day from the
        // first of a month rolls back into the previous month.
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val dateStrValue = CAppUnitConverter.formatLastUpdate(yesterday.time)
        binding.tvLastUpdate.text = getString(string.CA30201_data_updated, dateStrValue)
    }

    private fun showDateRange(data: DrivingScoreData) {
        binding.viewThisWeek.invisible()
        binding.groupSafeDrivingTrend.invisible()
        binding.tvDateRange.visible()

        // A missing startedAt or endedAt falls back to 0 ms, the epoch, so the range still formats
        // to a date instead of failing.
        val startTime = Calendar.getInstance().apply { timeInMillis = data.startedAt ?: 0L }.time
        val endTime = Calendar.getInstance().apply { timeInMillis = data.endedAt ?: 0L }.time

        val startStr = CAppUnitConverter.formatDate(startTime)
        val endStr = CAppUnitConverter.formatDate(endTime)

        // The text starts with a leading space before the start date.
        binding.tvDateRange.text = " $startStr - $endStr"
    }

    private fun renderScore(score: Double, ranking: Ranking) {
        binding.viewScore.setProgress(score, ranking)
        binding.tvRanking.setText(ranking.stringResId)
    }

    private fun renderIndicators(indicators: List<IndicatorItem>?) {
        // On a null or empty list the no-data view is shown and the chart groups keep whatever
        // data they last received.
        if (indicators.isNullOrEmpty()) {
            binding.viewNoData.visible()
            binding.viewDetails.invisible()
            return
        }

        binding.viewNoData.invisible()
        binding.viewDetails.visible()

        // Each indicator builds two parallel lists, where index i of labelsList is the value for
        // the date at index i of datesList.
        indicators.forEach { indicator ->
            val labelsList = ArrayList<Float>()
            val datesList = ArrayList<String>()

            indicator.data?.forEach { dataItem ->
                val calendar = java.util.Calendar.getInstance().apply { timeInMillis = dataItem.label ?: 0L }
                val dateString = CAppUnitConverter.formatChartLabel(calendar.time)
                // Values are rounded to the nearest integer and then stored as floats, for example
                // 3.6 becomes 4 and then 4.0f. A null value becomes 0.
                val value = dataItem.value?.let { it.roundToInt() } ?: 0

                labelsList.add(value.toFloat())
                datesList.add(dateString)
            }

            val successState = GroupLineChartData.Success(
                values = labelsList,
                xAxisValues = datesList,
                score = indicator.score ?: 0.0,
                ranking = Ranking.fromLevel(indicator.level)
            )

            // Types are matched as exact strings. An indicator whose type matches none of these
            // branches is dropped without error.
            when (indicator.type) {
                "AGGRESSIVE_ACCELERATION" -> binding.groupAggressiveTurning.setData(successState)
                "LATE_NIGHT_DRIVING" -> binding.groupLateNightDriving.setData(successState)
                "UNSAFE_FOLLOWING" -> binding.groupUnsafeFollowing.setData(successState)
                "UNBUCKLED_DRIVING" -> binding.groupUnbuckledDriving.setData(successState)
                "FORCED_AUTOPILOT_DISENGAGEMENT" -> binding.groupForceAutopilotDisengagement.setData(successState)
                "EXCESSIVE_SPEEDING" -> binding.groupExcessiveSpeeding.setData(successState)
                "HARD_BRAKING" -> binding.groupHardBraking.setData(successState)
            }
        }
    }
    // endregion

    // region: Dialogs & Sheets
    private fun showBetaVersionSheet() {
        BetaVersionBottomSheetFragment.show(childFragmentManager)
    }

    private fun showScoreInfoDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = string.feature_drivingscore_003,
            mainMessage = string.feature_drivingscore_037,
            primaryActionText = string.common_btn_close
        )
    }

    private fun showNoticeDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = string.CA20101_notice,
            mainMessage = string.feature_drivingscore_033,
            primaryActionText = string.common_btn_close
        )
    }
    // endregion
}

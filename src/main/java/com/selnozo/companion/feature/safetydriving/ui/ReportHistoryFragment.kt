/*
 * Shows the safety-driving report history as a list of history items, a bar chart and the selected
 * time range, all driven by the view model's state flow. Views are set up first, then state is
 * collected for the life of the view. The filter sheet and swipe refresh both ask the view model
 * to reload, and tapping a row opens that item's detail screen by id.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.mapToProperty
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.data.model.HistoryItem
import com.selnozo.companion.feature.safetydriving.databinding.FragmentReportHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ReportHistoryFragment :
    Hilt_ReportHistoryFragment<FragmentReportHistoryBinding>(FragmentReportHistoryBinding::inflate) {
    private val viewModel: ReportHistoryViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupViews()
        bindState()
    }

    /**
     * Two collectors run on the same state: the full state drives the list and labels, while the
     * chart receives only the barChartData property mapped out of it.
     */
    private fun bindState() {
        viewModel.state
            .onEach(::updateUI)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .mapToProperty(ReportHistoryViewModel.State::barChartData)
            .onEach(binding.groupBarChart::setData)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        binding.viewShimmer.stopShimmer()
        binding.rvReportHistory.apply {
            // Row taps call back into this fragment, so navigation stays here rather than in the
            // adapter.
            adapter = ReportHistoryAdapter(this@ReportHistoryFragment::onNavigateToHistoryDetail)
            setHasFixedSize(true)
        }
        binding.btnFilter.setOnSafeClickListener {
            // The sheet is seeded from currentState at click time, and a chosen range reloads
            // history behind a progress dialog.
            TimeRangePickerBottomSheet.show(
                fragmentManager = childFragmentManager,
                items = viewModel.currentState.timeRanges,
                itemSelected = viewModel.currentState.timeRangeSelected,
                onConfirm = { item ->
                    viewModel.loadHistory(ProgressType.ProgressDialog, item)
                }
            )
        }
    }

    private fun getHistoryAdapter(): ReportHistoryAdapter? {
        // If the adapter is missing or of another type, the safe cast returns null and updateUI
        // skips submitting the list.
        return binding.rvReportHistory.adapter as? ReportHistoryAdapter
    }

    private fun updateUI(state: ReportHistoryViewModel.State) {
        // While isShimming is set, only the shimmer is touched; the list, filter label and date
        // range keep their previous values.
        if (state.isShimming) {
            binding.viewShimmer.apply {
                startShimmer()
                show()
            }
            return
        }
        binding.viewShimmer.apply {
            stopShimmer()
            isVisible = false
        }
        // An empty histories list shows the no-data view alongside the empty list.
        binding.viewNoData.isVisible = state.histories.isEmpty()
        binding.btnFilter.text = state.timeRangeSelected.title(requireContext())
        getHistoryAdapter()?.submitList(state.histories)
        binding.tvDateRange.text = state.formatTimeRange()
    }

    private fun onNavigateToHistoryDetail(item: HistoryItem) {
        val action = ReportHistoryFragmentDirections.actionToSafetyDrivingFragment(item.id)
        findNavController().navigate(action)
    }

    override fun onRefreshRequested() {
        viewModel.loadHistory(ProgressType.SwipeRefresh)
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20301_history)
            .setHasRefreshLayout(true)
            .build()
    }
}

/*
 * Shows the driving score guide as two lists, factors and tips, and switches between them with a
 * tab bar. It shares the activity-scoped SafetyDrivingViewModel, so the guide that was loaded when
 * the view model was created is reused here rather than fetched again. The adapters must be
 * attached before state is bound. Each emission reaches the lists through getters that yield null
 * when no ReportDetailsAdapter is set.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuideItem
import com.selnozo.companion.feature.safetydriving.databinding.FragmentReportDetailsBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SafetyDrivingGuideFragment : Hilt_SafetyDrivingGuideFragment<FragmentReportDetailsBinding>(FragmentReportDetailsBinding::inflate) {
    private val safetyViewModel by activityViewModels<SafetyDrivingViewModel>()

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_drivingscore_002)
            .setShowMenu(false)
            .build()

    override fun getBaseViewModel(): BaseViewModel {
        return safetyViewModel
    }

    /**
     * Safe casts: if the RecyclerView holds no ReportDetailsAdapter, the submit is skipped without
     * error.
     */
    private val firstAdapter: ReportDetailsAdapter?
        get() = binding.rvFactor.adapter as? ReportDetailsAdapter

    private val secondAdapter: ReportDetailsAdapter?
        get() = binding.rvTips.adapter as? ReportDetailsAdapter

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindState()
    }

    private fun setupViews() {
        binding.tabLayout.setOnSelectedTabListener { position ->
            onTabSelected(position)
        }

        binding.rvFactor.adapter = ReportDetailsAdapter()
        binding.rvFactor.setHasFixedSize(true)
        binding.rvTips.adapter = ReportDetailsAdapter()
        binding.rvTips.setHasFixedSize(true)
    }

    private fun bindState() {
        // filterNotNull drops the initial null held until the guide arrives. Collecting on the
        // view lifecycle scope stops updates once the view is destroyed.
        safetyViewModel.getDrivingScoreGuide().filterNotNull().onEach {
            firstAdapter?.submitList(it.factors.filterIsInstance<DrivingScoreGuideItem>())
            secondAdapter?.submitList(it.tips.filterIsInstance<DrivingScoreGuideItem>())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onTabSelected(position: Int) {
        // The tab index doubles as the ViewAnimator child index, so the order of tabs must match
        // the order of child views.
        binding.tabLayout.setSelectedTabPosition(position, false)
        binding.viewAnimator.displayedChild = position
    }
}

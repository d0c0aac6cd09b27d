/*
 * Shows open and closed pages in a ViewPager2 driven by a custom tab layout, and reacts to results
 * posted by other screens. onContentViewCreated installs the tabs and adapter, then the result
 * listeners, then the click listeners. A create-or-update result sends the screen back to the
 * first tab and refreshes it, and a cancel result refreshes both pages. selectedPosition keeps the
 * tab indicator and the pager in step.
 */
package com.selnozo.companion.main.ui.complaint.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.ui.complaint.page.ComplaintPageFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintDashboardBinding
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComplaintDashBoardFragment :
    Hilt_ComplaintDashBoardFragment<FragmentComplaintDashboardBinding>(
        FragmentComplaintDashboardBinding::inflate
    ), ComplaintPageFragment.IViewPageAction {


    /**
     * Current tab index, shared by setupTabs, resetTab and the tab listener. 0 is Open and 1 is
     * Close, matching the adapter positions.
     */
    private var selectedPosition: Int = 0

    private val viewModel: ComplaintDashboardViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private fun getGroupTypes(): List<GroupType> = listOf(GroupType.Open.instance, GroupType.Close.instance)

    private fun getPageAdapter(): ComplaintDashBoardAdapter =
        viewBinding.vpPage.adapter as ComplaintDashBoardAdapter

    private fun toTabTitles(
        groupTypeList:
        List<GroupType>,
    ): List<String> =
        groupTypeList.map { type ->
            when (type) {
                is GroupType.Open -> getString(R.string.CA21800_open)
                is GroupType.Close -> getString(R.string.CA21802_closed)
            }
        }

    /**
     * A page is refreshed only if it has been created. A null or non-page fragment is skipped by
     * the safe cast.
     */
    override fun refreshPages() {
        (getPageAdapter().getFragmentAt(0) as? ComplaintPageFragment)?.refresh()
        (getPageAdapter().getFragmentAt(1) as? ComplaintPageFragment)?.refresh()
    }

    override fun resetTab() {
        // Moves both the pager and the tab indicator back to position 0, then refreshes that page
        // so changed data appears.
        viewBinding.vpPage.setCurrentItem(0)//first tab
        selectedPosition = 0
        viewBinding.vfTabLayout.setSelectedTabPosition(selectedPosition, false)
        (getPageAdapter().getFragmentAt(selectedPosition) as? ComplaintPageFragment)?.refresh()
    }

    override fun onDestroyView() {
        // Clearing both keys before the view goes away drops any result that was stored but never
        // delivered.
        clearFragmentResult("KEY_SUBMIT_CREATE_OR_UPDATE")
        clearFragmentResult("KEY_SUBMIT_CANCEL")
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupTabs must run first because it installs the adapter that getPageAdapter casts. With
        // no adapter set, that cast would throw.
        setupTabs()
        registerResultListeners()
        setupListeners()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_support_request)
            .build()

    private fun registerResultListeners() {
        // Only a true flag triggers the reset. A missing key reads as false and does nothing.
        setFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE") { _, bundle ->
            if (bundle.getBoolean("KEY_BUNDLE_CREATE_OR_UPDATE")) {
                resetTab()
            }
        }

        setFragmentResultListener("KEY_SUBMIT_CANCEL") { _, bundle ->
            if (bundle.getBoolean("KEY_BUNDLE_CANCEL")) {
                refreshPages()
            }
        }
    }

    private fun setupTabs() {
        val tabTitles = toTabTitles(getGroupTypes())
        // With the two fixed group types the tabs are always shown. They would hide only if the
        // list held one title or none.
        viewBinding.vfTabLayout.isVisible = tabTitles.count() > 1
        viewBinding.vfTabLayout.setTabs(tabTitles)
        viewBinding.vfTabLayout.setSelectedTabPosition(selectedPosition, false)

        viewBinding.vpPage.run {
            // With two pages, a limit of 2 keeps both alive once created, so refreshPages and
            // resetTab can still find the hidden one.
            offscreenPageLimit = 2
            // Swiping is disabled, so the page changes only through the tab listener or resetTab.
            isUserInputEnabled = false
            adapter = ComplaintDashBoardAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
    }

    private fun setupListeners() {
        // Stores the tapped position, then moves both the indicator and the pager to it.
        viewBinding.vfTabLayout.setOnSelectedTabListener { position ->
            selectedPosition = position
            viewBinding.vfTabLayout.setSelectedTabPosition(selectedPosition)
            viewBinding.vpPage.setCurrentItem(selectedPosition)
        }

        viewBinding.btnNewComplaint.setDebouncedClickListener {
            // An action-only direction, so the new-complaint screen receives no arguments.
            findNavController().navigate(ComplaintDashBoardFragmentDirections.actionToComplaintFragment())
        }
    }

    override fun showChatbotButton(): Boolean = true

    /**
     * Offsets the chatbot button by the 64dp dimension converted to pixels for the current
     * context.
     */
    override fun getChatbotMargin(): Int =
        getDimensionPixels(requireContext(), R.dimen.dimen64dp)
}

/*
 * Shows a tab bar over a two-page ViewPager2 of complaint lists, one for open complaints and one
 * for closed, plus a button that opens the complaint editor. When the view is created, the tabs
 * and the pager are built first, then a fragment-result listener for submissions is registered,
 * then tab and button clicks are wired. The tab listener keeps selectedTabPosition, the tab bar
 * and the pager item in step. A submit result flagged for reload runs reloadAfterSubmit, which
 * returns to the first tab and refreshes that page. refreshPages refreshes both pages.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintPageFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintDashboardGlBinding
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlComplaintDashBoardFragment :
    Hilt_GlComplaintDashBoardFragment<FragmentComplaintDashboardGlBinding>(
        FragmentComplaintDashboardGlBinding::inflate
    ), GlComplaintPageFragment.IViewPageAction {

    val viewModel by viewModels<GlComplaintDashboardViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Holds the index of the shown tab: 0 is Open and 1 is Closed, matching the order of the
     * adapter and of groupTypes.
     */
    private var selectedTabPosition: Int = 0

    /**
     * Labels follow the order of the list. Any group other than Open or Close throws, so a new
     * GroupType needs a branch here and a page in the adapter.
     */
    private fun toTabTitles(groupTypeList: List<GroupType>) : List<String> {
        return groupTypeList.map {
            when (it) {
                is GroupType.Open -> getString(R.string.CA21800_open)
                is GroupType.Close -> getString(R.string.CA21802_closed)
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_support_request)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener belongs to the fragment, not its view. Removing it here stops a later
        // result from running reloadAfterSubmit against a view that no longer exists.
        clearFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE")
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run first, because the other steps lead to pagerAdapter, which casts
        // vpPage.adapter.
        setupTabsAndPager()
        registerSubmitListener()
        setupListeners()
    }

    private fun setupTabsAndPager() = viewBinding.run {
        val groupTypeList: List<GroupType> = groupTypes
        val tabTitleList: List<String> = toTabTitles(groupTypeList)
        val numberOfPages: Int = tabTitleList.size
        // With the two fixed groups this is always true. The tab bar would hide only if the list
        // held a single group.
        vfTabLayout.isVisible = numberOfPages > 1
        vfTabLayout.setTabTitles(tabTitleList)
        // Restores the stored position without notifying listeners; the selection listener is
        // attached only later, in setupListeners.
        vfTabLayout.setSelectedTabPosition(
            position = selectedTabPosition,
            notify = false
        )
        vpPage.apply {
            // A limit of 2 keeps both pages alive, so getFragmentAt can find either one for
            // refreshPages.
            offscreenPageLimit = 2
            // Swiping is disabled, so pages change only through the tab listener or
            // reloadAfterSubmit, which keeps the tab bar and the pager in agreement.
            isUserInputEnabled = false
            // The page fragments are tied to childFragmentManager and to the view lifecycle.
            // getFragmentAt searches this same manager.
            adapter = GlComplaintDashBoardAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle
            )
        }
    }

    private fun registerSubmitListener() {
        // If the flag is false or missing, getBoolean returns false and the pages stay as they
        // are.
        setFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE") { _, bundle: Bundle ->
            val reloadOnBack = bundle.getBoolean("KEY_BUNDLE_CREATE_OR_UPDATE")
            if (reloadOnBack) reloadAfterSubmit()
        }
    }

    private fun setupListeners() = viewBinding.run {
        vfTabLayout.setOnSelectedTabListener { position ->
            selectedTabPosition = position
            vfTabLayout.setSelectedTabPosition(position)
            vpPage.currentItem = position
        }
        btnNewComplaint.setDebouncedClickListener {
            // The button passes a null glComplaint, so the editor receives no existing complaint.
            val directions = GlComplaintDashBoardFragmentDirections.actionToComplaintGlFragment(
                glComplaint = null
            )
            findNavController().navigate(directions)
        }
    }

    /**
     * The as? casts skip any page whose fragment has not been created yet.
     */
    override fun refreshPages() {
        (pagerAdapter.getFragmentAt(0) as? GlComplaintPageFragment)?.refresh()
        (pagerAdapter.getFragmentAt(1) as? GlComplaintPageFragment)?.refresh()
    }

    override fun reloadAfterSubmit() {
        // The order is: pager item, stored index, then the tab bar without notifying, so the tab
        // listener does not fire again. After that, only the page at index 0 is refreshed.
        viewBinding.vpPage.currentItem = 0
        selectedTabPosition = 0
        viewBinding.vfTabLayout.setSelectedTabPosition(selectedTabPosition, false)
        (pagerAdapter.getFragmentAt(selectedTabPosition) as? GlComplaintPageFragment)?.refresh()
    }

    /**
     * Returns a new list on each read. Its order must match the adapter positions so that the tab
     * titles line up with the pages.
     */
    private val groupTypes: List<GroupType>
        get() = buildList {
            add(GroupType.Open.instance)
            add(GroupType.Close.instance)
        }

    /**
     * Valid only while the view exists and after setupTabsAndPager has set the adapter; at any
     * other time the cast fails.
     */
    private val pagerAdapter: GlComplaintDashBoardAdapter
        get() = viewBinding.vpPage.adapter as GlComplaintDashBoardAdapter
}

/*
 * Shows the SOTA plan dashboard: a tab bar over a pager that holds an All page and a My page. The
 * pager does not respond to swipes, and the page shown changes only through the tabs or
 * showMyPlans. onViewReady installs the pager adapter before it observes packagesLiveData, because
 * the observer and the progress choice both read that adapter. Every emitted package list goes to
 * the All page in full. The My page gets only the packages whose isMyPlan is true. The host can
 * call showMyPlans or refreshPlans to switch tabs or to have the view model reload the packages
 * with a swipe-refresh progress.
 */
package com.selnozo.companion.sota.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.promotion.databinding.FragmentSotaDashboardBinding
import com.selnozo.companion.shoppingKit.data.model.sota.GroupTypePlan
import com.selnozo.companion.sota.page.SotaPageFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SotaDashBoardFragment : Hilt_SotaDashBoardFragment<FragmentSotaDashboardBinding>(
    FragmentSotaDashboardBinding::inflate
), IViewPageAction {
    private val viewModel: SotaDashboardViewModel by viewModels()
    /**
     * This holds the selected page index, 0 for All and 1 for My. It is a fragment field, so a
     * recreated view selects the same tab again in setupTabsAndPager.
     */
    private var selectedTabPosition = 0
    /**
     * resolveProgressType sets this to false. Other code can read it only through
     * progressResetPending.
     */
    private var isProgressResetPending = false

    /**
     * The order here must match the adapter positions, with All at index 0 and My at index 1.
     */
    private val groupTypePlans: List<GroupTypePlan>
        get() = listOf(GroupTypePlan.All, GroupTypePlan.My)

    val progressResetPending: Boolean
        get() = isProgressResetPending

    /**
     * The cast works only after setupTabsAndPager has installed the adapter, so this must not be
     * read before onViewReady.
     */
    private val dashboardAdapter: SotaDashBoardAdapter
        get() = binding.viewPager.adapter as SotaDashBoardAdapter

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setEnabled(true).setHasBackButton(false)
            .setTitleRes(R.string.CA10000_vf_connect).build()

    /**
     * Moves both the tab bar and the pager to index 1 (My) and then reloads the packages. It needs
     * a live view binding.
     */
    fun showMyPlans() = with(binding) {
        selectedTabPosition = 1
        tabLayout.setSelectedTabPosition(selectedTabPosition, false)
        viewPager.setCurrentItem(selectedTabPosition)
        refreshPlans()
    }

    fun refreshPlans() {
        // Reloads the packages with the swipe-refresh progress.
        viewModel.getPackages(ProgressType.SwipeRefresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fLog.logEvent(FLogKey.SotaListPackage)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupTabsAndPager()
        setupTabListener()
        observeSotaPackages()
    }

    private fun setupTabsAndPager() = with(binding) {
        val titles = getTabTitles()
        // The tab bar is hidden when there is one title or none. With the two plan types listed
        // here, it is shown.
        tabLayout.visibility = if (titles.size <= 1) View.GONE else View.VISIBLE
        tabLayout.setTabs(titles)
        tabLayout.setSelectedTabPosition(selectedTabPosition, false)

        // A limit of 2 keeps both pages alive, so getFragmentAt can find both pages when a new
        // package list arrives.
        viewPager.offscreenPageLimit = 2
        viewPager.isUserInputEnabled = false
        viewPager.adapter = SotaDashBoardAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    private fun setupTabListener() = with(binding) {
        tabLayout.setOnSelectedTabListener { position ->
            onTabSelected(this, position)
        }
    }

    /**
     * Stores the position so it survives view recreation, and updates the tab bar and the pager to
     * match.
     */
    private fun onTabSelected(binding: FragmentSotaDashboardBinding, position: Int) = with(binding) {
        selectedTabPosition = position
        tabLayout.setSelectedTabPosition(position)
        viewPager.setCurrentItem(position)
    }

    private fun observeSotaPackages() {
        // The packages are loaded, with a progress indicator, only when none are cached yet. A
        // recreated view that already has data skips it.
        if (viewModel.packagesLiveData.value.isNullOrEmpty()) {
            viewModel.getPackages(resolveProgressType())
        }
        // The pager creates its page fragments at its first layout: the list is observed from then
        // on, so a list that comes before still reaches them.
        binding.viewPager.doOnLayout {
            viewModel.packagesLiveData.observe(viewLifecycleOwner) { packages ->
                val myPlans = packages.filter { it.isMyPlan == true }
                // All plans tab
                (dashboardAdapter.getFragmentAt(0) as? SotaPageFragment)?.submitPackages(packages)
                // My plans tab
                (dashboardAdapter.getFragmentAt(1) as? SotaPageFragment)?.submitPackages(myPlans)
            }
        }
    }

    /**
     * Uses the shimmer of the current page when that page's fragment is found. Otherwise it falls
     * back to a progress dialog. For example, currentItem 1 with the My page created gives
     * ShimmerView with that page's shimmer id.
     */
    private fun resolveProgressType(): ProgressType {
        isProgressResetPending = false
        val shimmerId =
            when (binding.viewPager.currentItem) {
                0 -> (dashboardAdapter.getFragmentAt(0) as? SotaPageFragment)?.getShimmerViewId()
                1 -> (dashboardAdapter.getFragmentAt(1) as? SotaPageFragment)?.getShimmerViewId()
                else -> null
            }
        return shimmerId?.let { ProgressType.ShimmerView(it) } ?: ProgressType.ProgressDialog
    }

    private fun getTabTitles(): List<String> =
        groupTypePlans.map {
            when (it) {
                is GroupTypePlan.All -> getString(R.string.CA10601_all_plan)
                is GroupTypePlan.My -> getString(R.string.CA10601_my_plan)
            }
        }
}

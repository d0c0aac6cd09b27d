/*
 * Shows two tabs, routines and suggestions, above a view pager. Selecting a tab updates the stored
 * position, the tab layout, the pager page and the adapter, in that order. The selected position
 * is kept in a field, so it lasts as long as this fragment instance, but it is not written to the
 * saved-state bundle.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVirtualAssistantBinding

class VirtualAssistantFragment :
    BaseFragment<FragmentVirtualAssistantBinding>({ FragmentVirtualAssistantBinding.inflate(it) }) {

    private val viewModel: VirtualAssistantViewModel by viewModels()
    // Built once per fragment with childFragmentManager, so the pages are child fragments of this
    // fragment.
    private val pagerAdapter by lazy {
        VirtualAssistantPagerAdapter(childFragmentManager)
    }
    // Restored into the tab layout each time the view is set up.
    private var selectedTabPosition = 0

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabsAndPager()
    }

    private fun setupTabsAndPager() {
        viewBinding.tabLayout.apply {
            setTabs(getTabTitles())
            setSelectedTabPosition(selectedTabPosition, false)
            setOnSelectedTabListener {
                onTabSelected(this, it)
            }
        }

        viewBinding.viewPager.apply {
            // With two tabs, a limit of 2 keeps both pages attached while switching between them.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
    }

    // This assumes a tab's index equals its page index in the pager, so the order of getTabTitles
    // must match the adapter's pages.
    private fun onTabSelected(tabLayout: VfTabLayout, position: Int) {
        selectedTabPosition = position

        tabLayout.setSelectedTabPosition(position)
        viewBinding.viewPager.currentItem = position

        pagerAdapter.setCurrentPosition(position)
    }

    private fun getTabTitles(): List<String> = listOf(
        getString(R.string.CA21900_my_routines),
        getString(R.string.CA21900_suggest),
    )

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA20001_voice_assistant)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setCarSwitch(true)
            .build()
    }

    // Hands BaseFragment this screen's view model. This is the only place the view model is used.
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}

/*
 * Hosts three tab screens in a pager whose page is chosen by the view model rather than by the
 * user. setupViewPager builds the adapter over the view model's tab list, and bindState then
 * collects currentTab for as long as the view exists, moving the pager to the page at that tab's
 * ordinal. That index only matches because the tab list is the enum entries in declaration order.
 * Hosts can also ask whether the map tooltip should show and can ask an attached map page to
 * refresh.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.feature.navigation.databinding.FragmentTabNavigationContainerBinding
import com.selnozo.companion.feature.navigation.presentation.nocar.NoCarMapFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TabNavigationContainerFragment : Hilt_TabNavigationContainerFragment<FragmentTabNavigationContainerBinding>(
  FragmentTabNavigationContainerBinding::inflate
) {

  private val tabViewModel: TabNavigationContainerViewModel by viewModels()

  companion object {
    fun newInstance() = TabNavigationContainerFragment()
  }

  override fun getViewModel(): BaseViewModel = tabViewModel

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    setupViewPager()
    bindState()
  }

  /**
   * Only on the Map tab is the stored preference read; on NoCar or FindMyCar this returns true
   * whatever is stored.
   */
  fun shouldShowMapTooltip(): Boolean {
    return if (tabViewModel.currentTab.value == Tab.Map) {
      appSharedPreference.getBoolean("tooltip_map_vehicle_location")
    } else {
      true
    }
  }

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setEnabled(false)
      .setHasRefreshLayout(false)
      .build()
  }

  override fun updateNetworkBanner(networkState: NetworkState) {
    super.updateNetworkBanner(networkState)
    // The banner shows only for UNAVAILABLE; every other network state hides it.
    viewBinding.viewNoInternet.isVisible = networkState == NetworkState.UNAVAILABLE
  }

  private fun setupViewPager() {
    val viewPager = viewBinding.viewPager
    val adapter = MyViewPagerAdapter(tabViewModel.tabs)
    viewPager.adapter = adapter
    // With swiping turned off, currentTab is the only thing that changes the page.
    viewPager.isUserInputEnabled = false
  }

  private fun bindState() {
    tabViewModel.currentTab
      .onEach {
        // Pages are indexed by ordinal, so Map (ordinal 1) selects page 1; passing false jumps
        // there without a scroll animation.
        viewBinding.viewPager.setCurrentItem(it.ordinal, false)
      }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  inner class MyViewPagerAdapter(
    private val tabs: List<Tab>,
  ) : FragmentStateAdapter(this@TabNavigationContainerFragment) {

    override fun getItemCount(): Int {
      return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
      val tab = tabs[position]
      // Reading fragment builds a new instance each time, so the adapter gets a fresh fragment
      // whenever it asks for a position.
      return tab.fragment
    }
  }

  enum class Tab {
    NoCar,
    Map,
    FindMyCar;

    /**
     * Computed on every read rather than stored, so no fragment is shared between calls.
     */
    val fragment: Fragment
      get() = when (this) {
        NoCar -> NoCarMapFragment()
        Map -> MapFragment()
        FindMyCar -> FindMyCarFragment.newInstance()
      }
  }

  /**
   * Finds the first MapFragment attached as a child; if the map page has not been created yet,
   * nothing happens.
   */
  fun refreshMapFragment() {
    childFragmentManager.fragments
      .filterIsInstance<MapFragment>()
      .firstOrNull()
      ?.onMapDismissed()
  }

}

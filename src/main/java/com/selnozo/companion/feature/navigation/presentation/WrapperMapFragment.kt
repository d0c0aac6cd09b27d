/*
 * Hosts a ViewPager2 whose pages are built from the tab list the view model supplies, and moves to
 * a page whenever the view model's tab state changes. The page position is the tab's enum ordinal,
 * which lines up with a page when the list keeps declaration order. Map callbacks that arrive
 * through MapDelegate are passed on to the first child fragment that also implements MapDelegate,
 * and onMapReady is passed on only while the state is Map. The binding is set in onCreateView, and
 * onViewCreated then installs the adapter and starts collecting the state.
 */
package com.selnozo.companion.feature.navigation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.utils.autoClearedValue
import com.selnozo.companion.core.utils.MapDeepLink
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.FragmentWrapperMapBinding
import com.selnozo.companion.feature.navigation.presentation.nocar.NoCarMapFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WrapperMapFragment :
    Hilt_WrapperMapFragment(R.layout.fragment_wrapper_map),
    MapDelegate {
    private val viewModel: WrapperMapViewModel by viewModels()
    private var viewBinding by autoClearedValue<FragmentWrapperMapBinding>()

    private fun bindTabState() {
        viewModel.watchState()
            .onEach {
                // Jumps straight to the page with no animation; for example, Map has ordinal 1 and
                // selects the second page.
                viewBinding.pager.setCurrentItem(it.ordinal, false)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun findMapDelegate(): MapDelegate? {
        // The adapter adds its pages to childFragmentManager. When no page implements MapDelegate
        // this returns null, and every forwarding call then does nothing.
        return childFragmentManager.fragments.filterIsInstance<MapDelegate>().firstOrNull()
    }

    private fun setupViewPager() {
        viewBinding.pager.adapter = MyViewPagerAdapter(viewModel.getTabs())
        // Swipes are off, so only the tab state can change the page.
        viewBinding.pager.isUserInputEnabled = false
    }

    inner class MyViewPagerAdapter(private val tabs: List<Tab>) :
        FragmentStateAdapter(this@WrapperMapFragment) {
        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            // Each call makes a new fragment instance for the adapter to manage.
            return tabs[position].getFragment()
        }
    }

    override fun onMapReady() {
        // A map-ready signal is dropped while NoCar or FindMyCar is shown.
        if (viewModel.watchState().value == Tab.Map) {
            findMapDelegate()?.onMapReady()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            // Binds to the view that the base class inflated from the layout passed to its
            // constructor.
            viewBinding = FragmentWrapperMapBinding.bind(it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter goes in first because a StateFlow hands over its current value as soon as
        // collection starts, and that value needs pages to select.
        setupViewPager()
        bindTabState()
    }

    override fun navigateTo(deepLink: MapDeepLink) {
        findMapDelegate()?.navigateTo(deepLink)
    }

    override fun onMapDismissed() {
        findMapDelegate()?.onMapDismissed()
    }

    /**
     * Declaration order fixes the ordinals that the fragment uses as pager positions.
     */
    enum class Tab {
        NoCar,
        Map,
        FindMyCar,
        ;

        fun getFragment(): Fragment {
            return when (this) {
                NoCar -> NoCarMapFragment()
                Map -> MapFragment()
                FindMyCar -> FindMyCarFragment.newInstance()
            }
        }
    }
}

/*
 * Shows a two-tab screen that switches between a QR scan page and an EVSE ID entry page.
 * setupViews, called from onContentViewCreated, sets the tab titles, reselects the remembered tab
 * and links tab selection to the view pager and the pager adapter. The adapter gets the child
 * fragment manager, so its pages live inside this fragment. The toolbar has a title, a back button
 * and a car switch, and no pull-to-refresh.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout
import com.selnozo.companion.core.extensions.hideKeyboard

import dagger.hilt.android.AndroidEntryPoint

import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGlScanqrAndInputEvseidBinding

@AndroidEntryPoint
internal class GLScanQrAndInputEvseIDFragment :
    Hilt_GLScanQrAndInputEvseIDFragment<FragmentGlScanqrAndInputEvseidBinding>(FragmentGlScanqrAndInputEvseidBinding::inflate) {

    private val viewModel: GLScanQrAndInputEvseIDViewModel by viewModels()

    /**
     * Created lazily on first use, then reused for this fragment instance.
     */
    private val pagerAdapter by lazy {
        createPagerAdapter()
    }

    /**
     * Starts at 0, the first tab, and changes on each selection; setupViews reads it to reselect
     * that tab without animation.
     */
    private var selectedTabPosition = 0

    private fun createPagerAdapter() = GLScanQrPagerAdapter(childFragmentManager)

    private fun setupViews() {
        viewBinding.tabLayout.apply {
            setTabTitles(getTabTitles())

            setSelectedTabPosition(this@GLScanQrAndInputEvseIDFragment.selectedTabPosition, false)

            setOnSelectedTabListener { position ->
                this@GLScanQrAndInputEvseIDFragment.selectedTabPosition = position

                // The tab layout, the pager and the adapter are all set to the same index, which
                // keeps the three in step.
                setSelectedTabPosition(position)
                viewBinding.viewPager.currentItem = position
                pagerAdapter.setPosition(position)

                // First tab is the QR scanner, so no keyboard is needed there
                if (position == 0) hideKeyboard()
            }
        }

        viewBinding.viewPager.apply {
            // There are only two pages, so a limit of 2 keeps both alive, and switching tabs does
            // not recreate them.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
    }

    private fun getTabTitles() = listOf(
        getString(R.string.CA10501_scan_qr_code),
        getString(R.string.CA40801_enter_evseid)
    )

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA40801_scan_charge)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setCarSwitch(true)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }
}

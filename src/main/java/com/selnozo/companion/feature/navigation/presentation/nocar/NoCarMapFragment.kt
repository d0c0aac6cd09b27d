/*
 * Shows a full map screen whose view comes from the binding inflater passed to the base fragment,
 * with an injected ViewModel that adds no logic. The toolbar and refresh layout are turned off,
 * and the status bar icon setting is applied on every resume.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setLightStatusBarIcons
import com.selnozo.companion.feature.navigation.databinding.FragmentNoCarMapBinding
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoCarMapFragment: Hilt_NoCarMapFragment<FragmentNoCarMapBinding>(FragmentNoCarMapBinding::inflate) {

    @Inject
    lateinit var vehicleManager: IVehicleManager

    companion object {
        /**
         * Takes no arguments, so every instance starts from the same empty state.
         */
        fun createInstance(): NoCarMapFragment {
            return NoCarMapFragment()
        }
    }

    private val noCarViewModel: NoCarMapViewModel by viewModels()

    /**
     * Disables both the toolbar and the refresh layout for this screen.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Lets the base fragment work with this screen's ViewModel.
     */
    override fun getViewModel(): BaseViewModel = noCarViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // activity is null when the fragment is detached, and then the call is skipped.
        activity?.setLightStatusBarIcons(false)
    }
}

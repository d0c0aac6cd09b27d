/*
 * Shows the end screen of remote-control activation, with an empty content hook and a toolbar
 * titled for the feature. Going back closes the whole activity instead of returning to an earlier
 * step of the flow.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentActivateRemoteControlsSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivateRemoteControlsSuccessFragment : Hilt_ActivateRemoteControlsSuccessFragment<FragmentActivateRemoteControlsSuccessBinding>(
    FragmentActivateRemoteControlsSuccessBinding::inflate
) {
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Back button shown, pull-to-refresh disabled.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_remote_control_activation)
            .build()
    }

    /**
     * Hands the base fragment a fresh base view model, since this screen keeps no state of its
     * own.
     */
    override fun getViewModel(): BaseViewModel? = BaseViewModel()

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * Ignores navigateUp and finishes the hosting activity, so back leaves the flow rather than
     * popping to a previous step.
     */
    override fun handleBack(navigateUp: Boolean) {
        activity?.finish()
    }

}

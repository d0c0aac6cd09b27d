/*
 * Sends the user from a splash screen to one of three destinations, picked by its view model. Once
 * the content view exists, the fragment starts one filtered collector per command type on the view
 * model's command flow, and only then asks the view model to execute. Each collector starts its
 * destination through iNavigator, applies a fade and finishes the hosting activity.
 */
package com.selnozo.companion.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.launching.R
import com.selnozo.companion.launching.databinding.FragmentSplashBinding
import com.selnozo.companion.splash.SplashViewModel.UiCommand
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class SplashFragment :
    BaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    private val viewModel: SplashViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Turns off the toolbar and the refresh layout, since the splash screen shows neither.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Collectors are started before execute, so they are already running when the view model
        // begins emitting commands.
        bindCommand()
        viewModel.execute()
    }

    private fun bindCommand() {
        viewModel.uiCommands
            .filterIsInstance<UiCommand.Launching>()
            .onEach(::navigateToLaunchingActivity)
            .launchIn(androidViewLifecycleScope)

        viewModel.uiCommands
            .filterIsInstance<UiCommand.Login>()
            .map { it.isShowWelcome }
            .onEach(::navigateToAuthentication)
            .launchIn(androidViewLifecycleScope)

        viewModel.uiCommands
            .filterIsInstance<UiCommand.Main>()
            .onEach(::navigateToMain)
            .launchIn(androidViewLifecycleScope)
    }

    private fun navigateToAuthentication(isShowWelcome: Boolean) {
        iNavigator.navigateToAuthenticationInNewTask(
            requireContext(),
            Bundle().apply {
                // The authentication destination receives the flag under the "show_welcome" key.
                putBoolean("show_welcome", isShowWelcome)
            },
        )
        requireActivity().apply {
            // Called right after starting the next screen so the fade replaces the default
            // transition, then finish closes the splash activity.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    private fun navigateToLaunchingActivity(trigger: UiCommand.Launching) {
        iNavigator.navigateToVehicleDashboard(
            requireContext(),
        )
        requireActivity().apply {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    private fun navigateToMain(trigger: UiCommand.Main) {
        // Passes on the extras that started this activity, which are null when there is no
        // activity or the intent carries none.
        val dataBundle = activity?.intent?.extras
        iNavigator.navigateToMain(
            requireContext(),
            extras = dataBundle,
        )
        requireActivity().apply {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }
}

/*
 * Shows the service screen for a user with no linked vehicle. The toolbar and its refresh layout
 * are turned off, and the chatbot button appears only when the market enables CHAT_BOT. When the
 * content view is created, restricted markets hide the schedule button and get their own
 * description text, while other markets show the button. A debounced tap on the button opens the
 * URL supplied by the view model.
 */
package com.selnozo.companion.main.ui.serviceNoCar

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentServiceNoCarBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoCarServiceFragment : Hilt_NoCarServiceFragment<FragmentServiceNoCarBinding>(
    FragmentServiceNoCarBinding::inflate,
) {

    /**
     * Scoped to this fragment and created lazily on first access; getViewModel hands this same
     * instance to the base class.
     */
    val viewModel: NoCarServiceViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Manager responsible for the build configuration of the application.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    companion object {
        fun newInstance(): NoCarServiceFragment {
            return NoCarServiceFragment()
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun showChatbotButton(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.CHAT_BOT)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // Both branches set visibility explicitly, so the button's state never depends on its
            // layout default.
            if (buildConfigManager.isRestrictedMarket()) {
                // Hide the button and change the description text
                btnScheduleService.gone()
                textDes.setLocalize(R.string.CA50099_please_link_a)
            } else {
                // Show the button and keep the description text
                btnScheduleService.show()
                textDes.setLocalize(R.string.CA70000_please_link_a)
            }
            // The listener is attached in every market; in restricted markets the hidden button
            // receives no taps.
            btnScheduleService.setDebouncedClickListener { onScheduleClick(it) }
        }
    }

    private fun onScheduleClick(view: View) {
        // The URL is fetched on each tap rather than at view creation, so a remote-config update
        // made while the screen is open is used.
        openUrl(viewModel.getUrl())
    }
}

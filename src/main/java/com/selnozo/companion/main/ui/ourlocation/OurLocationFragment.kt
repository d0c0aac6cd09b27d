/*
 * Shows a web page of locations inside a fragment whose toolbar has a back button and a title but
 * no menu or refresh. The page address comes from the injected remote config at view creation, and
 * the fragment hands its otherwise empty view model to the base class.
 */
package com.selnozo.companion.main.ui.ourlocation

import com.selnozo.companion.core.base.BaseViewModel
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentOurLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OurLocationFragment :
    Hilt_OurLocationFragment<FragmentOurLocationBinding>(FragmentOurLocationBinding::inflate) {

    /**
     * Field-injected by Hilt, so it is only usable once injection has run for the fragment.
     */
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    val viewModel: OurLocationViewModel by viewModels()

    /**
     * Returns the lazily created view model to the base class.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21301_our_location)
            .setShowMenu(false)
            .build()
    }

    /**
     * JavaScript is turned on for the loaded page, which is why the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception from the config lookup or the web view setup is logged and not rethrown,
        // so view creation continues.
        try {
            with(binding.webView) {
                settings.javaScriptEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                // A null ourLocationUrl is replaced by an empty string so that loadUrl always
                // receives a non-null argument.
                loadUrl(remoteConfigManager.getGeneralConfig().ourLocationUrl ?: "")
            }
        } catch (e: Exception) {
            // Logs at debug level only.
            Timber.d(e)
        }
    }
}

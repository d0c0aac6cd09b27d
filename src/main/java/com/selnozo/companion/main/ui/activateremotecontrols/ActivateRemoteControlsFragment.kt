/*
 * Shows a guide list for activating remote controls and one submit button whose label and
 * destination depend on the phone number state. onCreate logs an event and subscribes to the view
 * model's guide items. onContentViewCreated then sets up the button and adapter and asks the view
 * model for guide data. Delivered items go to the adapter, so they are shown only once
 * setupContent has created it.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentActivateRemoteControlsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
/**
 * A class that represents a fragment for activating remote controls.
 */
class ActivateRemoteControlsFragment :
    Hilt_ActivateRemoteControlsFragment<FragmentActivateRemoteControlsBinding>(
        FragmentActivateRemoteControlsBinding::inflate,
    ) {

    @Inject
    lateinit var navigator: INavigator

    private var adapter: GuideRemoteActivateAdapter? = null

    private val activateViewModel: ActivateRemoteControlsViewModel by viewModels()
    /**
     * Set to false by the first updateLanguage call. Because the field lives on the fragment
     * rather than the view, later view recreations refresh the guide instead of loading it again.
     */
    private var isInitialLanguageLoad = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_remote_control_activation)
            .build()
    }

    override fun getViewModel(): BaseViewModel = activateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fLog.logEvent(FLogKey.RemoteControlActive)

        observeGuideItems()
    }

    /**
     * setupContent runs first so the adapter already exists when updateLanguage asks for guide
     * data.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupContent()
        updateLanguage()
    }

    private fun updateLanguage() {
        // The first call loads the guide for the device locale's language code (for example "en").
        // Every later call only refreshes the items.
        if (isInitialLanguageLoad.not()) {
            activateViewModel.refreshGuideItems()
        } else {
            isInitialLanguageLoad = false
            activateViewModel.loadGuide(language = getLocale(requireContext()).language)
        }
    }

    private fun setupContent() {
        // Scanning is offered when the number is verified or isPhoneNumberNotUsed is true.
        // Otherwise the user must verify a phone number first.
        if (activateViewModel.isPhoneNumberVerified() || activateViewModel.isPhoneNumberNotUsed) showScanQrButton() else showVerifyPhoneButton()
        adapter = GuideRemoteActivateAdapter()
        viewBinding.guideRecyclerView.adapter = adapter
    }

    private fun observeGuideItems() {
        activateViewModel.guideItems.observeNonNullOnce(this) { data ->
            submitGuideItems(data)
        }
    }

    private fun submitGuideItems(data: List<ActivateGuideItem>) {
        // The adapter is null until setupContent runs, so this call does nothing before then.
        adapter?.submitList(data)
    }

    private fun navigateToQrCode() {
        findNavController().navigate(R.id.qrCodeFragment)
    }

    private fun showVerifyPhoneButton() {
        viewBinding.submitButton.apply {
            setText(getString(R.string.CA21201_verify_phone_number))
            setDebouncedClickListener { onVerifyPhoneClick(it) }
        }
    }

    private fun onVerifyPhoneClick(view: View) {
        // The destination receives this screen type as an argument under "key_screen".
        val bundle = bundleOf(
            "key_screen" to "screen_type_active_remote",
        )
        findNavController().navigate(R.id.accountAddPhoneNumberFragment, bundle)
    }

    private fun showScanQrButton() {
        viewBinding.submitButton.apply {
            setText(getString(R.string.CA10501_scan_qr_code))
            setDebouncedClickListener { onScanQrClick(it) }
        }
    }

    private fun onScanQrClick(view: View) {
        navigateToQrCode()
    }
}

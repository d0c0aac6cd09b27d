/*
 * Shows the About screen: a version line, a certificate badge and texts chosen from view-model
 * checks, a license link, and a hidden tap gesture on the version line. setupUi runs before the
 * license listener is attached when the content view is created. The tap gesture is wired only
 * when the view model reports developer options as available. Across clicks it shares tapCount and
 * developerJob to detect a quick run of taps, and it stores the result in appSharedPreference.
 */
package com.selnozo.companion.settings.ui.aboutapp

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getAppVersionName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAboutAppBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AboutAppFragment : Hilt_AboutAppFragment<FragmentAboutAppBinding>(FragmentAboutAppBinding::inflate) {

    private val viewModel by viewModels<AboutAppViewModel>()
    /**
     * Counts consecutive quick taps on the version line; developerJob sets it back to 0 after a
     * pause.
     */
    private var tapCount = 0
    /**
     * Pending reset of tapCount; it is replaced on each counted tap, so only the pause after the
     * latest tap matters.
     */
    private var developerJob: Job? = null
    /**
     * With 6, the sixth tap turns developer mode on, provided each tap came within a second of the
     * previous one.
     */
    private var tapThreshold = 6

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setTitleRes(R.string.feature_name_about_app)
        .setHasRefreshLayout(false)
        .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        setupLicenseClickListener()
    }

    private fun setupUi() {
        if (viewModel.isDeveloperOptionsAvailable()) {
            setupVersionClickListener()
        }
        viewBinding.apply {
            // Empty parts are dropped before joining with a space, so an empty consent code leaves
            // just the version name without a leading space.
            appVersion.text = String.format(
                requireContext().getString(R.string.CA21200_version),
                arrayOf(viewModel.getConsentCode(), requireContext().getAppVersionName()).filter { it.isNotEmpty() }
                    .joinToString(" ")
            )
            // Check if the build type is "beta", hide the certificate acceptance view
            if (viewModel.isBetaVersion()) {
                ivCertificateAccepted.gone()
                tvBetaVersion.show()
            } else {
                // For other build types, check if the certificate is accepted
                if (viewModel.isCertificateAccepted()) {
                    ivCertificateAccepted.gone() // Hide if the certificate is accepted
                } else {
                    ivCertificateAccepted.show() // Show if the certificate is not accepted
                }
                tvBetaVersion.gone()
            }
            // The badge stays clickable even when gone, but it can only be tapped while shown; the
            // tap passes a fixed address to openUrl.
            ivCertificateAccepted.setDebouncedClickListener {
                openUrl("http://online.gov.vn/Home/AppDetails/1985")
            }
            // Unlike the badge, these texts depend only on certificate status, not on the beta
            // check.
            if (viewModel.isCertificateAccepted()) {
                // Hide if the certificate is accepted
                textAddress.gone()
                textDescription.gone()
            } else {
                textAddress.show()
                textDescription.show()
            }
        }
    }

    private fun setupLicenseClickListener() {
        viewBinding.tvLicense.setDebouncedClickListener {
            findNavController().navigate(R.id.action_aboutApp_to_license)
        }
    }

    private fun setupVersionClickListener() {
        val appVersion = viewBinding.appVersion
        appVersion.setOnClickListener {
            // Once the flag is stored, taps only show a toast and never touch the counter.
            if (appSharedPreference.getBoolean("DEVELOPER_OPTIONS_ENABLED", false)) {
                Toast.makeText(requireContext(), "No need, you are already a developer", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Example: taps at 0.0s, 0.5s, up to 2.5s make the sixth tap reach 6, which stores the
            // flag. A gap of more than one second between any two taps resets the count to 0
            // first.
            tapCount++
            if (tapCount == tapThreshold) {
                Toast.makeText(requireContext(), "Developer mode has been turned on", Toast.LENGTH_SHORT).show()
                appSharedPreference.putBoolean("DEVELOPER_OPTIONS_ENABLED", true)
                return@setOnClickListener
            }
            developerJob?.cancel() // Cancel the previous job if it's still active
            // Launch a new job to reset the tapCount after the delay
            developerJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                tapCount = 0 // Reset the tap count after 1 second of inactivity
            }
        }
    }

    companion object
}

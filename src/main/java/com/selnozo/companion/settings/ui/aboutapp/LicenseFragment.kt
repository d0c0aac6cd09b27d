/*
 * Shows a scrollable list of the libraries recorded by AboutLibraries and opens a library's
 * website when its row is tapped. Once the content view exists, the lazily built adapter is
 * attached to the RecyclerView, and the library list is then built from the context and submitted.
 * The adapter holds onLicenseClicked as its click callback, so taps travel from the view holder
 * through the adapter back into this fragment.
 */
package com.selnozo.companion.settings.ui.aboutapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.util.withContext
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.settings.ui.aboutapp.licenseadapter.LicenseAdapter
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAboutAppLicenseBinding

class LicenseFragment :
    BaseFragment<FragmentAboutAppLicenseBinding>(::inflateBinding) {

    companion object {
        private fun inflateBinding(inflater: LayoutInflater): FragmentAboutAppLicenseBinding =
            FragmentAboutAppLicenseBinding.inflate(inflater)
    }

    private val aboutAppViewModel: AboutAppViewModel by viewModels()
    override fun getViewModel(): BaseViewModel? = aboutAppViewModel

    /**
     * Built on first access and kept for the life of this fragment instance, so the click callback
     * is bound once.
     */
    private val licenseAdapter by lazy { createAdapter() }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The title reuses the About App name; refresh and the menu are turned off because the
        // list is static.
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_about_app)
            .setShowMenu(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        loadLicenses()
    }

    private fun setupRecyclerView() {
        viewBinding.rcvListItem.adapter = licenseAdapter
    }

    private fun loadLicenses() {
        // Reads library metadata through the context on the main thread, and does so again each
        // time the content view is created.
        val list = Libs.Builder().withContext(requireContext()).build().libraries
        licenseAdapter.submitList(list)
    }

    private fun createAdapter(): LicenseAdapter {
        return LicenseAdapter(::onLicenseClicked)
    }

    private fun onLicenseClicked(pos: Int, item: Library) {
        // Only the item's website is used; the position argument is ignored.
        openUrl(item.website)
    }
}

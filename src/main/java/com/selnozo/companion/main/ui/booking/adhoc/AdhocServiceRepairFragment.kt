/*
 * Loads the repair note from AdhocServiceRepairViewModel into the web view once the content view
 * exists. It also hands that view model to the base class through getBaseViewModel.
 */
package com.selnozo.companion.main.ui.booking.adhoc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.services.databinding.FragmentAdhocServiceRepairBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the ad-hoc repair note from the remote configuration (HTML) in the card's web view.
 */
@AndroidEntryPoint
class AdhocServiceRepairFragment :
    Hilt_AdhocServiceRepairFragment<FragmentAdhocServiceRepairBinding>(FragmentAdhocServiceRepairBinding::inflate) {
    private val viewModel: AdhocServiceRepairViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a null base URL, the page loads with no origin, so relative links in the note have
        // nothing to resolve against.
        binding.webView.loadDataWithBaseURL(null, viewModel.getRepairNote(), "text/html", "UTF-8", null)
    }
}

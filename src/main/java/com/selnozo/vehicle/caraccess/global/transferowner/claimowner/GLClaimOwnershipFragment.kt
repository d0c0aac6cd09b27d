/*
 * Opens the claim-owner control dialog as soon as the fragment's content view is created, and
 * finishes the host activity when the dialog's callback runs. The view model is hooked in through
 * getViewModel, and the toolbar is set up with a fixed title, no refresh layout and no menu.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner.ClaimOwnerControlDialogFragment
import com.selnozo.vehicle.databinding.FragmentGlClaimOwnershipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLClaimOwnershipFragment :
    BaseFragment<FragmentGlClaimOwnershipBinding>(
        FragmentGlClaimOwnershipBinding::inflate
    ) {

    /**
     * Scoped to this fragment by viewModels(), so Hilt supplies the instance and it outlives
     * configuration changes.
     */
    private val claimOwnershipViewModel: GLClaimOwnershipViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = claimOwnershipViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        showControlDialog()
    }

    /**
     * The child fragment manager ties the dialog to this fragment's lifecycle, not the activity's.
     */
    private fun showControlDialog() {
        // Whatever the dialog result, the host activity is closed afterwards
        ClaimOwnerControlDialogFragment.show(childFragmentManager) { requireActivity().finish() }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_claim_owner_control)
            .setShowMenu(false)
            .build()
    }
}

/*
 * Shows a claim-ownership screen with a toolbar titled with the claim feature name and a vertical
 * list of bullet lines parsed from one string resource. The screen's view model has no members and
 * is only handed to the base class through getViewModel. Back handling finishes the host activity
 * instead of returning to an earlier fragment.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentClaimOwnershipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimOwnershipFragment :
    Hilt_ClaimOwnershipFragment<FragmentClaimOwnershipBinding>(FragmentClaimOwnershipBinding::inflate) {

    private val claimOwnershipViewModel: ClaimOwnershipViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = claimOwnershipViewModel

    /**
     * The cast expects onContentViewCreated to have already set a TextInformationAdapter. Reading
     * this property before that would fail the cast.
     */
    private val recyclerAdapter get() = viewBinding.rcvContentBullet.adapter as TextInformationAdapter

    override fun shouldNavigateUpOnBack() = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_claim_owner_control)
            .setCarSwitch(false)
            .build()

    /**
     * Ignores navigateUp and always finishes the host activity, so pressing back here closes the
     * whole activity.
     */
    override fun handleBack(navigateUp: Boolean) {
        requireActivity().finish()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // Passes the 20dp dimension together with two zero dimensions to the spacing
            // decoration.
            rcvContentBullet.addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(),
                    R.dimen.dimen20dp,
                    R.dimen.dimen0dp,
                    R.dimen.dimen0dp
                )
            )

            // The adapter must be set here because recyclerAdapter is read on the next line.
            rcvContentBullet.adapter = TextInformationAdapter()

            recyclerAdapter.submitList(DataTextInformation.parseBulletedText(getString(R.string.CA20190_ask_the_old)))
        }
    }
}

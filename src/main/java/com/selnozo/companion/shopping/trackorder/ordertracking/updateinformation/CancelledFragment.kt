/*
 * Shows the cancelled-order screen. It registers for the "CANCELLED" status key and fills the
 * description with hotline text built by the activity-scoped UpdateInformationViewModel. When
 * content is bound it sets order state 10. It also watches the shared order detail so that the
 * change-reason line shows only when the cancel code is CancelByChangeBu.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation

import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderCanceledBinding
import com.selnozo.companion.shoppingKit.data.model.CancelCode
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelledFragment :
    Hilt_CancelledFragment<FragmentOrderCanceledBinding>(
        FragmentOrderCanceledBinding::inflate,
    ) {
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity that use activityViewModels.
     */
    private val viewModel: UpdateInformationViewModel by activityViewModels()

    override fun getStatusKeys(): Array<String> = arrayOf("CANCELLED")

    override fun setupViews() {
        viewModel.buildHotlines().bindHotlineText(
            childFragmentManager,
            requireContext(),
            viewBinding.tvCancelledDesc,
            R.string.common_contact_selnozo_hotline
        )
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) { detail ->
            updateChangeBuReason(detail)
        }
    }

    override fun setupListeners() {}

    override fun bindContent() {
        // Order state code used for a cancelled order
        setOrderState(10)
    }

    private fun updateChangeBuReason(detail: CarOrderDetail?) {
        // A null detail compares unequal to CancelByChangeBu, so the reason view stays hidden
        // until a matching detail arrives.
        val shouldShowChangeBuReason = detail?.cancelCode == CancelCode.CancelByChangeBu
        viewBinding.tvReasonChangeBu.showOrGone(shouldShowChangeBuReason)
    }
}

/*
 * Shows the cancel-pending order status, filling its description with hotline text from a view
 * model that is shared at activity scope.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation

import androidx.fragment.app.activityViewModels
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderCancelingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelPendingFragment :
    Hilt_CancelPendingFragment<FragmentOrderCancelingBinding>(FragmentOrderCancelingBinding::inflate) {

    /**
     * Shared at activity scope, so this fragment uses the same instance as the activity and its
     * other fragments.
     */
    private val viewModel: UpdateInformationViewModel by activityViewModels()

    override fun getStatusKeys(): Array<String> = arrayOf("CANCEL_PENDING")

    override fun setupViews() {
        // The view model builds the hotline data, which is bound into tvCancelDesc.
        // childFragmentManager and a context are passed along with the text resource.
        viewModel.buildHotlines().bindHotlineText(
            childFragmentManager,
            requireContext(),
            binding.tvCancelDesc,
            R.string.common_contact_selnozo_hotline
        )
    }

    override fun setupListeners() {
        // No-op
    }

    override fun bindContent() {
        setOrderState(10)
    }
}

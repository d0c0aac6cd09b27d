/*
 * Shows the processing-payment page of order tracking. Each emission of the shared order detail
 * reveals the payment header, sets the note text and asks the activity-scoped
 * CompletePaymentViewModel to build the rows. The rows come back through detailItems into the list
 * adapter, which setupListeners attaches. Tapping the showroom-address row opens a map at the
 * showroom's coordinates.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment

import android.view.View
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.openMap
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderProcessingPaymentBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail

class ProcessingPaymentFragment :
    BaseFragmentInPageOrder<FragmentOrderProcessingPaymentBinding>(FragmentOrderProcessingPaymentBinding::inflate) {

    override fun getStatusKeys(): Array<String> = arrayOf("PROCESSING_PAYMENT")

    /**
     * Scoped to the host activity, so fragments of that activity share one instance and its
     * detailItems.
     */
    private val viewModel by activityViewModels<CompletePaymentViewModel>()

    /**
     * Created on first use and kept for this fragment instance.
     */
    private val itemAdapter by lazy {
        ItemCustomAdapter(
            onItemClicked = { _, item -> openShowroomAddress(item) }
        )
    }

    override fun setupViews() {
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) {
            showPaymentDetail(it)
        }
        viewModel.detailItems.observe(viewLifecycleOwner) {
            showItems(it)
        }
    }

    override fun setupListeners() {
        viewBinding.rcvPaymentInfo.adapter = itemAdapter
    }

    override fun bindContent() {
        setOrderState(10)
    }

    private fun showPaymentDetail(paymentItems: CarOrderDetail?) {
        // A null detail changes nothing and triggers no row rebuild.
        paymentItems ?: return
        viewBinding.apply {
            headerPaymentInfo.show()
            viewPaymentInfo.show()
            // Only an exact "BANK" gets the verifying text. Any other method, including null, gets
            // the go-to-showroom text, with the unknown-value text when the showroom name is
            // missing.
            val note = if (paymentItems.paymentMethod == "BANK")
                getString(R.string.CA80104_we_are_verifying)
            else {
                getString(
                    R.string.CA80104_please_go_to,
                    paymentItems.showroom?.showroomName
                        ?: getString(R.string.common_value_unknown)
                )
            }
            tvPaymentProcessDesc.text = note
            // The same "BANK" check decides whether the extra note row is shown.
            tvNotePayment.visibility =
                if (paymentItems.paymentMethod == "BANK") View.VISIBLE else View.GONE
            // The built rows arrive through detailItems, which setupViews observes, rather than
            // being returned here.
            viewModel.buildPaymentItems(requireContext(), paymentItems)
        }
    }

    private fun showItems(items: List<ItemCustom>?) {
        // A null list is ignored, so the earlier rows stay.
        items?.let { itemAdapter.submitList(it) }
    }

    private fun openShowroomAddress(item: ItemCustom) {
        // Only this tag reacts to a tap; taps on other rows do nothing.
        when (item.itemTag) {
            "item_show_room_address" -> {
                // Reads the latest detail instead of the tapped item, so coordinates come from the
                // order's showroom.
                val paymentItems = orderTrackingViewModel.detail.value
                val lat = paymentItems?.showroom?.latitude
                val long = paymentItems?.showroom?.longitude
                val showroomName = paymentItems?.showroom?.showroomName
                // The map opens only when both coordinates exist; the name may be null.
                if (paymentItems != null && lat != null && long != null)
                    requireContext().openMap(lat, long, showroomName)
            }
        }
    }

    companion object
}

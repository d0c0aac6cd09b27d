/*
 * Shows the details of an order waiting for vehicle delivery as a list. Each time the shared order
 * detail changes, the fragment has VehicleDeliveryViewModel rebuild the rows, and each non-null
 * row list is submitted to the adapter on rcvWaitDelivery.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery

import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.shopping.databinding.FragmentOrderWaitVehicleDeliveryBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder

/**
 * Fragment ở trang tracking khi order đang ở status "Wait for vehicle delivery".
 */
class WaitVehicleDeliveryFragment :
    BaseFragmentInPageOrder<FragmentOrderWaitVehicleDeliveryBinding>(FragmentOrderWaitVehicleDeliveryBinding::inflate) {

    private val itemAdapter by lazy {
        ItemCustomAdapter(onItemClicked = { _, _ -> /* no-op */ })
    }

    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * selection state.
     */
    private val viewModel by activityViewModels<VehicleDeliveryViewModel>()

    override fun getStatusKeys(): Array<String> = arrayOf("WAIT_FOR_VEHICLE_DELIVERY")

    override fun bindContent() {
        setOrderState(10)
    }

    override fun setupViews() {
        // Build lại items mỗi khi order detail thay đổi.
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) {
            it?.let { order ->
                viewModel.buildItems(requireContext(), order)
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // A null list, as after clearSelection, is skipped, so the adapter keeps showing its
            // previous rows.
            it?.let {
                itemAdapter.submitList(it)
            }
        }
    }

    override fun setupListeners() {
        binding.rcvWaitDelivery.adapter = itemAdapter
    }
}

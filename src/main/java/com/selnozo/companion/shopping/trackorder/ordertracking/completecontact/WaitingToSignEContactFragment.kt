/*
 * Shows the order-tracking page for the "WAITING_TO_SIGN_ECONTRACT" status. It reuses the
 * delivery-wait layout but fills only its sign-contract list. Each non-null order detail from
 * orderTrackingViewModel rebuilds the summary items in the shared CompleteContactViewModel, and
 * those items reach the adapter through itemsData. The description is set to a fixed string. Row
 * taps go to an empty handler, so the list rows do nothing when tapped.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderWaitContactDeliveryBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail

class WaitingToSignEContactFragment :
    BaseFragmentInPageOrder<FragmentOrderWaitContactDeliveryBinding>(
        { inflater -> FragmentOrderWaitContactDeliveryBinding.inflate(inflater) }
    ) {
    // Shared with WaitContactDeliveryFragment through the activity scope, so both pages read the
    // same itemsData.
    private val viewModel by activityViewModels<CompleteContactViewModel>()

    private fun createAdapter() = ItemCustomAdapter(onItemClick = { position, item ->
        ignoreItemClick(position, item)
    })

    private val adapter by lazy { createAdapter() }

    override fun getStatusKeys(): Array<String> {
        return arrayOf("WAITING_TO_SIGN_ECONTRACT")
    }

    override fun setupViews() {
        viewModel.itemsData.observe(viewLifecycleOwner) { updateAdapterList(it) }
        // Every non-null detail update rebuilds the summary items and resets the description.
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) {
            bindContractStatus(it)
        }
    }

    override fun setupListeners() {
        // Only the sign list gets an adapter here; the layout's delivery-contact list is left
        // without one.
        viewBinding.rcvAddressSignContact.setAdapter(adapter)
    }

    override fun bindContent() {
        setOrderState(10)
    }

    private fun updateAdapterList(itemList: List<ItemCustom>?) {
        // A null list is ignored and keeps the previous rows.
        itemList ?: return
        adapter.submitList(itemList)
    }

    /**
     * Bind order detail data: rebuild the summary items and show the contract description.
     **/
    private fun bindContractStatus(orderDetail: CarOrderDetail?) {
        orderDetail ?: return
        viewModel.buildSummaryItems(requireContext(), orderDetail)
        // The text is the same for every order and does not depend on the detail contents.
        viewBinding.tvWaitSignContactDesc.setText(getString(R.string.CA80103_the_contract_sent_within))
    }

    companion object {
        private fun ignoreItemCustom(itemCustom: ItemCustom) {

        }

        private fun ignoreItemClick(position: Int, item: ItemCustom) {

        }
    }
}

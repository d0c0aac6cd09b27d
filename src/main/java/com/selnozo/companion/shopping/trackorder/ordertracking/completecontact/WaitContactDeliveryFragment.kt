/*
 * Shows the order-tracking page for the "WAIT_FOR_CONTRACT_DELIVERY" status. The page has a
 * summary list, a delivery-contact list and a description that links the showroom hotline.
 * setupViews subscribes to the activity-scoped CompleteContactViewModel's itemsData and
 * pendingData and to orderTrackingViewModel.detail. Each non-null order detail asks the view model
 * to rebuild its summary items, which come back through itemsData into the detail adapter. Both
 * adapters are attached in setupListeners. Tapping a row tagged "item_phone_number" in either list
 * dials that row's resolved description text.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.addClickableSpan
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderWaitContactDeliveryBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail

/**
 * Fragment for order process step: "Wait your confirmation contract for delivery".
 *
 * The description adapts to:
 * - contractSignType of the contract signing appointment
 * - showroom: SelnoZo showroom hotline
 */
class WaitContactDeliveryFragment :
    BaseFragmentInPageOrder<FragmentOrderWaitContactDeliveryBinding>(
        { inflater -> FragmentOrderWaitContactDeliveryBinding.inflate(inflater) }
    ) {
    // Scoped to the activity, so WaitingToSignEContactFragment and this page share one instance
    // and see the same itemsData.
    private val viewModel by activityViewModels<CompleteContactViewModel>()

    private fun createDetailAdapter() = ItemCustomAdapter(onItemClick = { position, item ->
        onDetailItemClick(position, item)
    })

    // Built on first access, which is either when it is attached to the list or when a list is
    // first submitted.
    private val detailAdapter by lazy { createDetailAdapter() }

    private fun createContactAdapter() = ItemCustomAdapter(onItemClick = { position, item ->
        onContactItemClick(position, item)
    })

    private val contactAdapter by lazy { createContactAdapter() }

    override fun getStatusKeys(): Array<String> {
        return arrayOf("WAIT_FOR_CONTRACT_DELIVERY")
    }

    override fun setupViews() {
        // itemsData is filled by the buildSummaryItems call in bindOrderDetail, so the summary
        // list updates only after a detail arrives.
        viewModel.itemsData.observe(viewLifecycleOwner) { updateDetailList(it) }
        viewModel.pendingData.observe(viewLifecycleOwner) { updateContactList(it) }
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) { bindOrderDetail(it) }
    }

    override fun setupListeners() {
        viewBinding.rcvAddressSignContact.setAdapter(detailAdapter)
        viewBinding.rcvAddressDeliverContact.setAdapter(contactAdapter)
    }

    override fun bindContent() {
        setOrderState(10)
    }

    /**
     * Bind order detail data to update UI.
     *
     * When the contract signing appointment has signContactType "PERSONAL" the staff-contact
     * text is shown, otherwise the come-and-sign text. Both include the showroom hotline.
     */
    private fun bindOrderDetail(orderDetail: CarOrderDetail?) {
        // A null detail leaves the summary items and the description text as they were.
        orderDetail ?: return
        viewModel.buildSummaryItems(requireContext(), orderDetail)

        // Update contract signing details with clickable phone.
        // Fall back to an unknown value when the showroom has no hotline.
        val appointment = orderDetail.appointments?.find { it.type == "NEW_VEHICLE_SIGN_CONTRACT" }
        val rawHotline = orderDetail.showroom?.hotline
        // For example, a null or empty hotline shows the unknown placeholder, and no clickable
        // span is added below.
        val hotline = if (rawHotline.isNullOrEmpty()) {
            getString(R.string.common_value_unknown)
        } else {
            // Formatted for display in national format using the market from the view model; the
            // raw value is still the one that gets dialed.
            rawHotline.formatPhoneNumber(viewModel.getMarket(), PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        }

        // Determine text based on contract type
        val descText = if (appointment?.signContactType == "PERSONAL") {
            // Each format string takes the hotline as its single argument, so the formatted number
            // appears verbatim in the text.
            getString(R.string.CA80103_selnozo_staff_will, hotline)
        } else {
            getString(R.string.CA80103_please_come_and, hotline)
        }

        val spannableDesc = SpannableString(descText)

        // Make the showroom hotline clickable
        val clickableTexts = listOfNotNull(
            rawHotline?.takeIf { it.isNotEmpty() }?.let { hotline to it }
        )

        // Each pair is (text as shown, raw number). The span is placed on the formatted text where
        // it appears in the description, while the tap dials the unformatted number. The list is
        // empty when there is no hotline.
        clickableTexts.forEach { (shownPhone, phone) ->
            spannableDesc.addClickableSpan(
                targetText = shownPhone,
                onClick = { dialPhone(phone) }
            )
        }

        viewBinding.tvWaitSignContactDesc.apply {
            text = spannableDesc
            // Without LinkMovementMethod, the ClickableSpan would be drawn, but taps would never
            // reach its onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
    private fun dialPhone(phone: String) {
        requireContext().dialPhone(phone)
    }

    private fun updateDetailList(detailList: List<ItemCustom>?) {
        // A null list is ignored and leaves the previous rows in place.
        detailList ?: return
        detailAdapter.submitList(detailList)
    }

    private fun updateContactList(contactList: List<ItemCustom>?) {
        // Null and empty both hide the delivery-contact section. An empty list is still submitted
        // and clears the rows, while null keeps the old ones.
        val isEmpty = contactList.isNullOrEmpty()
        viewBinding.viewAddressDeliverContact.visibility = if (isEmpty) View.GONE else View.VISIBLE
        contactList?.let { contactAdapter.submitList(it) }
    }

    private fun onDetailItemClick(position: Int, item: ItemCustom) {
        when (item.itemTag) {
            "item_phone_number" -> {
                // If the description cannot be resolved to text, the tap is dropped instead of
                // dialing.
                dialPhone(item.resolveDescText(requireContext()) ?: return)
            }
        }
    }

    private fun onContactItemClick(position: Int, item: ItemCustom) {
        when (item.itemTag) {
            "item_phone_number" -> {
                // Same handling as the detail list: only phone rows react, and only when their
                // text resolves.
                dialPhone(item.resolveDescText(requireContext()) ?: return)
            }
        }
    }

    companion object {
        private fun ignoreItemCustom(itemCustom: ItemCustom) {}
    }

}

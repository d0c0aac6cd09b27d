/*
 * Shows a bottom sheet of pricing options where the user picks one and confirms a purchase. show()
 * creates the fragment, stores the pricing list and purchase callback in its fields, and displays
 * it. setupViews then binds those items to a PricingAdapter whose row clicks feed
 * selectPricingOption. The chosen id is kept in selectedPricingOptionId and mirrored in the
 * isSelected flags of a rebuilt copy of pricingItems, which is resubmitted to the adapter. Confirm
 * passes the chosen id to the callback and closes the sheet.
 */
package com.selnozo.companion.sota.detail

import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSelectSubscriptionMethodBottomSheetDialogBinding
import com.selnozo.companion.sota.detail.adapter.pricing.PricingAdapter
import com.selnozo.companion.sota.detail.adapter.pricing.PricingItem

class SelectSubscriptionMethodDialogFragment :
    BaseBottomSheetDialogFragment<FragmentSelectSubscriptionMethodBottomSheetDialogBinding>({ inflater ->
        FragmentSelectSubscriptionMethodBottomSheetDialogBinding.inflate(inflater)
    }) {

    // Holds the list currently shown in the adapter. Each selection replaces it with a new copy
    // instead of changing items in place.
    private var pricingItems: List<PricingItem>? = null
    // Stays null until the first row is clicked. While it is null, confirming only dismisses the
    // sheet.
    private var selectedPricingOptionId: String? = null
    private var onPurchaseClick: ((String) -> Unit)? = null

    private val pricingAdapter by lazy {
        PricingAdapter { pricingOptionId ->
            selectPricingOption(pricingOptionId)
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            pricingItems: List<PricingItem>?,
            onCLickPurchase: ((String) -> Unit)?
        ) {
            // The fields are set before show() is called, so they are in place by the time
            // setupViews reads them.
            SelectSubscriptionMethodDialogFragment().apply {
                setTitle(R.string.CA10601_select_subscription_method)
                this.pricingItems = pricingItems
                onPurchaseClick = onCLickPurchase
            }.show(manager, "SelectSubscriptionMethodDialogFragment")
        }
    }

    override fun onContentReady() {
        binding.rcvSelectSubscriptionMethod.adapter = pricingAdapter
        binding.rcvSelectSubscriptionMethod.addItemDecoration(
            RecyclerViewVerticalSpacing(
                requireContext(), R.dimen.dimen12dp, R.dimen.dimen0dp
            )
        )
        pricingAdapter.submitList(pricingItems)

        binding.btnCancel.setOnSafeClickListener(::onCancelClick)
        binding.btnConfirm.setOnSafeClickListener(::onConfirmClick)
    }

    override fun prepareContent() {
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The callback fires only when an option was chosen and pricingItems is non-null. The
        // sheet is dismissed in every case.
        selectedPricingOptionId?.let { pricingOptionId ->
            if (pricingItems != null) {
                onPurchaseClick?.invoke(pricingOptionId)
            }
        }
        dismiss()
    }

    private fun selectPricingOption(pricingOptionId: String) {
        // Rebuilds every sub-item. The previously selected id stays selected only if it is clicked
        // again, the newly clicked id is marked selected, and all others are unchanged. Example:
        // with A selected, clicking B sets A to false and B to true, while clicking A again keeps
        // A true.
        pricingItems?.map { pricingItem ->
            pricingItem.copy(
                subPricingItems = pricingItem.subPricingItems.map { pricingItemDetail ->
                    when (pricingItemDetail.pricing.id) {
                        selectedPricingOptionId -> {
                            pricingItemDetail.copy(
                                isSelected = selectedPricingOptionId == pricingOptionId
                            )
                        }

                        pricingOptionId -> {
                            pricingItemDetail.copy(
                                isSelected = true
                            )
                        }

                        else -> pricingItemDetail
                    }
                }
            )
        }?.also {
            // These updates run only when pricingItems was non-null. The id is stored last because
            // the mapping above compares each item against the previous selection.
            pricingItems = it.also { pricingItems ->
                pricingAdapter.submitList(pricingItems)
            }
            binding.btnConfirm.isEnabled = true
            selectedPricingOptionId = pricingOptionId
        }
    }
}

/*
 * Lists the pricing options of one pricing group, diffed by SubPricingItem.diffCallback, and
 * passes each option's click up to onItemClicked as its pricing option id. A change to selection
 * alone takes the payload path and rebinds only the selection; any other change is a full bind.
 */
package com.selnozo.companion.sota.detail.adapter.pricing

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.shopping.databinding.ItemSubPricingBinding

class SubPricingAdapter(
    private val onItemClicked: (String) -> Unit,
) : ListAdapter<SubPricingItem, SubPricingViewHolder>(SubPricingItem.diffCallback) {
    private fun onPricingOptionClicked(pricingOptionId: String) {
        onItemClicked.invoke(pricingOptionId)
    }

    override fun onBindViewHolder(holder: SubPricingViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onBindViewHolder(
        holder: SubPricingViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // No payload means a full rebind, which the base class sends to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Other payloads are ignored, and each repeated 6300 payload rebinds the selection
            // again.
            payloads.forEach {
                // 6300: selection-changed payload from SubPricingItem.diffCallback
                if (it == 6300) {
                    holder.bindSelection(getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubPricingViewHolder(
        binding = parent.inflateBindingDetached(ItemSubPricingBinding::inflate),
        onItemClicked = ::onPricingOptionClicked,
    )

    companion object
}

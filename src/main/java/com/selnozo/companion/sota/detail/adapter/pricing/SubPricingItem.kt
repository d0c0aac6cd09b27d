/*
 * Holds one pricing option row and the DiffUtil rules that match rows by pricing id and mark
 * changes to selection alone.
 */
package com.selnozo.companion.sota.detail.adapter.pricing

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.model.sota.PricingOption

data class SubPricingItem(
    val pricing: PricingOption,
    val originalPricing: PricingOption? = null,
    val isShowPrice: Boolean = false,
    val isSelected: Boolean = false
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SubPricingItem>() {
            override fun areContentsTheSame(oldItem: SubPricingItem, newItem: SubPricingItem) = oldItem == newItem
            // Rows with the same pricing id count as one row, even if their prices or flags
            // differ.
            override fun areItemsTheSame(oldItem: SubPricingItem, newItem: SubPricingItem): Boolean {
                return oldItem.pricing.id == newItem.pricing.id
            }

            override fun getChangePayload(
                oldItem: SubPricingItem,
                newItem: SubPricingItem
            ): Any? {
                // A change in isSelected returns the payload even if other fields also changed;
                // any other case returns null, which leads to a full rebind.
                return if (oldItem.isSelected != newItem.isSelected) {
                    6300
                } else null
            }
        }
    }
}

/*
 * Groups a list of sub-pricing options and supplies the diff rules for pricing lists. Two groups
 * count as the same item when their sub-item pricing ids, after passing through toSet(),
 * are equal. A change payload is produced only when the selected option differs.
 */
package com.selnozo.companion.sota.detail.adapter.pricing

import androidx.recyclerview.widget.DiffUtil

data class PricingItem(
    val subPricingItems: List<SubPricingItem>
) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<PricingItem>() {
            override fun areItemsTheSame(oldItem: PricingItem, newItem: PricingItem): Boolean {
                val oldSubItemIds = oldItem.subPricingItems.map { it.pricing.id }.toSet()
                val newSubItemIds = newItem.subPricingItems.map { it.pricing.id }.toSet()
                return oldSubItemIds == newSubItemIds
            }

            override fun areContentsTheSame(oldItem: PricingItem, newItem: PricingItem): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: PricingItem, newItem: PricingItem): Any? {
                // Only the first selected sub-item counts. When none is selected the id is null,
                // so going from no selection to some selection still produces the payload.
                val oldSelectedId = oldItem.subPricingItems.firstOrNull { it.isSelected }?.pricing?.id
                val newSelectedId = newItem.subPricingItems.firstOrNull { it.isSelected }?.pricing?.id
                if (oldSelectedId != newSelectedId) {
                    // This value must equal PricingAdapter's PAYLOADS_SELECT, because that match
                    // sends the change to the partial bind path.
                    return 6300
                }
                return null
            }
        }
    }
}

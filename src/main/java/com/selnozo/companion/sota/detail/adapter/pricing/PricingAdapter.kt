/*
 * Lists pricing groups, each bound to a PricingViewHolder that receives the click callback and a
 * view pool shared by all holders. With no payload, a row gets a full bind. When the diff reports
 * only a changed selection, the payload path passes the item to submitItems instead.
 */
package com.selnozo.companion.sota.detail.adapter.pricing

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.shopping.databinding.ItemPricingBinding

class PricingAdapter(
    private val onItemClicked: (String) -> Unit
) : ListAdapter<PricingItem, PricingViewHolder>(PricingItem.itemCallback) {

    companion object {
        private const val PAYLOADS_SELECT = 6300
    }

    /**
     * This pool is created once and passed to every holder, so all holders share the same pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: PricingViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onBindViewHolder(
        holder: PricingViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // Empty payloads mean a full rebind. The superclass forwards this call to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        for (payload in payloads) {
            when (payload) {
                // Matches the value that PricingItem's getChangePayload returns when the selected
                // sub-item changes. Any other payload value is ignored.
                PAYLOADS_SELECT -> {
                    getItem(position)?.let {
                        holder.submitItems(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingViewHolder {
        val pricingViewBinding = parent.inflateBindingDetached(ItemPricingBinding::inflate)
        return PricingViewHolder(
            binding = pricingViewBinding,
            recyclerViewPool = recycledViewPool,
            onItemClicked = {
                onItemClicked(it)
            }
        )
    }
}

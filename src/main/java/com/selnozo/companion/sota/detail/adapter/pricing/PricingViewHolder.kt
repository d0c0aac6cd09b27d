/*
 * Binds one pricing group row: a period title and a headline price, both read from the first
 * sub-item's pricing, plus a nested list of every sub-item. Clicks on options in the nested
 * SubPricingAdapter pass their pricing option id up to onItemClicked.
 */
package com.selnozo.companion.sota.detail.adapter.pricing

import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemPricingBinding

class PricingViewHolder(
    private val binding: ItemPricingBinding,
    recyclerViewPool: RecyclerView.RecycledViewPool,
    private val onItemClicked: (String) -> Unit
) : BaseViewHolder<PricingItem>(binding.root) {
    /**
     * Built once in init and reused, so a rebind only submits a new list.
     */
    private var subPricingAdapter: SubPricingAdapter? = null

    init {
        subPricingAdapter = SubPricingAdapter { onPricingOptionClicked(it) }
        binding.rcvPricing.apply {
            adapter = subPricingAdapter
            // Nested lists in different rows share this pool and reuse each other's sub-item
            // views.
            setRecycledViewPool(recyclerViewPool)
        }
    }

    private fun onPricingOptionClicked(pricingOptionId: String) {
        onItemClicked.invoke(pricingOptionId)
    }

    private fun bindPrice(item: PricingItem) {
        // With no sub-items, the price text is set to null.
        val itemPrice = item.subPricingItems.firstOrNull()?.pricing
        binding.tvPrice.text = itemPrice?.amount?.formatCurrency(
            itemView.context,
            currencyCode = itemPrice.currency
        )
    }

    private fun bindPeriod(item: PricingItem) {
        binding.llTitle.setVisible(item.subPricingItems.any { it.isShowPrice })
        val item = item.subPricingItems.firstOrNull()?.pricing
        // A null or unmatched unit gives an empty base text.
        val baseText = when (item?.packageUnit) {
            PackageUnit.Weekly -> binding.root.context.getString(R.string.feature_sota_week)
            PackageUnit.Monthly -> binding.root.context.getString(R.string.feature_sota_month)
            PackageUnit.Yearly -> binding.root.context.getString(R.string.feature_sota_year)
            PackageUnit.Package -> binding.root.context.getString(R.string.CA21602_lifetime)
            else -> ""
        }
        // The duration, or 0 when there is no pricing, fills the unit text, and that result then
        // fills the period plan string.
        binding.tvTitle.text = binding.root.context.getString(R.string.feature_sota_period_plan)
            .format(baseText.format(item?.durationLength ?: 0))
    }

    override fun bind(item: PricingItem) {
        bindPeriod(item)
        bindPrice(item)
        submitItems(item)
    }

    fun submitItems(item: PricingItem) {
        subPricingAdapter?.submitList(item.subPricingItems)
    }
}

/*
 * Binds one PackageInfoItem to the radio-style view of an ItemSelectPaymentPlanBinding row and
 * reports when the user checks it. bind first removes the old listener, then restores the checked
 * state and texts, so setting the state of a recycled row does not fire the callback. It then
 * attaches a fresh listener tied to this item.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.utils

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.databinding.ItemSelectPaymentPlanBinding
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem

class PaymentPlantViewHolder(
    private val viewBinding: ViewBinding,
    private val onSelectPaymentPlan: (item: PackageInfoItem, position: Int) -> Unit
) : BaseViewHolder<PackageInfoItem>(viewBinding.root) {

    /**
     * Only a check is reported and unchecking is ignored; the item's flag is set to true before
     * the callback receives the item and its current adapter position.
     */
    private fun onPaymentPlanChecked(item: PackageInfoItem, checked: Boolean) {
        if (checked) {
            item.isSelected = checked
            onSelectPaymentPlan.invoke(item, bindingAdapterPosition)
        }
    }

    override fun bind(item: PackageInfoItem) {
        // Any other binding type leaves the row unbound.
        if (viewBinding is ItemSelectPaymentPlanBinding) {
            viewBinding.radPaymentPlan.setOnCheckedChangeListener(null)
            viewBinding.radPaymentPlan.isChecked = item.isSelected
            // With a null title, setTitle is not called, so the view keeps whatever title it
            // already shows.
            item.title?.let {
                viewBinding.radPaymentPlan.setTitle(it)
            }
            viewBinding.radPaymentPlan.setContent(item.content)
            viewBinding.radPaymentPlan.setOnCheckedChangeListener { _, isChecked ->
                onPaymentPlanChecked(item, isChecked)
            }
        }
    }
}

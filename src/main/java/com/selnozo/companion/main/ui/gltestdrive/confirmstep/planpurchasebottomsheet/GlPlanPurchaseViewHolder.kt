/*
 * Binds one plan row: it shows the plan's name and shows or hides the selection icon based on the
 * plan's isSelect flag. A debounced click on the row reports the holder's adapter position to
 * onClickItem. updateSelection can be called alone to refresh just the icon.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.ItemPlanPurchaseBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase

class GlPlanPurchaseViewHolder(
    private val binding: ItemPlanPurchaseBinding,
    private val onClickItem: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.rootView.setDebouncedClickListener {
            onRootClicked(it)
        }
    }

    private fun onRootClicked(view: View) {
        // Sends the position at click time rather than a stored item, so the caller must look the
        // plan up in its current list.
        onClickItem(bindingAdapterPosition)
    }
    private fun bindTitle(item: PlanPurchase) {
        binding.tvTitle.text = item.name
    }


    fun bind(item: PlanPurchase) {
        bindTitle(item)
        updateSelection(item)
    }

    fun updateSelection(item: PlanPurchase) {
        if (item.isSelect) {
            binding.ivSelect.show()
        } else
            binding.ivSelect.gone()
    }
}

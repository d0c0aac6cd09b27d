/*
 * Binds the list's header row: it shows a title resource taken from the item and passes clicks on
 * the whole row to onTopFilterSelected. updateTitle refreshes only the text and is the path used
 * for payload updates.
 */
package com.selnozo.vehicle.drivingtrend.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.databinding.ItemHeaderDrivingBinding
import com.selnozo.vehicle.ultis.titleRes

class DrivingHeaderViewHolder(
    private val binding: ViewDataBinding,
    private val onTopFilterSelected: ((ItemDriving) -> Unit)?
) : BaseViewHolder<ItemDriving>(binding.root) {
    override fun bindItem(item: ItemDriving) {
        val binding = binding as? ItemHeaderDrivingBinding ?: return
        binding.headerText.text = itemView.context.getString(item.titleRes())
        // The listener captures the item from this bind; each bind replaces it, so a click always
        // reports the most recently bound item.
        itemView.setDebouncedClickListener {
            onHeaderClicked(item)
        }
    }

    private fun onHeaderClicked(item: ItemDriving) {
        // With a null callback the click does nothing.
        onTopFilterSelected?.invoke(item)
    }

    fun updateTitle(item: ItemDriving) {
        val binding = binding as? ItemHeaderDrivingBinding ?: return
        binding.headerText.text = itemView.context.getString(
            item.titleRes()
        )
    }
}

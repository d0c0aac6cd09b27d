/*
 * Renders one address row: it shows the name, shows the check icon only for a selected item, and
 * reports clicks to the given callback.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.shopping.databinding.ItemProvincesBinding
import com.selnozo.companion.shoppingKit.data.model.AddressObject

class AddressViewHolder(itemView: View, private val onItemOnSelect: (Int, AddressObject) -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: ItemProvincesBinding = ItemProvincesBinding.bind(itemView)
    private val rootView = itemView

    private fun setSelectedVisible(isSelected: Boolean) {
        if (isSelected) binding.ivSelect.show()
        else binding.ivSelect.invisible()
    }

    private fun setName(name: String?) {
        binding.tvTitle.text = name
    }

    /**
     * Everything is reapplied on each bind, because recycled rows keep the state of the item they
     * showed before.
     */
    fun bind(item: AddressObject) {
        setName(item.name)
        setSelectedVisible(item.isSelected)
        rootView.setOnClickListener {
            // The position is read when the click happens, not at bind time. It may be -1 if the
            // row is no longer bound, and selectAddress ignores such a position.
            onItemOnSelect.invoke(bindingAdapterPosition, item)
        }
    }
}

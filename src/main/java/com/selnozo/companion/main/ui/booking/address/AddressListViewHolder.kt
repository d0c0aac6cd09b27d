/*
 * Binds one Address row, showing its district as the title and a select icon when the address is
 * primary. Each tap passes the row's current adapter position to the callback supplied by the
 * adapter.
 */
package com.selnozo.companion.main.ui.booking.address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.ItemAddressListBinding
import com.selnozo.companion.serviceskit.domain.model.Address

class AddressListViewHolder(
    itemView: View,
    private val onItemOnSelect: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemAddressListBinding.bind(itemView)

    private var rootView: View = itemView

    init {
        rootView.setOnClickListener { onClick(it) }
    }


    private fun onClick(view: View) {
        // Passes the position at the moment of the tap, so a row that has since moved reports its
        // new index.
        onItemOnSelect.invoke(bindingAdapterPosition)
    }

    private fun bindName(name: String) {
        binding.tvTitle.text = name
    }

    fun bind(item: Address) {
        // A null district shows an empty title.
        bindName(item.district.orEmpty())
        setSelectedState(item.isPrimary)
    }

    fun setSelectedState(isSelected: Boolean) {
        if (isSelected)
            binding.ivSelect.show()
        else
            binding.ivSelect.invisible()
    }

}

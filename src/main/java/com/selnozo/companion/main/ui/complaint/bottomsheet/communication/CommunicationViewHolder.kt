/*
 * Holds one channel row. It shows the channel's text and selection mark, and sends debounced row
 * clicks to the callback with the row's adapter position. Full binds and selection-only updates
 * from the adapter both end in setSelectedState.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.communication

import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.databinding.ItemCommunicationBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel

class CommunicationViewHolder(
    private val binding: ItemCommunicationBinding,
    private val onclickItem: ((position: Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.rootView.setDebouncedClickListener {
            // The position is read when the click happens, so it stays right after the rows shift.
            onclickItem.invoke(bindingAdapterPosition)
        }
    }

    fun bind(item: CommunicateChannel) {
        // A channel with no value shows blank text.
        binding.tvTitle.text = item.value ?: ""
        setSelectedState(item.isSelect)
    }

    fun setSelectedState(selected: Boolean) {
        binding.rbOption.isSelected = selected
    }
}

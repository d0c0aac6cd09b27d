/*
 * Lists communication channels in a RecyclerView and uses CommunicateChannel.itemCallback to work
 * out list changes. A full bind fills each row through its holder. setSelectedItems asks every row
 * for a partial rebind tagged with PAYLOAD_SELECTED, which updates only the selection mark from
 * each item's isSelect flag. Row clicks pass the row position to the callback given to the
 * constructor.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.communication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.databinding.ItemCommunicationBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel

class CommunicationAdapter(
    private val onclickItem: ((position: Int) -> Unit)
) : ListAdapter<CommunicateChannel, CommunicationViewHolder>(CommunicateChannel.itemCallback) {

    private var selectedItems = ArraySet<CommunicateChannel>()

    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: CommunicationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a full rebind; the superclass passes it on to the two-argument
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // RecyclerView can merge several notifications into one bind, so every payload is
            // checked.
            payloads.forEach { payload ->
                if (payload is ArraySet<*>) {
                    payload.forEach {
                        when (it) {
                            PAYLOAD_SELECTED -> {
                                val item = getItem(position)
                                // The flag comes from the list item itself, so the caller must
                                // update isSelect before notifying.
                                holder.setSelectedState(item.isSelect)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        return CommunicationViewHolder(
            ItemCommunicationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onclickItem
        )
    }

    fun setSelectedItems(selectedItems: List<CommunicateChannel>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        // Covers every row and sends only the selection tag, so the row text is not bound again.
        notifyItemRangeChanged(0, itemCount, arraySetOf(PAYLOAD_SELECTED))
    }

    companion object {
        const val PAYLOAD_SELECTED = 1026
    }
}

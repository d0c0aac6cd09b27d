/*
 * Lists cancellation reasons and compares items with SelectModel.diffCallback. When the selection
 * changes, only the selection marks are redrawn.
 */
package com.selnozo.companion.main.ui.booking.detail.reasoncancel

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.serviceskit.data.persistent.model.SelectModel

class ReasonAdapter(
    private val onItemClick: (SelectModel) -> Unit
) : ListAdapter<SelectModel, ReasonViewHolder>(SelectModel.diffCallback) {
    private val selectedItems: MutableList<SelectModel> = mutableListOf()

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads the row gets a full bind; with RADIO_PAYLOAD only the radio state is
        // read again from the item at that position.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { item ->
                when (item) {
                    RADIO_PAYLOAD -> holder.setSelected(getItem(position).isSelect)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        return ReasonViewHolder.create(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Copies the given items, then notifies every position with RADIO_PAYLOAD. Rows keep their
     * text and listener and only refresh isSelected from the changed items.
     */
    fun updateSelectedItems(selectedItems: List<SelectModel>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        notifyItemRangeChanged(0, itemCount, RADIO_PAYLOAD)
    }

    companion object {
        private const val RADIO_PAYLOAD = 1026
    }
}

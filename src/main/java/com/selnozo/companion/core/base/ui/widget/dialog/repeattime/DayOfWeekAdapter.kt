/*
 * Shows day rows in a RecyclerView and can refresh only their checkboxes. A full bind goes through
 * the view holder's bind. setSelectedItems sends a SELECTED payload to every row, and the payload
 * overload turns that into bindChecked calls that read each item's current isCheck.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.repeattime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.databinding.ItemDayOfWeekBinding

class DayOfWeekAdapter(private val onClickItem: (position: Int) -> Unit) :
    ListAdapter<ItemDay, ItemDayViewHolder>(ItemDay.DIFF_CALLBACK) {
    private val selectedItems = ArraySet<ItemDay>()

    override fun onBindViewHolder(holder: ItemDayViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A non-empty payload list means a partial update. Each ArraySet payload holding SELECTED
     * rebinds just the checkbox from getItem(position) and leaves the text alone. An empty list
     * falls back to super, which runs the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: ItemDayViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload is ArraySet<*>) {
                    payload.forEach {
                        if (it == SELECTED) {
                            holder.bindChecked(getItem(position))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDayViewHolder {
        return ItemDayViewHolder(
            binding = ItemDayOfWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickItem = onClickItem,
        )
    }

    /**
     * Marks positions 0 to itemCount-1 changed with the SELECTED payload. With the seven days that
     * is rows 0 to 6, and each one rebinds its checkbox.
     */
    fun setSelectedItems(selectedItems: List<ItemDay>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        notifyItemRangeChanged(0, itemCount, arraySetOf(SELECTED))
    }

    companion object {
        // Payload that rebinds only the checked state of an item
        private const val SELECTED = 1027
    }
}

/*
 * Shows unit options in a RecyclerView, where each row has a label, a checkbox taken from the
 * item's isSelected flag, and a divider that is hidden on the last row. A tap passes the row's
 * adapter position to the onClickItem callback supplied by the caller. After the caller changes
 * the selection flags, updateSelectedItems notifies every row with a payload, so only the
 * checkboxes refresh and labels and dividers are not rebound.
 */
package com.selnozo.companion.settings.ui.unitsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.settings.model.UnitsBottomSheetItem
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemUnitsBottomsheetBinding

class UnitSettingBottomSheetAdapter(private val onClickItem: (position: Int) -> Unit) :
    ListAdapter<UnitsBottomSheetItem, UnitSettingBottomSheetAdapter.UnitSettingBottomSheetViewHolder>(
        UnitsBottomSheetItem.diffCallback
    ) {
    companion object {
        // Payload that refreshes only the checked state of bound items
        const val IS_SELECTED_PAYLOAD = 1033
    }

    private val selectedItems: ArraySet<UnitsBottomSheetItem> = arraySetOf()

    override fun onBindViewHolder(holder: UnitSettingBottomSheetViewHolder, position: Int) {
        holder.bind(getItem(position), position == itemCount - 1)
    }

    override fun onBindViewHolder(
        holder: UnitSettingBottomSheetViewHolder, position: Int, payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which the base implementation routes to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Only an ArraySet payload that contains IS_SELECTED_PAYLOAD updates the row, and
                // any other payload leaves it as it was.
                if (payload is ArraySet<*>) {
                    for (value in payload) {
                        if (value == IS_SELECTED_PAYLOAD) {
                            // The checkbox state is read from the current item, so the caller must
                            // set isSelected on the items before notifying.
                            holder.setChecked(getItem(position).isSelected)
                        }
                    }
                }
            }
        }
    }

    inner class UnitSettingBottomSheetViewHolder(
        private val binding: ItemUnitsBottomsheetBinding,
        private val onClickItem: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, so it reflects where the row sits now rather
            // than where it was when the holder was created.
            binding.root.rootView.setDebouncedClickListener {
                onClickItem.invoke(bindingAdapterPosition)
            }
        }

        fun bind(item: UnitsBottomSheetItem, isLastItem: Boolean) {
            binding.apply {
                // The divider separates rows, so only the last one hides it; with 3 items, only
                // position 2 gets GONE.
                divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
                tvItemName.text = item.label
                setChecked(item.isSelected)
            }
        }

        fun setChecked(isSelected: Boolean) {
            binding.cbSelected.isChecked = isSelected
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): UnitSettingBottomSheetViewHolder {
        val binding = DataBindingUtil.inflate<ItemUnitsBottomsheetBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.item_units_bottomsheet, viewGroup, false
        )
        return UnitSettingBottomSheetViewHolder(binding, onClickItem)
    }

    fun updateSelectedItems(selectedItems: List<UnitsBottomSheetItem>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        // Covers every row from 0 to itemCount with the selection payload, which sends each one
        // through the payload branch of onBindViewHolder.
        notifyItemRangeChanged(0, itemCount, arraySetOf(IS_SELECTED_PAYLOAD))
    }
}

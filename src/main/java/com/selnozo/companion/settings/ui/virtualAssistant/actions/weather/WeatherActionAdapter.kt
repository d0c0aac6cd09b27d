/*
 * Shows the virtual-assistant weather actions as ItemVaAction rows, diffed by
 * ItemVaAction.diffCallback. A full bind draws every section, while a partial bind with ArraySet
 * payloads redraws only the sections named by each code. updateSelection sets the radio state
 * across the whole current list and pushes such a payload to every row. Both bind paths then add
 * an 8 dp top margin for certain position codes.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction
import com.selnozo.settings.R

class WeatherActionAdapter(
    private val onClickItem: (ItemVaAction) -> Unit,
) : ListAdapter<ItemVaAction, RecyclerView.ViewHolder>(ItemVaAction.diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, handed to the two-argument overload, which
        // also applies the margin.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val item: ItemVaAction? = getItem(position)
        if (item != null) {
            (holder as? ItemVaActionViewHolder)?.bind(item)
            // bind has already run, so every partial update also refreshes whatever bind sets
            // before the section binders run.
            for (payload in payloads) {
                // Each payload must be an ArraySet; any other type makes this cast throw.
                val actionTypes = (payload as ArraySet<*>)
                for (type in actionTypes) {
                    // Codes 1 to 3 all redraw the state section, 4 redraws every section, and
                    // codes outside 0 to 4 are ignored.
                    when (type) {
                        0 -> (holder as? ItemVaActionViewHolder)?.bindTitleSection(item)
                        1 -> (holder as? ItemVaActionViewHolder)?.bindStateSection(item)
                        2 -> (holder as? ItemVaActionViewHolder)?.bindStateSection(item)
                        3 -> (holder as? ItemVaActionViewHolder)?.bindStateSection(item)
                        4 -> (holder as? ItemVaActionViewHolder)?.bindAllSections(item)
                    }
                }
            }
        }

        // Extra top margin for items with position code 101 (except the first row) or 111
        val itemPosition = getItem(position)?.itemPosition
        // Code 101 in row 0 gets no extra margin on this path either.
        if ((position > 0 && itemPosition == 101) || itemPosition == 111) {
            // Assigning the params back requests a new layout so the margin takes effect.
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = DimensionUtils.dpToPx(8f).toInt()
            holder.itemView.layoutParams = params
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ItemVaAction? = getItem(position)
        if (item != null) {
            (holder as? ItemVaActionViewHolder)?.bind(item)
            (holder as? ItemVaActionViewHolder)?.apply {
                bindAllSections(item)
            }
        }

        // Extra top margin for items with position code 101 (except the first row) or 111
        val itemPosition = getItem(position)?.itemPosition
        if ((position > 0 && itemPosition == 101) || itemPosition == 111) {
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = DimensionUtils.dpToPx(8f).toInt()
            holder.itemView.layoutParams = params
        }
    }

    fun updateSelection(newItem: ItemVaAction, payload: ArraySet<*>) {
        // Only rows whose itemTag equals the new item's tag become checked, and all the others are
        // unchecked.
        currentList.forEach { action ->
            action.isRadioChecked = action.itemTag == newItem.itemTag
        }

        // Notifying every row with the payload sends each one through the partial bind path
        // instead of a full rebind.
        notifyItemRangeChanged(0, currentList.size, payload)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_va_action,
            parent,
            false
        )

        return ItemVaActionViewHolder(binding, onClickItem = onClickItem)
    }
}

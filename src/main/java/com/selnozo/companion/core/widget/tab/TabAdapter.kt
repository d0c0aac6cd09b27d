/*
 * Renders ItemTab rows in a RecyclerView list adapter that diffs submitted lists with ItemTab's
 * callback. A full bind draws each row from the item's own isSelected flag until a tab is stored, and
 * from the stored tab after that. setSelectedTab instead
 * stores a tab here and sends a payload-only rebind, which works out selection by comparing each
 * row's label with the stored tab.
 */
package com.selnozo.companion.core.widget.tab

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.databinding.ItemTabRadiusBinding
import com.selnozo.companion.core.extensions.inflateBindingDetached

class TabAdapter(
    private val onItemClicked: ((tab: ItemTab, idx: Int) -> Unit)?
) : ListAdapter<ItemTab, TabViewHolder>(ItemTab.diffCallback) {

    private var selectedTab: ItemTab? = null
    private var selectionStored = false

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        if (selectionStored) {
            holder.setSelected(selectedTab?.textLabel == item.textLabel)
        }
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                if (payload == PAYLOAD_SELECTED) {
                    val model = getItem(position)
                    // For example, with tabs A, B and C and stored tab B, only B turns on; a null
                    // stored tab turns every row off.
                    holder.setSelected(selectedTab?.textLabel == model.textLabel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = parent.inflateBindingDetached(ItemTabRadiusBinding::inflate)
        return TabViewHolder(binding, onItemClicked)
    }

    fun setSelectedTab(itemTab: ItemTab?) {
        selectedTab = itemTab
        selectionStored = true
        // Covers every current row so both the old and the new selection refresh without redrawing
        // the labels.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTED)
    }

    companion object {
        // Partial-bind payload that only refreshes the selection state
        private const val PAYLOAD_SELECTED = 14
    }
}

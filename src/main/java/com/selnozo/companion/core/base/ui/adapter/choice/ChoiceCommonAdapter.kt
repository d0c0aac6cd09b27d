/*
 * Shows a list of ItemChoice rows and keeps one of them selected. Rows are diffed with
 * ItemChoice.diffCallback, and clicks go straight to the caller's onItemClick. updateSelection
 * marks the chosen id and then refreshes only the radio state of every row through a payload, not
 * with a full rebind.
 */
package com.selnozo.companion.core.base.ui.adapter.choice

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.base.ui.model.ItemChoice

class ChoiceCommonAdapter(
    private val onItemClick: (Int, ItemChoice) -> Unit,
) : ListAdapter<ItemChoice, ChoiceViewHolder>(ItemChoice.diffCallback) {

    companion object {
        // Payload telling a bound holder to refresh only its selection state
        private const val PAYLOAD_IS_SELECTED = 1026
    }

    private val selectedItems = ArraySet<ItemChoice>()

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    @Suppress("MotionVariantName")
    override fun onBindViewHolder(
        holder: ChoiceViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payload, the super call falls through to the two-argument overload for a full
        // bind. Otherwise only the known payload is handled and any other payload is ignored.
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                for (change in payloads) {
                    when (change) {
                        PAYLOAD_IS_SELECTED -> holder.updateSelected(getItem(position).isSelected)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChoiceViewHolder = ChoiceViewHolder.create(parent, onItemClick)

    /**
     * Selection is matched by id, so afterwards only items with that id are selected. For example,
     * with ids 1, 2, 3 and a choice with id 2, only the second row ends up checked. The flags
     * change in place on currentList, so the payload broadcast over every row is what redraws
     * them.
     */
    fun updateSelection(itemChoice: ItemChoice) {
        currentList.forEach {
            it.isSelected = it.id == itemChoice.id
        }
        selectedItems.clear()
        selectedItems.addAll(currentList)
        notifyItemRangeChanged(
            0, itemCount, PAYLOAD_IS_SELECTED
        )
    }
}

/*
 * Shows several sections of single-choice rows in one list and keeps one selected value per
 * section in selectedItems, keyed by section id. submitSections flattens each section into its
 * header followed by its items. A row click runs selectionHandler, which stores the new value,
 * redraws the new and old rows with payload 1, then calls onItemSelected. Values listed in
 * sectionItems for a section are drawn disabled. A bind with payloads changes only the check or
 * enabled state and leaves the rest of the row as it is.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.databinding.ItemSectionHeaderBinding
import com.selnozo.companion.core.databinding.ItemSingleSelectionBinding

abstract class BaseSelectionListAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<Any>,
    private val onItemSelected: ((item: SectionItem<T>) -> Unit)?,
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * The subclass callback is used only when both rows are SectionItems, and it compares the
     * wrapped values; headers and other rows fall back to equals.
     */
    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // 1. Handle SectionItem<T>
        if (oldItem is SectionItem<*> && newItem is SectionItem<*>) {
            return diffCallback.areItemsTheSame(
                (oldItem as SectionItem<Any>).item,
                (newItem as SectionItem<Any>).item
            )
        }
        // 2. Handle other raw items
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}) {
    // For each section id, the values to draw disabled; for example {id to [a]} makes row a in
    // that section unclickable.
    var sectionItems: Map<Int, List<T>> = emptyMap()
    private lateinit var itemsList: MutableList<Any>
    // Maps a section id to its selected value; each new pick in a section replaces that section's
    // one entry.
    val selectedItems = mutableMapOf<Int, Any?>()

    // The search for the row holding the section's old selection runs before the map is
    // overwritten, so both the old and the new row can be redrawn.
    private val selectionHandler: (Int) -> Unit = { position ->
        val item = getItem(position) as SectionItem<T>
        val previousSelectedItemIndex = itemsList.indexOfFirst {
            if (it is SectionItem<*>) {
                it.sectionId == item.sectionId && it.item == selectedItems[item.sectionId]
            } else selectedItems[item.sectionId] == null
        }
        getItemValue(position)?.let {
            selectedItems[item.sectionId] = it
        }

        notifyItemChanged(position, 1)
        notifyItemChanged(previousSelectedItemIndex, 1)

        onItemSelected?.invoke(item)
    }

    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is SectionHeader -> TYPE_HEADER
        is SectionFooter -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemSectionHeaderBinding.inflate(layoutInflater, parent, false))
        } else {
            SelectionItemViewHolder(
                ItemSingleSelectionBinding.inflate(layoutInflater, parent, false),
                selectionHandler
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectionItemViewHolder) {
            val item = getItem(position) as SectionItem<T>
            val isSelected = selectedItems[item.sectionId] == getItemValue(position)
            // A row is disabled when its value appears in sectionItems under its own section; a
            // section with no entry leaves all its rows enabled.
            val isEnabled =
                sectionItems[item.sectionId]?.contains(getItemValue(position)) != true

            holder.bind(
                getItemTitle(item.item),
                isSelected,
                isEnabled,
                item.itemPosition
            )
        } else if (holder is HeaderViewHolder) {
            holder.bind(getItem(position) as SectionHeader)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A full bind runs only when no payload arrived; payload 1 re-reads the check state and
        // payload 2 re-reads the enabled state.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }

        if (holder is SelectionItemViewHolder && payloads.isNotEmpty()) {
            val item = getItem(position) as SectionItem<T>
            if (1 in payloads) {
                holder.setSelectedState(selectedItems[item.sectionId] == getItemValue(position))
            }
            if (2 in payloads) {
                holder.setEnabledState(sectionItems[item.sectionId]?.contains(getItemValue(position)) != true)
            }
        }
    }

    abstract fun getItemTitle(item: T?): String

    // mutableMapOf keeps insertion order, so values come back in the order their sections were
    // first selected.
    open fun collectSelectedItems(): List<Any?> {
        return selectedItems.values.toList()
    }

    private fun getItemValue(position: Int): Any? {
        val item = getItem(position) as? SectionItem<*>
        return item?.item
    }

    // Must run before any row click, because selectionHandler reads the lateinit itemsList built
    // here.
    fun submitSections(sections: List<Section<T>>) {
        itemsList = mutableListOf()
        sections.forEach {
            itemsList.add(it.header)
            itemsList.addAll(it.items)
        }
        super.submitList(itemsList)
    }

    companion object {
        private val TYPE_HEADER = 1
        private val TYPE_ITEM = 2
        private val TYPE_FOOTER = 3
    }
}

/*
 * Backs a grid of remote-control buttons in which some items may be hidden. The full list lives in
 * items, each entry paired with its index in the list given to setItems, and visibleItems holds
 * the visible subset in the same order, which is what RecyclerView sees. So outPosition indexes
 * the full list and rcvPosition indexes visibleItems. Callers change an item's fields in place,
 * then call updateItem with its full-list index, which inserts, removes or redraws the row to
 * match isVisible.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.remotecontrols.R
import kotlin.collections.IndexedValue

class QuickRemoteGridAdapter(
    private val onClickItemListener: (Int) -> Unit,
) : RecyclerView.Adapter<QuickRemoteGridViewHolder>() {
    companion object {
        private const val KEY_FULL_UPDATE = 1
        private const val KEY_PARTIAL_UPDATE = 2
    }

    /**
     * Each entry keeps its original index, so its outPosition stays fixed while items around it
     * are hidden or shown.
     */
    private val items = ArrayList<IndexedValue<QuickRemoteGridItem>>()
    private val visibleItems = ArrayList<IndexedValue<QuickRemoteGridItem>>()

    private fun getItemAt(rcvPosition: Int): IndexedValue<QuickRemoteGridItem> {
        return visibleItems[rcvPosition]
    }

    private fun removeVisibleItem(outPosition: Int) {
        val rcvPosition = visibleItems.indexOfFirst { it.index == outPosition }
        if (rcvPosition == -1) {
            return
        }
        visibleItems.removeAt(rcvPosition)
        notifyItemRemoved(rcvPosition)
    }

    private fun showItem(outPosition: Int) {
        val item = items[outPosition]
        val rcvPosition = visibleItems.indexOf(item)
        if (rcvPosition == -1) {
            // Insert right after the last visible item that precedes it; at the start if there is none
            val predecessorPosition = try {
                val precedingItems = items.subList(0, outPosition)
                // intersect keeps the order of precedingItems, so last() gives the nearest visible
                // item before this one. On an empty set last() throws, and the catch turns that
                // into row 0. Example: with indexes 0 and 3 visible, showing index 2 finds
                // predecessor 0 at row 0 and inserts at row 1.
                val predecessor = precedingItems.intersect(visibleItems).last()
                visibleItems.indexOf(predecessor) + 1
            } catch (e: Exception) {
                0
            }

            visibleItems.add(predecessorPosition, item)
            notifyItemInserted(predecessorPosition)
        } else {
            notifyItemChanged(rcvPosition)
        }
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun onBindViewHolder(
        holder: QuickRemoteGridViewHolder,
        position: Int
    ) {
        holder.bindItem(getItemAt(position))
    }

    override fun onBindViewHolder(
        holder: QuickRemoteGridViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind, which also sets the click handler and title.
        if (payloads.isEmpty()) {
            onBindViewHolder(
                holder,
                position
            )
            return
        }
        // Payloads are applied in turn; KEY_PARTIAL_UPDATE re-runs refresh, which redraws
        // everything except the click handler and title.
        for (payload in payloads) {
            if (payload == KEY_FULL_UPDATE) {
                holder.bindState(getItemAt(position))
            } else if (payload == KEY_PARTIAL_UPDATE) {
                holder.refresh(getItemAt((position)))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickRemoteGridViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_remote_grid,
                parent,
                false
            )
        return QuickRemoteGridViewHolder(view, onClickItemListener)
    }

    fun setItems(items: List<QuickRemoteGridItem>) {
        this.items.clear()
        this.items.addAll(items.withIndex())
        this.visibleItems.clear()
        this.visibleItems.addAll(this.items.filter { it.value.isVisible })
        notifyDataSetChanged()
    }

    fun updateItem(outPosition: Int) {
        val rcvPosition = visibleItems.indexOfFirst { it.index == outPosition }
        val item = items[outPosition]
        // Four cases: shown and now hidden, remove the row; shown and still visible, partial
        // redraw; hidden and now visible, insert; hidden and still hidden, nothing.
        if (rcvPosition != -1) {
            if (!item.value.isVisible) {
                removeVisibleItem(outPosition)
            } else {
                notifyItemChanged(rcvPosition, KEY_PARTIAL_UPDATE)
            }
        } else {
            if (item.value.isVisible) {
                showItem(outPosition)
            }
        }
    }
}

/*
 * Feeds RemoteControl items to RemoteControlViewHolder rows and lets callers redraw part of a row
 * through payloads instead of a full rebind. setItems swaps the whole list, and the payload
 * overload chooses bind, bindItem or bindState for each request.
 */
package com.selnozo.companion.main.widget.remotecontrol

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.model.RemoteControl

class RemoteControlAdapter(
    private val onClickItemListener: (Int) -> Unit
) : RecyclerView.Adapter<RemoteControlViewHolder>() {
    private val items = arrayListOf<RemoteControl>()

    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list do not
     * reach it, then redraws every row.
     */
    fun setItems(newItems: List<RemoteControl>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun hasItems(): Boolean {
        return items.isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteControlViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_remote_control, parent, false)

        return RemoteControlViewHolder(view, onClickItemListener)
    }

    override fun getItemCount(): Int = items.size

    private fun getItem(position: Int): RemoteControl {
        return items[position]
    }

    override fun onBindViewHolder(holder: RemoteControlViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RemoteControlViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind that includes the title. Payloads are applied in order: 1
        // redraws only dimming and background through bindState, 2 redraws everything except the
        // title through bindItem, and any other payload is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload == PAYLOAD_STATE) {
                    holder.bindState(getItem(position))
                } else if (payload == PAYLOAD_ITEM) {
                    holder.bindItem(getItem(position))
                }
            }
        }
    }

    companion object {
        const val PAYLOAD_STATE = 1
        const val PAYLOAD_ITEM = 2
    }
}

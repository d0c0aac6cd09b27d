/*
 * Backs a list of RemoteBoardItem rows, inflating the same layout for every row and binding each
 * one through the view holder. Quick-action and switch events from a holder first pass through
 * private wrappers. The wrappers write the new on/off state into the item at that position, then
 * forward the event to the caller's listeners, so a later partial rebind reads the updated state.
 * setItems replaces the whole list, while a change tagged PAYLOAD_QUICK_ACTION_STATE refreshes
 * only the quick-action state instead of doing a full bind.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.remotecontrols.R

class RemoteBoardAdapter(
    private val onClickItemListener: (Int) -> Unit,
    private val onClickMoreInfoListener: (Int) -> Unit,
    private val onQuickActionChangedListener: (Boolean, Boolean, Int) -> Unit,
    private val onRequestSwitchChange: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<RemoteBoardViewHolder>() {

    companion object {
        /**
         * Payloads are compared with == against this boxed Int, so a partial update must pass
         * exactly this value for the rebind to take effect.
         */
        const val PAYLOAD_QUICK_ACTION_STATE: Int = 70
    }

    private val items = ArrayList<RemoteBoardItem>()
    /**
     * Stores the state before forwarding; for example, isChecked true at position 2 sets
     * items[2].quickActionState to TypeOn. The position must lie inside items or the lookup
     * throws.
     */
    private val _onQuickActionChangedListener: (isChecked: Boolean, isAnimation: Boolean, position: Int) -> Unit =
        { value, isAnimation, position ->
            items[position].quickActionState = if (value) {
                StateProcessingView.StateProcessType.TypeOn
            } else {
                StateProcessingView.StateProcessType.TypeOff
            }
            onQuickActionChangedListener.invoke(value, isAnimation, position)
        }

    /**
     * Does the same state write as the quick-action wrapper but forwards the event without an
     * animation flag.
     */
    private val _onRequestSwitchChange: (isChecked: Boolean, position: Int) -> Unit = { value, position ->
        items[position].quickActionState =  if (value) {
            StateProcessingView.StateProcessType.TypeOn
        } else {
            StateProcessingView.StateProcessType.TypeOff
        }
        onRequestSwitchChange.invoke(value, position)
    }

    private fun getItem(position: Int): RemoteBoardItem {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RemoteBoardViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun onBindViewHolder(holder: RemoteBoardViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list for a plain notifyItemChanged, so that case
        // falls back to a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                // Any other payload value is ignored, leaving the row as it was.
                if (payload == PAYLOAD_QUICK_ACTION_STATE) {
                    holder.setQuickActionState(getItem(position).quickActionState)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteBoardViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_remote_board, parent, false)
        return RemoteBoardViewHolder(
            view,
            this.onClickItemListener,
            this.onClickMoreInfoListener,
            this._onQuickActionChangedListener,
            this._onRequestSwitchChange
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<RemoteBoardItem>) {
        // Copying into the adapter's own list means the caller's list object is not kept.
        this.items.clear()
        this.items.addAll(items)
        // With no diffing, every row is rebound after a replace.
        notifyDataSetChanged()
    }
}

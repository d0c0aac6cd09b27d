/*
 * Shows a single-choice list of charging connectors, each row with an icon and name derived from
 * the connector type plus a selection indicator. Submitted lists are diffed by connector id first
 * and then by equality. A row click moves the adapter-wide selectedPosition and notifies only the
 * old and new rows with a payload, so those rows refresh just the indicator instead of rebinding
 * fully. The first row starts selected, and callers read the choice through the public getter.
 */
package com.selnozo.companion.global.navigation.chargepoint

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.setSafeClickListener
import com.selnozo.companion.core.utils.connectorIconAndName
import com.selnozo.companion.global.databinding.ItemConnectorBinding
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint.Connectors

class ConnectorAdapter : ListAdapter<Connectors, ConnectorAdapter.ConnectorViewHolder>(diffCallback) {

    companion object {
        /**
         * Payload marker that tells onBindViewHolder to update only the selection indicator.
         */
        private const val PAYLOAD_TOGGLE = "PAYLOAD_TOGGLE"

        private val diffCallback by lazy {
            object : DiffUtil.ItemCallback<Connectors>() {
                override fun areItemsTheSame(oldItem: Connectors, newItem: Connectors): Boolean {
                    // Rows count as the same item when their connector types match, so a connector
                    // whose tariff changes is redrawn in place rather than removed and re-added.
                    return oldItem.type == newItem.type
                }

                override fun areContentsTheSame(
                    oldItem: Connectors,
                    newItem: Connectors
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Starts at 0, so the first row shows as selected before any click; only updateSelection
     * changes it.
     */
    var selectedPosition: Int = 0
        private set

    private fun updateSelection(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Both rows are notified. For example, with row 0 selected and row 2 clicked, row 0 clears
        // its indicator and row 2 sets it. Clicking the selected row just notifies it twice.
        notifyItemChanged(old, PAYLOAD_TOGGLE)
        notifyItemChanged(selectedPosition, PAYLOAD_TOGGLE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectorViewHolder {
        return ConnectorViewHolder(
            parent.inflateBindingDetached(ItemConnectorBinding::inflate)
        )
    }

    override fun onBindViewHolder(holder: ConnectorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ConnectorViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which the superclass routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads can be merged into one list, so each entry is checked and only the toggle
            // marker acts.
            payloads.forEach {
                if (it == PAYLOAD_TOGGLE) {
                    holder.refreshSelection()
                }
            }
        }
    }

    inner class ConnectorViewHolder(private val binding: ItemConnectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Connectors) {
            binding.root.setSafeClickListener {
                // Reads the holder's position at click time rather than bind time, so the index
                // stays right after earlier rows move.
                updateSelection(absoluteAdapterPosition)
            }

            // A connector of unknown type keeps the row's icon and name empty.
            item.type?.connectorIconAndName()?.let { (iconRes, nameRes) ->
                binding.imgConnector.setImageResource(iconRes)
                binding.tvConnector.text = nameRes
            } ?: run {
                binding.imgConnector.setImageDrawable(null)
                binding.tvConnector.text = null
            }

            refreshSelection()
        }

        fun refreshSelection() {
            // Compares the holder's current position with the shared selection, so the same call
            // serves both full binds and payload updates.
            binding.imgSelectable.isSelected = absoluteAdapterPosition == selectedPosition
        }
    }
}

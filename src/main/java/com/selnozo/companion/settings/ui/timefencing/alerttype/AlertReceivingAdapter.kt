/*
 * Shows the alert-receiving options as a RecyclerView list, binding each row through
 * AlertReceivingViewHolder and passing row clicks back as adapter positions. Selection changes are
 * pushed through setSelectedItems, which rebinds every row with a payload so that only the
 * selection indicator is refreshed, not the whole row.
 */
package com.selnozo.companion.settings.ui.timefencing.alerttype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.settings.model.timefencingvf89.AlertReceiving
import com.selnozo.settings.databinding.ItemAlertReceiveingBinding

class AlertReceivingAdapter(
    private val onClickItem: (position: Int) -> Unit
) : ListAdapter<AlertReceiving, AlertReceivingViewHolder>(AlertReceiving.diffCallback) {

    companion object {
        /**
         * Marker placed inside an ArraySet payload. The partial bind below looks for it to decide
         * that only the selection state needs redrawing.
         */
        private const val PAYLOAD_SELECTION_CHANGED = 1028
    }

    private val selectedItems = arraySetOf<AlertReceiving>()

    override fun onBindViewHolder(holder: AlertReceivingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: AlertReceivingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView may merge several notifications into one list, so every ArraySet payload is
        // scanned. With an empty list, the super call falls back to the full bind above.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payloadObject ->
                if (payloadObject is ArraySet<*>) {
                    payloadObject.forEach { payload ->
                        if (payload == PAYLOAD_SELECTION_CHANGED) {
                            holder.setSelected(getItem(position).isSelect)
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertReceivingViewHolder {
        val binding = ItemAlertReceiveingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlertReceivingViewHolder(binding, onClickItem)
    }


    /**
     * Update the display that's currently in use, because there have been selection modifications.
     */
    fun setSelectedItems(selectedItems: List<AlertReceiving>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        notifyItemRangeChanged(0, itemCount, arraySetOf(PAYLOAD_SELECTION_CHANGED))
    }
}

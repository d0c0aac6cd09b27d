/*
 * Binds the filtered stock list into item_stock_list rows and passes each row's click position
 * back through onItemSelect. GLStock.diffCallback decides which rows change.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.settingskit.data.model.GLStock
import com.selnozo.settings.R

class SelectStockListAdapter(private val onItemSelect: (Int) -> Unit) :
    ListAdapter<GLStock, SelectStockViewHolder>(GLStock.diffCallback) {
    override fun onBindViewHolder(holder: SelectStockViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: SelectStockViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payload the row is fully rebound. Otherwise only the payload matched below is
        // applied, and any other payload updates nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
        payloads.forEach { payload ->
            when (payload) {
                // Payload for a change of the selection state
                3334 -> {
                    holder.setSelectedIndicator(getItem(position).isSelected)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectStockViewHolder {
        return SelectStockViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_stock_list, parent, false),
            onItemSelect
        )
    }
}

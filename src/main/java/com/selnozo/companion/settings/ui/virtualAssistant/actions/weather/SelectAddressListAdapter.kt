/*
 * Lists addresses with ListAdapter, which diffs submitted lists using Address.getDiffCallback().
 * Each row inflates item_weather_address_list and reports its position through the shared
 * onItemSelect callback. A partial bind carrying ITEM_EVENT refreshes only the row's selection
 * state.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.settings.R

class SelectAddressListAdapter(
    private val onItemSelect: (Int) -> Unit
) : ListAdapter<Address, SelectAddressViewHolder>(Address.getDiffCallback()) {
    override fun onBindViewHolder(holder: SelectAddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: SelectAddressViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. When payloads are present there is no full
        // bind, so a payload other than ITEM_EVENT leaves the row unchanged. For example, payloads
        // [3333] only updates the selection state.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        payloads.forEach { payloadsToken ->
            if (payloadsToken == ITEM_EVENT) {
                holder.updateSelection(getItem(position).isSelected)
            }
        }
    }

    /**
     * Every holder shares the same onItemSelect, which receives a position rather than an Address.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectAddressViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_weather_address_list, parent, false),
        onItemSelect
    )

    companion object {
        // Payload that only refreshes the selection state of an item
        const val ITEM_EVENT = 3333
    }
}

/*
 * Shows addresses in a RecyclerView list, diffing items with the Address diff callback and giving
 * each view holder the selection callback the adapter was built with.
 */
package com.selnozo.companion.main.ui.booking.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Address

class AddressListAdapter(
    private val onItemOnSelect: (Int) -> Unit
) : ListAdapter<Address, AddressListViewHolder>(Address.getDiffCallback()) {

    companion object {
        internal const val EDIT_ADDRESS_PAYLOAD: Int = 3432
    }

    override fun onBindViewHolder(holder: AddressListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: AddressListViewHolder, position: Int, payloads: MutableList<Any>) {
        // A bind with payloads only refreshes the selected state from isPrimary when
        // EDIT_ADDRESS_PAYLOAD is among them. Other payloads are ignored, and an empty list falls
        // back to a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                when (it) {
                    EDIT_ADDRESS_PAYLOAD ->
                        holder.setSelectedState(getItem(position).isPrimary)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_address_list,
            parent,
            false
        )

        return AddressListViewHolder(view, onItemOnSelect)
    }
}

/*
 * Shows address rows in a RecyclerView list, diffing updates with AddressObject.diffCallback and
 * creating holders from item_provinces.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.data.model.AddressObject

class AddressListAdapter(private val onItemOnSelect: (Int, AddressObject) -> Unit) :
    ListAdapter<AddressObject, AddressViewHolder>(AddressObject.diffCallback) {

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_provinces, parent, false)
        // The selection callback is handed to every holder so that a click reports its position
        // and item.
        return AddressViewHolder(itemView, onItemOnSelect)
    }
}

/*
 * Shows a list of Service entries in a RecyclerView, inflating one item_confirmed_service row per
 * entry and passing each entry to ConfirmedServiceViewHolder.bind; callers supply data only
 * through replaceItems.
 */
package com.selnozo.companion.main.ui.booking.confirmstep.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Service

class ConfirmedServiceAdapter(context: Context) :
    RecyclerView.Adapter<ConfirmedServiceViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<Service>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmedServiceViewHolder {
        val v = inflater.inflate(R.layout.item_confirmed_service, parent, false)
        return ConfirmedServiceViewHolder(v)
    }

    override fun onBindViewHolder(holder: ConfirmedServiceViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list and redraws every row, so 3 items replaced by
     * 5 make getItemCount return 5.
     */
    fun replaceItems(items: List<Service>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    private fun getItem(position: Int) = items[position]
}

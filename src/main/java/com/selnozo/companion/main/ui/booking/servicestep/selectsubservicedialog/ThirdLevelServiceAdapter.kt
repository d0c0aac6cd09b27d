/*
 * Feeds a list of services into RecyclerView rows, each bound through ThirdLevelServiceViewHolder,
 * and forwards row clicks as positions to the callback passed in at construction. A full bind sets
 * the name and the checkbox, while a bind with a payload refreshes only the checkbox.
 */
package com.selnozo.companion.main.ui.booking.servicestep.selectsubservicedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.services.R

class ThirdLevelServiceAdapter(
    context: Context,
    private val onItemClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<ThirdLevelServiceViewHolder>() {

    private val items = arrayListOf<Service>()
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ThirdLevelServiceViewHolder, position: Int) {
        holder.bindService(getServiceAt(position))
    }

    override fun onBindViewHolder(
        holder: ThirdLevelServiceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the row gets a full bind of both name and checkbox.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Any payload only refreshes the selection state
        payloads.forEach { _ ->
            holder.setSelectedState(getServiceAt(position).isSelected)
        }
    }

    private fun getServiceAt(position: Int): Service {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdLevelServiceViewHolder {
        val itemView = inflater.inflate(R.layout.item_third_level_service, parent, false)
        return ThirdLevelServiceViewHolder(
            itemView = itemView,
            onClickItemListener = onItemClickListener
        )
    }

    /**
     * Copies the references into this adapter's own list, so later adds or removals in the
     * caller's list are not seen here. Changes made to the Service objects themselves are seen.
     * Every row is then rebound.
     */
    fun setItems(items: List<Service>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

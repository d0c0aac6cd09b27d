/*
 * Keeps its own list of ServiceModel entries and shows each through ItemViewHolder. setItems
 * replaces the whole list, then redraws every row.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

class ServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds copies of the references passed to setItems, so later changes to the caller's list are
     * not shown until setItems runs again.
     */
    private val items = mutableListOf<ServiceModel>()

    fun setItems(data: List<ServiceModel>) {
        items.clear()
        items.addAll(data)
        // Full refresh with no diffing, so every visible row rebinds even if unchanged.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds ItemViewHolder, so this branch matches each holder.
        when (holder) {
            is ItemViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ItemViewHolder -> {
                holder.recycle()
            }
        }
    }
}

/*
 * Backs the work order list. It keeps its own list of models, creates every row as an
 * ItemViewHolder, and gives each bound row the single listener passed at construction. setItems
 * replaces the whole content at once.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel

class WorkOrdersAdapter(private var listener: ItemListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems copies into this list, so later changes to the caller's list do not reach the
     * adapter until setItems is called again.
     */
    private val items = mutableListOf<WorkOrderModel>()

    interface ItemListener {
        fun onWorkOrderClick(data: WorkOrderModel)
    }

    fun setItems(data: List<WorkOrderModel>) {
        items.clear()
        items.addAll(data)
        // A full refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever makes ItemViewHolder, so this check passes for every row as
        // written.
        if (holder is ItemViewHolder) {
            holder.bind(items[position], listener)
        }
    }
}

/*
 * Backs a RecyclerView of sub-services, one SubServiceItemViewHolder per SubServiceModel, and
 * passes checkbox changes to an ItemListener. The list is filled once through setItems. Only reset
 * empties it, so a caller replaces the data by calling reset and then setItems.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.item.sub_service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.SubServiceModel

class GlSubServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to each holder at bind time, so a listener set later reaches only the rows bound
     * after that.
     */
    private var listener: ItemListener? = null
    private val items = mutableListOf<SubServiceModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun reset() {
        listener = null
        items.clear()
        notifyDataSetChanged()
    }

    fun setItems(data: List<SubServiceModel>) {
        // Ignores new data while any items remain, so a second call without reset keeps the first
        // list.
        if (items.isNotEmpty()) return
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setItemListener(reference: ItemListener?) {
        listener = reference
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SubServiceItemViewHolder)?.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubServiceItemViewHolder.create(parent)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? SubServiceItemViewHolder)?.unbind()
    }

    interface ItemListener {
        fun onItemClick(data: SubServiceModel, position: Int)
    }
}

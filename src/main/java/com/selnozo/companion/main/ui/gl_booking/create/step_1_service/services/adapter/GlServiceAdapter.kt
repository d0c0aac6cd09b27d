/*
 * RecyclerView adapter that shows a list of ServiceModel with a single row type and passes each
 * row the ItemListener for clicks. setItems replaces the whole backing list, and getItems returns
 * a copy, so callers cannot change the adapter's list.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services.adapter.item.ServiceItemViewHolder
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

class GlServiceAdapter(
    private var itemListener: ItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ServiceModel>()
    fun getItems(): List<ServiceModel> = items.toList()

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<ServiceModel>) {
        items.clear()
        items.addAll(data)
        // There is no diffing, so every visible row is rebound after any replacement.
        notifyDataSetChanged()
    }

    /**
     * Every holder comes from onCreateViewHolder as a ServiceItemViewHolder, so the safe cast
     * always binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ServiceItemViewHolder)?.bind(items[position], itemListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ServiceItemViewHolder.create(parent)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Unbinds each row as it is recycled, before the row is bound to another item.
        super.onViewRecycled(holder)
        (holder as? ServiceItemViewHolder)?.unbind()
    }

    interface ItemListener {

        fun onItemClick(
            data: ServiceModel,
            position: Int
        )
    }
}

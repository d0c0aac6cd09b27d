/*
 * Shows the list of selected sub-services, one ServiceSelectedItemViewHolder per entry. Clicks
 * from each row go back through ItemListener.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.item.ServiceSelectedItemViewHolder
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.SubServiceModel

class GlServiceSelectedAdapter(
    private var itemListener: ItemListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this copy; replaceItems copies the caller's list into it, so later changes
     * to that list do not show here.
     */
    private val selectedServices = mutableListOf<SubServiceModel>()

    fun replaceItems(data: List<SubServiceModel>) {
        selectedServices.clear()
        selectedServices.addAll(data)
        // Redraws the whole list, because replaceItems does not track which rows changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = selectedServices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceSelectedItemViewHolder) {
            holder.bind(selectedServices[position], itemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceSelectedItemViewHolder.create(parent)
    }

    /**
     * Lets the row clear its nested image list before the view is reused for another service.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ServiceSelectedItemViewHolder) {
            holder.recycle()
        }
    }

    /**
     * Called when a row's delete button is clicked, with the service and its current adapter
     * position.
     */
    fun interface ItemListener {
        fun onItemClick(data: SubServiceModel, position: Int)
    }
}

/*
 * Feeds a list of services into a recycler view, with one ServiceViewHolder per row and a nested
 * list of sub-services inside each row. submitItems replaces the whole list and rebinds every row.
 * The Payload types let callers redraw only the selection, the expansion or a single sub-row of a
 * row that is already shown. The click lambdas are handed to each holder, which reports the row
 * position and, for sub-services, the sub-row position as well.
 */
package com.selnozo.companion.main.ui.booking.servicestep.adapter.service

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Service

class ServiceAdapter(
    private val onClickServiceListener: (Int) -> Unit,
    private val onClickServiceAddDetailListener: (Int) -> Unit,
    private val onClickSubServiceListener: (Int, Int) -> Unit,
    private val onClickSubServiceAddDetailListener: (Int, Int) -> Unit,
) : RecyclerView.Adapter<ServiceViewHolder>() {

    private val items: MutableList<Service> = mutableListOf()
    /**
     * Shared by the nested sub-service list of every holder, so sub-row views can be reused across
     * parent rows.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    sealed class Payload {
        object Expanded : Payload()
        object SelectedItem : Payload()
        // A null subItemPosition refreshes every sub-row of the service; a number refreshes only
        // that sub-row.
        class SelectedSubItem(val subItemPosition: Int?) : Payload()
    }

    private fun getService(position: Int): Service = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(getService(position))
    }

    override fun onBindViewHolder(
        holder: ServiceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, such as the one after submitItems.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Several payloads can be merged into one call, so each one is applied in turn against the
        // same service.
        payloads.forEach { payload ->
            val service = getService(position)
            when (payload) {
                is Payload.SelectedItem -> {
                    holder.setSelected(service.isSelected)
                    holder.bindDescription(service)
                    holder.updateSelectionState(service.isSelected, service.isCollapsed, isAnimate = false)
                }

                is Payload.SelectedSubItem -> {
                    holder.notifySubItemChanged(payload.subItemPosition)
                }

                is Payload.Expanded -> {
                    // The expansion change is not animated on its own; the only transition here is
                    // the one started by updateSelectionState.
                    holder.updateExpandedState(service.isCollapsed, isAnimate = false)
                    holder.bindDescription(service)
                    holder.updateSelectionState(service.isSelected, service.isCollapsed, isAnimate = true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_service, parent, false)
        return ServiceViewHolder(
            itemView = view,
            recyclerViewPool = recycledViewPool,
            onClickItemListener = onClickServiceListener,
            onClickAddDetailListener = onClickServiceAddDetailListener,
            onClickSubServiceListener = onClickSubServiceListener,
            onClickSubServiceAddDetailListener = onClickSubServiceAddDetailListener,
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<Service>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

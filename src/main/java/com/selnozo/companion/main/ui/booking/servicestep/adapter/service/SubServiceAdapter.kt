/*
 * Adapter for the nested sub-service list inside one service row, creating a SubServiceViewHolder
 * for each sub-service. submitItems sets both the items and a single-select flag that applies to
 * every row. A full bind draws the indicator, the state, the name and the description. Partial
 * updates arrive as ServiceAdapter.Payload.SelectedItem from
 * ServiceViewHolder.notifySubItemChanged.
 */
package com.selnozo.companion.main.ui.booking.servicestep.adapter.service

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Service

class SubServiceAdapter(
    private val onClickSubServiceListener: (Int) -> Unit,
    private val onClickSubServiceAddDetailListener: (Int) -> Unit,
) : RecyclerView.Adapter<SubServiceViewHolder>() {

    private val items: MutableList<Service> = mutableListOf()
    /**
     * True makes rows show a radio button instead of a checkbox; it changes only through
     * submitItems.
     */
    private var singleSelect: Boolean = false

    private fun getService(position: Int): Service = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: SubServiceViewHolder,
        position: Int,
    ) {
        holder.bind(items[position], singleSelect)
    }

    override fun onBindViewHolder(
        holder: SubServiceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Only SelectedItem payloads are handled; any other payload is skipped, and no full rebind
        // follows.
        payloads.forEach { payload ->
            if (payload is ServiceAdapter.Payload.SelectedItem) {
                val service = getService(position)
                // The add-detail button is updated with animation, and it is shown only when the
                // sub-service is selected and has sub-services of its own.
                holder.updateState(
                    service.isSelected,
                    service.subServices.orEmpty().isNotEmpty(),
                    singleSelect,
                    isAnimate = true,
                )
                holder.bindDescription(service.getSelectedNames())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubServiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sub_service, parent, false)
        return SubServiceViewHolder(
            view = view,
            onClickSubServiceListener = onClickSubServiceListener,
            onClickSubServiceAddDetailListener = onClickSubServiceAddDetailListener,
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<Service>, isSingleSelect: Boolean) {
        this.items.clear()
        this.items.addAll(items)
        // Set before notifyDataSetChanged, so the rebinds that follow use the new mode.
        singleSelect = isSingleSelect
        notifyDataSetChanged()
    }

}

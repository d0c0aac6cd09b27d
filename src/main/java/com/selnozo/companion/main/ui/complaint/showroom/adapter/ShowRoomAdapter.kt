/*
 * Shows a list of service centers and marks at most one as selected. Rows are diffed with
 * ServiceCenterItemCallback, and each row click passes the adapter position to the callback given
 * here. The selection is set from outside through setSelectedCenter, which rebinds rows with a
 * payload so only their selection markers change.
 */
package com.selnozo.companion.main.ui.complaint.showroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.main.ui.booking.locationstep.adapter.ServiceCenterItemCallback
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

class ShowRoomAdapter(
    private val onItemClickListener: (Int) -> Unit
) : ListAdapter<ServiceCenter, ShowroomViewHolder>(
    ServiceCenterItemCallback
) {

    /**
     * Compared with each item by equals; null means no row is selected.
     */
    private var selectedCenter: ServiceCenter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowroomViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_show_room_province, parent, false)
        return ShowroomViewHolder(itemView, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ShowroomViewHolder, position: Int) {
        val item = getItem(position)
        val isSelected = selectedCenter == item
        holder.bind(item, isSelected)
    }

    /**
     * Payloads other than SELECTED_CHANGED are ignored, so such a bind leaves the row unchanged.
     */
    override fun onBindViewHolder(holder: ShowroomViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload is Int && payload == SELECTED_CHANGED) {
                    val item = getItem(position)
                    holder.updateSelection(selectedCenter == item)
                }
            }
        }
    }

    fun setSelectedCenter(serviceCenter: ServiceCenter?) {
        selectedCenter = serviceCenter
        // The old selected position is not kept, so every row gets the payload; with 10 items, 10
        // partial binds run.
        notifyItemRangeChanged(0, itemCount, SELECTED_CHANGED)
    }

    companion object {
        // Partial-bind payload: only the selection state changed
        const val SELECTED_CHANGED = 14
    }
}

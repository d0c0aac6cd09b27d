/*
 * Shows service centers in a diffed list and marks at most one of them as selected. Full binds and
 * selection-only partial binds both read selectedCenter, which setSelectedCenter changes. Clicks
 * hand the row position straight to the caller's listener.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter

class GlShowRoomAdapter(
    private val onItemClickListener: (Int) -> Unit,
) : ListAdapter<GlServiceCenter, GlShowroomViewHolder>(
    GlServiceCenterItemCallback
) {
    private var selectedCenter: GlServiceCenter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlShowroomViewHolder {
        return GlShowroomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_show_room_province_gl, parent, false),
            onItemClickListener
        )
    }

    override fun onBindViewHolder(holder: GlShowroomViewHolder, position: Int) {
        val item = getItem(position)
        // Selection matches by equality, not by id, so a center with the same id but changed
        // fields in a new list is not shown as selected.
        val isSelected = selectedCenter == item
        holder.bind(item, isSelected)
    }

    override fun onBindViewHolder(
        holder: GlShowroomViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the selection payload is handled; any other payload leaves the row as it is.
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_UPDATE_SELECTION -> {
                        val item = getItem(position)
                        val isSelected = selectedCenter == item
                        holder.updateSelection(isSelected)
                    }
                }
            }
        }
    }

    fun setSelectedCenter(serviceCenter: GlServiceCenter?) {
        selectedCenter = serviceCenter
        // Every row gets the payload, so the previously selected row and the newly selected row
        // both update without a full rebind.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_SELECTION)
    }

    companion object {
        // Payload that only refreshes the selection state of the items
        private const val PAYLOAD_UPDATE_SELECTION = 14
    }

}

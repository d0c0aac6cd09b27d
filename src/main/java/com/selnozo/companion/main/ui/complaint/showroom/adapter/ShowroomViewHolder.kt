/*
 * Holds one service center row. It shows the phone and service code and toggles two selection
 * markers. Clicks report the row's current adapter position to the listener.
 */
package com.selnozo.companion.main.ui.complaint.showroom.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.databinding.ItemShowRoomProvinceBinding
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

class ShowroomViewHolder(itemView: View, private val onItemClickListener: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: ItemShowRoomProvinceBinding = ItemShowRoomProvinceBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            // The position is read at click time, not bind time. It can be NO_POSITION while the
            // row is being removed, and it is passed on as is.
            onItemClickListener(bindingAdapterPosition)
        }
    }

    fun bind(item: ServiceCenter, isSelected: Boolean) {
        binding.tvTitle.text = item.phone
        binding.tvAddress.text = item.serviceCode
        // Full binds and payload binds share this step, so the markers are always set the same
        // way.
        updateSelection(isSelected)
    }

    fun updateSelection(isSelected: Boolean) {
        // GONE, not INVISIBLE, so unselected rows reserve no space for the markers.
        binding.viewSelectedStart.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.viewSelectedOver.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}

/*
 * Binds one service center row: title, address text, distance and two selection markers. bind sets
 * every view, including visibility, so a recycled holder keeps nothing from its last item.
 * updateSelection also serves on its own for selection-only refreshes.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.ItemShowRoomProvinceGlBinding
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter

class GlShowroomViewHolder(
    itemView: View,
    onItemClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemShowRoomProvinceGlBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            // The position is read at click time, so it follows moves, and it is NO_POSITION when
            // the holder is no longer tied to an adapter item.
            onItemClickListener.invoke(bindingAdapterPosition)
        }
    }

    private fun bindAddress(address: String?) {
        binding.tvAddress.text = address
    }

    private fun bindDistance(distance: String?) {
        // Null or empty text hides the distance view instead of leaving a blank one, and any other
        // value makes it visible again.
        if (distance.isNullOrEmpty()) {
            binding.tvDistance.gone()
        } else {
            binding.tvDistance.text = distance
            binding.tvDistance.show()
        }
    }

    private fun bindTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun bind(item: GlServiceCenter, isSelected: Boolean) {
        bindTitle(item.name)
        bindAddress(item.distanceText)
        updateSelection(isSelected)
        bindDistance(item.formatDistance(itemView.context))
    }

    fun updateSelection(selected: Boolean) {
        // Both markers always share one visibility, either VISIBLE or GONE.
        binding.viewSelectedStart.visibility = if (selected) View.VISIBLE else View.GONE
        binding.viewSelectedOver.visibility = if (selected) View.VISIBLE else View.GONE
    }

}

/*
 * Inflates and fills one ride-share row. It shows the item title and marks the select icon when
 * the row's adapter position equals the adapter's selected index. Taps are forwarded to the
 * adapter's listener with the data and the position at the moment of the click.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.ride_share.RideShareItemModel
import com.selnozo.companion.services.databinding.ItemGlRideshareBinding

class RideShareViewHolder(private val binding: ItemGlRideshareBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflate =
                ItemGlRideshareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RideShareViewHolder(inflate)
        }
    }

    private fun handleClick(itemListener: GlRideShareAdapter.ItemListener?, data: RideShareItemModel) {
        // The position is read when the tap happens rather than when the row is bound, so it
        // reflects any moves since the last bind.
        itemListener?.onItemClick(data, this.bindingAdapterPosition)
    }

    fun bind(data: RideShareItemModel, selectedPosition: Int, itemListener: GlRideShareAdapter.ItemListener?) {
        binding.nameText.text = data.title
        binding.selectImage.isSelected = this.bindingAdapterPosition == selectedPosition

        // The click listener is replaced on every bind so a recycled row reports its current item
        // rather than an earlier one.
        binding.root.setOnClickListener { handleClick(itemListener, data) }
    }
}

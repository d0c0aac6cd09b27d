/*
 * Holds one vehicle row. bind sets the selected state, image and title together, while the
 * adapter's payload path calls setSelection alone. A tap reports the holder's adapter position,
 * read at the moment of the click.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnozo.companion.services.databinding.ItemVehicleTestDrvieBinding
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle

class VehicleViewHolder(
    itemView: View,
    onClickItemListener: (Int) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemVehicleTestDrvieBinding = ItemVehicleTestDrvieBinding.bind(itemView)

    init {
        // The position is read when the row is tapped, not when it is bound, so it follows any
        // moves after binding.
        binding.root.setOnClickListener { onClickItemListener(bindingAdapterPosition) }
    }

    fun bind(testDriveVehicle: TestDriveVehicle, isSelected: Boolean) {
        setSelection(isSelected)
        loadImage(testDriveVehicle.imageUrl)
        setTitle(testDriveVehicle.name)
    }

    fun setSelection(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    fun loadImage(imageUrl: String?) {
        // Glide is tied to the image view, and a null url is passed straight to load.
        Glide.with(binding.imvModel)
            .load(imageUrl)
            .into(binding.imvModel)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }
}

/*
 * Draws one method row, marks its radio view as selected when its position equals the adapter's
 * selected index, and forwards row taps to the listener.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method.ATMethodItemModel
import com.selnozo.companion.services.databinding.ItemGlAlternativeTransportationMethodBinding

class ATMethodViewHolder(
    private val binding: ItemGlAlternativeTransportationMethodBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: ATMethodItemModel, selectedPos: Int, listener: ATMethodAdapter.ItemListener?
    ) {
        binding.tvName.text = data.title
        binding.tvDescription.text = data.description
        binding.rbSelect.isSelected = bindingAdapterPosition == selectedPos
        binding.root.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound, so a row that
            // moved since binding reports where it is now.
            listener?.onItemClick(data, bindingAdapterPosition)
        }
    }

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            return ATMethodViewHolder(
                ItemGlAlternativeTransportationMethodBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}

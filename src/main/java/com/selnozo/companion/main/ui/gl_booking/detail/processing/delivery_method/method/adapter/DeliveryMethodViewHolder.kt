/*
 * Binds one delivery method row in a RecyclerView: it shows the method's title, marks the
 * selection indicator when this row's adapter position equals the selected position passed in, and
 * reports taps to the listener. Rows are built only through create, which inflates the row layout.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.MethodItemModel
import com.selnozo.companion.services.databinding.ItemGlDeliveryMethodBinding

class DeliveryMethodViewHolder(private val binding: ItemGlDeliveryMethodBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(data: MethodItemModel, selectedPos:Int, listener: GlDeliveryMethodAdapter.ItemListener?) {
        binding.nameText.text = data.title
        // Selection is worked out at bind time from bindingAdapterPosition, so a row's indicator
        // only changes when the adapter rebinds it.
        binding.selectionIndicator.isSelected = bindingAdapterPosition == selectedPos
        binding.root.setOnClickListener{
            // The position is read when the tap happens, not when the row is bound, so it follows
            // later moves; if the holder has no adapter position by then, RecyclerView.NO_POSITION
            // is passed. A tap does not change the selection itself.
            listener?.onItemClick(data, bindingAdapterPosition)
        }
    }

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding =
                ItemGlDeliveryMethodBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return DeliveryMethodViewHolder(binding)
        }
    }
}

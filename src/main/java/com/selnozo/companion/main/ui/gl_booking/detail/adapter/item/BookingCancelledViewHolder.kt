/*
 * Inflates the cancelled-step row layout and wraps its binding in a view holder. bind takes the
 * step model but writes nothing to the views, so the row shows only what the layout itself holds.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessAdapterModel
import com.selnozo.companion.services.databinding.ItemGlServiceDetailStepCancelledBinding

class BookingCancelledViewHolder(
    private val binding: ItemGlServiceDetailStepCancelledBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: StepProcessAdapterModel
    ) {
    }

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlServiceDetailStepCancelledBinding.inflate(inflater, parent, false)
            return BookingCancelledViewHolder(binding)
        }
    }
}

/*
 * Fills one confirmed-service row: bind sets the title from the Service's name and the description
 * from its joinNames result.
 */
package com.selnozo.companion.main.ui.booking.confirmstep.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.databinding.ItemConfirmedServiceBinding
import com.selnozo.companion.serviceskit.domain.model.Service

class ConfirmedServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused by every bind call as the row is recycled.
     */
    private val binding = ItemConfirmedServiceBinding.bind(itemView)

    fun bind(model: Service) {
        binding.apply {
            bindName(model)
            bindDescription(model)
        }
    }

    private fun ItemConfirmedServiceBinding.bindName(model: Service) {
        tvTitle.text = model.name
    }

    private fun ItemConfirmedServiceBinding.bindDescription(model: Service) {
        val text = model.joinNames()
        tvDescription.text = text
        // GONE rather than INVISIBLE, so an empty description takes no space in the row.
        tvDescription.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}

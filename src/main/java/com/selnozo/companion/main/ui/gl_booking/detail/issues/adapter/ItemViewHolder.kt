/*
 * Inflates one service row and fills it with the service name and, only when non-empty, its
 * selected summary.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.ItemGlServiceVehicleIssuesBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

class ItemViewHolder(private val binding: ItemGlServiceVehicleIssuesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemGlServiceVehicleIssuesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItemViewHolder(binding)
        }
    }

    fun bind(data: ServiceModel) {
        binding.textTitle.text = data.serviceName
        binding.textDescription.apply {
            // An empty summary hides the description view instead of leaving blank space; the text
            // is assigned in both cases.
            if (data.getSelectedSummary().isEmpty()) {
                gone()
            } else {
                show()
            }
            text = data.getSelectedSummary()
        }
    }

    /**
     * Called by ServiceAdapter.onViewRecycled; the body is empty, so recycling releases nothing.
     */
    fun recycle() {

    }
}

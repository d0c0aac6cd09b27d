/*
 * Binds one confirmed service row, with the service name as the title and its selected-options
 * summary as the description line.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation.service

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.ItemGlServiceInConfirmationBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

class ServiceConfirmationItemViewHolder(
    private val binding: ItemGlServiceInConfirmationBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ServiceModel) {
        binding.apply {
            textTitle.text = data.serviceName
            textDescription.apply {
                // The description is hidden for special services and whenever the summary is
                // empty, so those rows show only the title. The text is still assigned on every
                // bind, so a recycled row never shows a previous service's summary once it becomes
                // visible.
                if (data.isSpecialService() || data.getSelectedSummary().isEmpty()) gone() else show()
                text = data.getSelectedSummary()
            }

        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlServiceInConfirmationBinding.inflate(inflater, parent, false)
            return ServiceConfirmationItemViewHolder(binding)
        }
    }

}

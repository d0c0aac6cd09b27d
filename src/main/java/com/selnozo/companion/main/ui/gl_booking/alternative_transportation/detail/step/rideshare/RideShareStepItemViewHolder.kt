/*
 * Draws one ride-share step as a status icon, a title, an optional description, an optional copy
 * icon and a connector line. Status picks one of two title views and sets the icon and opacity.
 * Upcoming and Passed steps are dimmed to 0.6 and the active step is drawn at full opacity.
 * Holders are recycled, so bind must set or reset every view that a step might change.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.rideshare

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.ATStepModel
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.ATStepStatus
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlRideshareStepBinding

class RideShareStepItemViewHolder(private val binding: ItemGlRideshareStepBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the title view for the step's state, hides the other one and returns the shown one. It
     * is called by both bind and applyStepStyle and returns the same view each time.
     */
    private fun selectTitleView(binding: ItemGlRideshareStepBinding, data: ATStepModel): TextView {
        return if (data.status == ATStepStatus.Active) {
            binding.textTitleActive.also {
                it.show()
                binding.textTitleNotActive.gone()
            }
        } else {
            binding.textTitleNotActive.also {
                it.show()
                binding.textTitleActive.gone()
            }
        }
    }

    /**
     * Upcoming and Passed differ only in their icon; both get the same 0.6 opacity.
     */
    private fun applyStepStyle(binding: ItemGlRideshareStepBinding, data: ATStepModel) {
        when (data.status) {
            ATStepStatus.Upcoming -> {
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_idle)
                selectTitleView(binding, data).alpha = 0.6f
                binding.textDescription.alpha = 0.6f
                binding.viewLine.alpha = 0.6f
            }

            ATStepStatus.Active -> {
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_on_going)
                selectTitleView(binding, data).alpha = 1.0f
                binding.textDescription.alpha = 1.0f
                binding.viewLine.alpha = 1.0f
            }

            ATStepStatus.Passed -> {
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_completed)
                selectTitleView(binding, data).alpha = 0.6f
                binding.textDescription.alpha = 0.6f
                binding.viewLine.alpha = 0.6f
            }
        }
    }

    fun bind(data: ATStepModel, isLast: Boolean) {
        selectTitleView(binding, data).text = data.title

        val descriptionText = binding.textDescription
        if (data.description.isNullOrEmpty()) {
            descriptionText.gone()
        } else {
            descriptionText.show()
            descriptionText.text = data.description
        }

        // Clears the listener a recycled holder may carry from an earlier action row, so tapping a
        // plain description does nothing.
        descriptionText.setOnClickListener(null)
        val descriptionAction = binding.imageCopy
        if (data.actionTitle.isNullOrEmpty()) {
            descriptionAction.gone()
        } else {
            descriptionAction.show()
            // Only the first action is used. A null or empty list shows the icon without any tap
            // handler.
            data.actions?.let { actions ->
                if (actions.isNotEmpty()) {
                    descriptionAction.setDebouncedClickListener { actions[0].invoke() }
                    // Tapping the description goes through the copy icon's click, so both share
                    // the same debounced handler.
                    descriptionText.setOnClickListener {
                        descriptionAction.performClick()
                    }
                }
            }
        }

        applyStepStyle(binding, data)

        with(binding.viewLine) {
            // Hidden on the final row so the line does not run past the last step.
            if (isLast) gone() else show()
        }
    }

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return RideShareStepItemViewHolder(
                ItemGlRideshareStepBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }
}

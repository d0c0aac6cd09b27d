/*
 * Shows one timeline step row and styles its icon, alpha and connector line by the step's status.
 * bind fills the title, description and action button from the ATStepModel, hiding the description
 * and the button when their text is null or empty. It then calls applyStatusStyle. Both bind and
 * applyStatusStyle choose the title view through pickTitleView, so the view that receives the text
 * is the same one that gets styled.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.loaner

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
import com.selnozo.companion.services.databinding.ItemGlLoanerStepBinding

class LoanerStepItemViewHolder(
    private val binding: ItemGlLoanerStepBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return LoanerStepItemViewHolder(
                ItemGlLoanerStepBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * isLast comes from the adapter and decides whether viewLine is drawn.
     */
    fun bind(data: ATStepModel, isLast: Boolean) {
        val textTitle = binding.pickTitleView(data)
        textTitle.text = data.title

        binding.textDescription.run {
            if (!data.description.isNullOrEmpty()) {
                show()
                text = data.description
            } else {
                gone()
            }
        }

        binding.buttonAction.run {
            if (!data.actionTitle.isNullOrEmpty()) {
                show()
                text = data.actionTitle
                // The click listener is set only when actions is non-empty, and a click runs only
                // the first callback in the list.
                if (!data.actions.isNullOrEmpty()) {
                    setDebouncedClickListener {
                        data.actions[0]()
                    }
                }
            } else {
                gone()
            }
        }

        binding.applyStatusStyle(data)

        binding.viewLine.run {
            if (isLast) {
                gone()
            } else {
                show()
            }
        }
    }

    /**
     * After this call exactly one title view is visible: the active one for Active, and the other
     * one for Upcoming and Passed.
     */
    private fun ItemGlLoanerStepBinding.pickTitleView(data: ATStepModel): TextView {
        if (data.status == ATStepStatus.Active) {
            textTitleActive.show()
            textTitleNotActive.gone()
            return textTitleActive
        } else {
            textTitleActive.gone()
            textTitleNotActive.show()
            return textTitleNotActive
        }
    }

    /**
     * Upcoming and Passed both dim the title, description and line to 0.6 alpha and differ only in
     * their icon. Active uses full alpha.
     */
    private fun ItemGlLoanerStepBinding.applyStatusStyle(data: ATStepModel) {
        val titleView = pickTitleView(data)
        val descriptionView = textDescription

        when (data.status) {
            ATStepStatus.Upcoming -> {
                iconState.setImageResource(R.drawable.ic_appointment_tracking_idle)
                titleView.alpha = 0.6f
                descriptionView.alpha = 0.6f
                viewLine.alpha = 0.6f
            }
            ATStepStatus.Active -> {
                iconState.setImageResource(R.drawable.ic_appointment_tracking_on_going)
                titleView.alpha = 1f
                descriptionView.alpha = 1f
                viewLine.alpha = 1f
            }
            ATStepStatus.Passed -> {
                iconState.setImageResource(R.drawable.ic_appointment_tracking_completed)
                titleView.alpha = 0.6f
                descriptionView.alpha = 0.6f
                viewLine.alpha = 0.6f
            }
        }
    }
}

/*
 * Binds a generic step row whose look depends on StepProcessStatus. bind fills the title, the
 * optional description and the optional action link, then calls applyStatusStyle to set the state
 * icon and opacity. Both paths call selectTitleView, which picks one of two title TextViews, shows
 * it and hides the other. Active, PassedActive and Failed use the active title at full opacity.
 * Upcoming and Passed use the inactive title at 60 percent. Each optional view is reset on every
 * bind so that recycled holders do not keep state from earlier rows.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessAdapterModel
import com.selnozo.companion.main.ui.gl_booking.detail.adapter.StepProcessStatus
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlServiceDetailStepNormalBinding

class StatusNormalItemViewHolder(
    private val binding: ItemGlServiceDetailStepNormalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: StepProcessAdapterModel,
        isLast: Boolean
    ) {
        binding.apply {
            // selectTitleView switches visibility as a side effect and returns the view that
            // should get the text.
            selectTitleView(this, data).text = data.title
            val description = data.description
            if (!description.isNullOrEmpty()) {
                descriptionText.show()
                descriptionText.text = data.description
            } else {
                descriptionText.gone()
            }
            val actionTitle = data.actionTitle
            if (!actionTitle.isNullOrEmpty()) {
                actionText.show()
                actionText.text = data.actionTitle

                val actions = data.actions
                // With a title but no actions, the listener is cleared so a recycled link cannot
                // run an earlier row's action; only index 0 is ever used here.
                if (!actions.isNullOrEmpty()) {
                    actionText.setDebouncedClickListener {
                        data.actions!![0].invoke()
                    }
                } else {
                    actionText.setOnClickListener(null)
                }
            } else {
                actionText.gone()
            }

            // Styling runs after the text is set. It changes only the icon and alpha, not the
            // content.
            applyStatusStyle(this, data)

            if (isLast) {
                dividerView.gone()
            } else {
                dividerView.show()
            }
        }
    }

    private fun selectTitleView(
        binding: ItemGlServiceDetailStepNormalBinding,
        data: StepProcessAdapterModel
    ): TextView {
        val titleView: TextView
        // These three statuses share the active title view; every other status, including values
        // that applyStatusStyle does not handle, gets the inactive one.
        if (data.status == StepProcessStatus.Active || data.status == StepProcessStatus.PassedActive || data.status == StepProcessStatus.Failed) {
            titleView = binding.textTitleActive
            titleView.show()
            binding.textTitleNotActive.gone()
        } else {
            titleView = binding.textTitleNotActive
            titleView.show()
            binding.textTitleActive.gone()
        }
        return titleView
    }

    private fun applyStatusStyle(
        binding: ItemGlServiceDetailStepNormalBinding,
        data: StepProcessAdapterModel
    ) {
        // A status outside the five listed cases leaves the icon and all alphas as the previous
        // bind on this holder set them.
        when (data.status) {
            StepProcessStatus.Upcoming -> {
                // không active
                // Icon xám
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_idle)
                // Alpha 60%
                selectTitleView(binding, data).alpha = 0.60f
                binding.descriptionText.alpha = 0.60f
                binding.dividerView.alpha = 0.60f
            }

            StepProcessStatus.Active -> {
                // active
                // Icon colored
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_on_going)
                // Alpha 100%
                selectTitleView(binding, data).alpha = 1f
                binding.descriptionText.alpha = 1f
                binding.dividerView.alpha = 1f
            }

            StepProcessStatus.Passed -> {
                // Không active
                // Đã có tick xanh
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_completed)
                // Alpha 60%
                selectTitleView(binding, data).alpha = 0.60f
                binding.descriptionText.alpha = 0.60f
                binding.dividerView.alpha = 0.60f
            }

            // PassedActive shares the completed icon with Passed but keeps full opacity, so only
            // the alpha tells the two apart.
            StepProcessStatus.PassedActive -> {
                // Active
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_completed)
                // Alpha 100%
                selectTitleView(binding, data).alpha = 1f
                binding.descriptionText.alpha = 1f
                binding.dividerView.alpha = 1f
            }

            StepProcessStatus.Failed -> {
                // Status failed
                binding.iconState.setImageResource(R.drawable.ic_appointment_tracking_failed)
                // Alpha 100%
                selectTitleView(binding, data).alpha = 1f
                binding.descriptionText.alpha = 1f
                binding.dividerView.alpha = 1f
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * Only the layout is inflated here; all per-row content is applied later in bind.
         */
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemGlServiceDetailStepNormalBinding.inflate(inflater, parent, false)
            return StatusNormalItemViewHolder(binding)
        }
    }
}

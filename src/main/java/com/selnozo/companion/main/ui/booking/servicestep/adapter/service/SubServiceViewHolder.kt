/*
 * Binds one sub-service row: a radio button or a checkbox, its name, the names of its selected
 * children and an add-detail button. bind runs every step. SubServiceAdapter also calls
 * updateState and bindDescription on their own for payload updates. Clicks report
 * bindingAdapterPosition as it reads when the click happens.
 */
package com.selnozo.companion.main.ui.booking.servicestep.adapter.service

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.services.databinding.ItemSubServiceBinding
import com.selnozo.companion.serviceskit.domain.model.Service

class SubServiceViewHolder(
    view: View,
    onClickSubServiceListener: (Int) -> Unit,
    onClickSubServiceAddDetailListener: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemSubServiceBinding = ItemSubServiceBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            onClickSubServiceListener(bindingAdapterPosition)
        }
        binding.cbSelected.setOnClickListener {
            onClickSubServiceListener(bindingAdapterPosition)
        }

        binding.tvAddDetail.apply {
            expandTouchArea(0f, 8f, 0f, 8f)
            setOnClickListener {
                onClickSubServiceAddDetailListener(bindingAdapterPosition)
            }
        }
    }

    fun bind(subServices: Service, isSingleSelection: Boolean) {
        // Only bind sets which indicator is visible; payload updates keep the one chosen here.
        updateSelectionIndicator(isSingleSelection)
        updateState(
            subServices.isSelected,
            subServices.subServices.orEmpty().isNotEmpty(),
            isSingleSelection
        )
        bindServiceName(subServices.name)
        bindDescription(subServices.getSelectedNames())
    }

    fun bindDescription(description: String?) {
        // Null or empty text hides the description instead of leaving an empty line.
        if (description.isNullOrEmpty()) {
            binding.tvDescription.gone()
        } else {
            binding.tvDescription.show()
            binding.tvDescription.text = description
        }
    }

    private fun bindServiceName(serviceName: String?) {
        binding.tvTitle.text = serviceName
    }

    fun updateState(
        isSelected: Boolean,
        hasChild: Boolean,
        isSingleSelection: Boolean,
        isAnimate: Boolean = false,
    ) {
        // Only the control that matches the mode is updated; the hidden control keeps its old
        // checked value.
        if (isSingleSelection) {
            binding.rbSelected.isChecked = isSelected
        } else {
            binding.cbSelected.isChecked = isSelected
        }

        // The transition is limited to layoutAddDetail and starts just before the button's
        // visibility changes.
        if (isAnimate) {
            TransitionManager.beginDelayedTransition(
                binding.layoutAddDetail,
                MotionManager.createAutoTransition(200L)
            )
        }

        // The button is shown only for a selected sub-service that has children. A selected
        // sub-service with two children shows it; one with no children, or one that is not
        // selected, hides it.
        binding.tvAddDetail.isVisible = isSelected && hasChild
    }

    private fun updateSelectionIndicator(isSingleSelection: Boolean) {
        if (isSingleSelection) {
            binding.rbSelected.isVisible = true
            binding.cbSelected.isVisible = false
        } else {
            binding.rbSelected.isVisible = false
            binding.cbSelected.isVisible = true
        }
    }

}

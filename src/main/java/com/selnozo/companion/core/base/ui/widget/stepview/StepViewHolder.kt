/*
 * Draws one step row. bindItem sets the row width, number, title and connector-line visibility,
 * then applyState colours the row as pending, current or finished. The adapter calls bindItem on a
 * full bind and applyState alone for state-only updates. Both methods return early unless the
 * binding is an ItemStepBinding.
 */
package com.selnozo.companion.core.base.ui.widget.stepview

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.databinding.ItemStepBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show

class StepViewHolder(viewBinding: ViewBinding) : BaseViewHolder<StepObject>(viewBinding.root) {

    private val binding: ViewBinding = viewBinding
    private val context: Context? = itemView.context
    /**
     * Both fonts are loaded once per holder, so a state change only swaps typefaces.
     */
    private val regularTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_regular)
    private val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.mulish_bold)

    override fun bindItem(step: StepObject) {
        if (binding !is ItemStepBinding) return
        // A width of -1 keeps the layout's own width; any other value replaces the layout params
        // with that width and a wrapped height.
        if (step.holderWidth != -1) {
            itemView.layoutParams = ViewGroup.LayoutParams(step.holderWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.tvNumberStep.text = step.stepNumber.toString()
        binding.tvStepTitle.setLocalize(step.stepTitleResId)
        binding.tvNumberStep.show()
        applyState(step.state)
        // Both lines are shown first because holders are recycled, so a holder that was first or
        // last does not keep a hidden line at another position.
        binding.viewLineStart.show()
        binding.viewLineEnd.show()
        if (bindingAdapterPosition == 0) {
            binding.viewLineStart.gone()
        }
        // The last row hides its trailing line; with four items that is position 3, and a single
        // item hides both lines.
        if (bindingAdapter != null && bindingAdapterPosition == (bindingAdapter?.itemCount?.minus(1))) {
            binding.viewLineEnd.gone()
        }
    }

    fun applyState(state: Int) {
        if (binding !is ItemStepBinding) return
        // The number is shown first because state 2 hides it and a recycled holder can move from
        // finished to another state.
        binding.tvNumberStep.show()
        // With no context, nothing but the number's visibility changes.
        val context = this.context ?: return
        // A state other than 0, 1 or 2 changes nothing beyond showing the number.
        when (state) {
            0 -> {
                binding.tvStepTitle.setTextColor(context.getColor(R.color.white_op_60))
                binding.tvStepTitle.typeface = regularTypeface
                binding.tvNumberStep.setTextColor(context.getColor(R.color.white_op_60))
                binding.viewLineStart.setBackgroundColor(context.getColor(R.color.white_op_20))
                binding.viewLineEnd.setBackgroundColor(context.getColor(R.color.white_op_20))
                binding.imgStep.setBackgroundResource(R.drawable.ic_step_default)
            }
            1 -> {
                binding.tvStepTitle.setTextColor(context.getColor(R.color.white))
                binding.tvNumberStep.setTextColor(context.getColor(R.color.colorTextBlue))
                binding.tvStepTitle.typeface = boldTypeface
                // For the current step the line before it is white and the line after it is faded,
                // so the connector is bright up to the current step.
                binding.viewLineStart.setBackgroundColor(context.getColor(R.color.white))
                binding.viewLineEnd.setBackgroundColor(context.getColor(R.color.white_op_20))
                binding.imgStep.setBackgroundResource(R.drawable.ic_step_in_current)
            }
            2 -> {
                binding.tvStepTitle.setTextColor(context.getColor(R.color.white_op_60))
                binding.tvStepTitle.typeface = regularTypeface
                binding.tvNumberStep.gone()
                binding.viewLineStart.setBackgroundColor(context.getColor(R.color.white))
                binding.viewLineEnd.setBackgroundColor(context.getColor(R.color.white))
                binding.imgStep.setBackgroundResource(R.drawable.ic_step_complete)
            }
        }
    }
}

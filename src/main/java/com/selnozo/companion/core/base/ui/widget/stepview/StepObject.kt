/*
 * A mutable item for the step list whose equality covers all four fields; its DiffUtil callback
 * matches items by step number and compares contents with that equality, so a step with a changed
 * state or width counts as the same row with new content.
 */
package com.selnozo.companion.core.base.ui.widget.stepview

import androidx.recyclerview.widget.DiffUtil

/**
 * The state field is 0 for a pending step, 1 for the current one and 2 for a finished one, as
 * StepViewHolder.applyState draws them; a holderWidth of -1 means no width has been set.
 */
class StepObject(
    var stepNumber: Int,
    var stepTitleResId: Int,
    var state: Int = 0,
    var holderWidth: Int = -1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepObject) return false

        if (stepNumber != other.stepNumber) return false
        if (stepTitleResId != other.stepTitleResId) return false
        if (state != other.state) return false
        return holderWidth == other.holderWidth
    }

    override fun hashCode(): Int {
        var result = stepNumber.hashCode()
        result = 31 * result + stepTitleResId.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + holderWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "StepObject(stepNumber=$stepNumber, stepTitleResId=$stepTitleResId, state=$state, holderWidth=$holderWidth)"
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<StepObject>() {
            override fun areItemsTheSame(oldItem: StepObject, newItem: StepObject): Boolean {
                // Identity is the step number alone, so a change of state or width is an update of
                // the same row, not a removal and insertion.
                return oldItem.stepNumber == newItem.stepNumber
            }

            override fun areContentsTheSame(oldItem: StepObject, newItem: StepObject): Boolean {
                return oldItem == newItem
            }
        }
    }
}

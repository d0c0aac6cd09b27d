/*
 * Bottom sheet with a status line and one button that reports a ComeToMe request. The init block
 * hooks the button to the action callback right after the base class inflates the binding. The
 * host then sets the shown text and the button's enabled state through updateState.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetView
import com.selnozo.companion.main.databinding.ViewSummonActionInternalBinding

class SummonActionBottomSheetView(
    context: Context,
    attrs: AttributeSet?,
) : BaseBottomSheetView<ViewSummonActionInternalBinding>(
    context,
    attrs,
    ViewSummonActionInternalBinding::inflate
) {
    var action: ((SummonAction) -> Unit)? = null

    init {
        binding?.apply {
            actionButton.setOnClickListener {
                action?.invoke(SummonAction.ComeToMe)
            }
        }
    }

    override fun collapse() {
        behavior.peekHeight = 0
        super.collapse()
    }

    override fun onExpanded() {
        behavior.isHideable = false
    }

    // region View reference
    override val view: View get() = this
    // endregion

    fun updateState(messageStatus:String? = null,messageAction:String? = null,enable :Boolean? = null){

        // Any argument left null keeps its current value, so status text, button label and enabled
        // state can change independently; updateState(enable = false) only disables the button.
        messageStatus?.let {
            binding?.apply {
                statusText.text = it
            }
        }

        messageAction?.let {
            binding?.apply {
                actionButton.text = it
            }
        }

        enable?.let {
            binding?.apply {
                actionButton.isEnabled = it
            }
        }

    }

}

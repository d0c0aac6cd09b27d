/*
 * Shows a dismissible dialog with a two-paragraph message, a close icon, a close button and a Yes
 * button. onViewCreated builds the message first, then wires the buttons. Yes closes the dialog
 * and then runs the optional onYesAction callback.
 */
package com.selnozo.companion.settings.ui.accountsetting

import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.extensions.applyTouchDelegate
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.settings.R
import com.selnozo.settings.databinding.DialogFragmentReferralFirstTimeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralFirstTimeDialogFragment :
    Hilt_ReferralFirstTimeDialogFragment<DialogFragmentReferralFirstTimeBinding>(DialogFragmentReferralFirstTimeBinding::inflate) {

    /**
     * Optional callback run when Yes is tapped. While it is null, Yes only dismisses the dialog.
     */
    private var onYesAction: (() -> Unit)? = null

    private fun setupButtons() {
        with(binding) {
            imbClose.applyTouchDelegate()
            imbClose.setOnClickListener {
                dismiss()
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            btnYes.setDebouncedClickListener {
                // Dismissal is requested before the callback runs, so the dialog is already
                // closing when onYesAction executes.
                dismiss()
                onYesAction?.invoke()
            }
        }
    }

    private fun setupDescription() {
        // Tapping outside the dialog cancels it, in the same way as the close controls.
        dialog?.setCanceledOnTouchOutside(true)
        // The message is two strings separated by a blank line.
        val content = StringBuilder()
            .append(getString(R.string.CA20101_our_goal_is))
            .append("\n\n")
            .append(getString(R.string.CA20101_as_a_vehicle))
        binding.tvMessage.text = content.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
        setupButtons()
    }

    companion object {
    }
}

/*
 * Shows a cancelable confirmation dialog with a checkbox and reports the checkbox state to a
 * caller-supplied callback. `showDialog` stores the callback on a new instance and then shows it.
 * Tapping the `viewCb` area flips the checkbox. OK passes the current checked state to the
 * callback and then dismisses; Cancel only dismisses. The callback lives only in a field, so on a
 * recreated instance OK just closes the dialog.
 */
package com.selnozo.companion.redeempopup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.promotion.databinding.FragmentRedeemConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemConfirmDialogFragment : Hilt_RedeemConfirmDialogFragment<FragmentRedeemConfirmDialogBinding>(FragmentRedeemConfirmDialogBinding::inflate) {
    /**
     * This is not saved in arguments or instance state, so a system-recreated fragment has it
     * uninitialized.
     */
    private lateinit var onConfirmCallBack: (Boolean) -> Unit

    private fun makeCancelable() {
        setCancelable(true)
    }

    private fun isCheckboxChecked() = binding.checkBox.isChecked

    private fun setupListeners() {
        binding.viewCb
            .setOnClickListener { onCheckboxToggleClick(it) }
        binding.btnCancel
            .setOnClickListener { onCancelClick(it) }
        binding.btnOk
            .setDebouncedClickListener { onOkClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeCancelable()
        setupListeners()
    }

    private fun onCheckboxToggleClick(view: View){
        // Flips the current state, so an unchecked box becomes checked and vice versa.
        binding.checkBox.isChecked = isCheckboxChecked().not()
    }

    private fun onCancelClick(view: View){
        dismiss()
    }

    private fun onOkClick(view: View){
        // The guard avoids the `UninitializedPropertyAccessException` that reading an unset
        // `lateinit` property would throw.
        if (::onConfirmCallBack.isInitialized) onConfirmCallBack(isCheckboxChecked())
        // Allows the dismissal to be committed even after the host's state has been saved, where
        // plain `dismiss` would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        fun showDialog(fm: FragmentManager, onConfirmCallBack: (Boolean) -> Unit): RedeemConfirmDialogFragment{
            return RedeemConfirmDialogFragment().apply {
                // Assigned before `show`, so the callback is already set once the dialog's buttons
                // can be pressed.
                this.onConfirmCallBack = onConfirmCallBack
                show(fm, "RedeemConfirmDialogFragment")
            }
        }
    }
}

/*
 * Shows a non-cancelable dialog with a single OK button. Pressing it reports the press to the
 * OkButtonDialogListener found by findListener, tagged with this class's simple name and carrying
 * no payload, and then dismisses the dialog.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.feature.subscriptionplan.databinding.DialogFragmentEnrollRequestSentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnrollRequestSentDialog : Hilt_EnrollRequestSentDialog<DialogFragmentEnrollRequestSentBinding>(
    DialogFragmentEnrollRequestSentBinding::inflate
) {

    private val listener: OkButtonDialogListener?
        get() { return findListener(this, OkButtonDialogListener::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancellation is disabled, so pressing OK is the only way to close the dialog and reach
        // the listener.
        dialog?.setCancelable(false)
        bindViews()
    }

    //region ui
    private fun bindViews() = with(binding) {
        btnOk.setOnClickListener(::onConfirmClicked)
    }

    private fun onConfirmClicked(view: View) {
        // No payload is passed, so the listener receives the default null for `any`.
        listener?.onOkClicked(tag = EnrollRequestSentDialog::class.java.simpleName)
        dismiss()
    }
    //endregion

    companion object {
        fun show(fragmentManager: FragmentManager) {
            EnrollRequestSentDialog().show(
                fragmentManager,
                EnrollRequestSentDialog::class.java.simpleName
            )
        }
    }
}

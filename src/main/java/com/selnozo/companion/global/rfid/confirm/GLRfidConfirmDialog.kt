/*
 * Shows a non-cancelable confirmation dialog with a title, body text, a confirm label and optional
 * callbacks. show() creates the instance, stores the texts and callbacks in its fields and then
 * displays it; onViewCreated later copies the texts into the views and wires the three buttons.
 * Cancel, close and confirm each dismiss the dialog and then run the dismiss callback, and confirm
 * runs its own callback first.
 */
package com.selnozo.companion.global.rfid.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.global.databinding.DialogGlRfidConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLRfidConfirmDialog :
    Hilt_GLRfidConfirmDialog<DialogGlRfidConfirmBinding>(DialogGlRfidConfirmBinding::inflate) {

    private var confirmCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    private var title: String? = null
    private var content: String? = null
    private var confirmButtonText: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnConfirm.text = confirmButtonText
        binding.run {
            btnCancel.setDebouncedClickListener(onClick = ::onCancelClicked)
            ivClose.setDebouncedClickListener(onClick = ::onCloseClicked)
            btnConfirm.setDebouncedClickListener(onClick = ::onConfirmClicked)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
        dismissCallback?.invoke()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
        dismissCallback?.invoke()
    }

    /**
     * The confirm callback runs before dismiss, so it executes while the dialog is still shown,
     * and dismissCallback then follows just as on the other two exit paths.
     */
    private fun onConfirmClicked(view: View) {
        confirmCallback?.invoke()
        dismiss()
        dismissCallback?.invoke()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            title: String?,
            content: String?,
            btnConfirm: String?,
            callback: (() -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null
        ): GLRfidConfirmDialog {
            return GLRfidConfirmDialog().apply {
                this.title = title
                this.content = content
                this.confirmButtonText = btnConfirm
                this.confirmCallback = callback
                this.dismissCallback = onDismissListener
                // Blocks back-press and outside taps, which leaves the three buttons as the only
                // ways to close the dialog.
                isCancelable = false
            }.also {
                it.show(fm, "GLEditCardNameDialog")
            }
        }
    }
}

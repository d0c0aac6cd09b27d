/*
 * Shows a non-cancelable dialog for editing a card nickname, prefilled with the current value, and
 * hands the trimmed text back through a callback when saved. The companion show method stores the
 * nickname, callback and dismiss listener in fields before showing, and setupViews reads them once
 * the view exists. Save is enabled only while the text has non-blank content. Cancel and close
 * just dismiss, and every dismissal then runs the dismiss listener.
 */
package com.selnozo.companion.global.payment.updateNickname

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.rw.keyboardlistener.KeyboardUtils
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.global.databinding.DialogGlEditCardNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLEditCardNameDialog :
    Hilt_GLEditCardNameDialog<DialogGlEditCardNameBinding>(DialogGlEditCardNameBinding::inflate) {
    private var nickName: String? = null
    private var callback: ((String) -> Unit)? = null
    private var dismissListener: (() -> Unit?)? = null

    private var keyboardVisible = false

    /**
     * Registered with the activity in setupViews and removed in onDestroyView, so it is attached
     * only while the dialog's view exists.
     */
    private val keyboardToggleListener = KeyboardUtils.SoftKeyboardToggleListener { visible ->
        keyboardVisible = visible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            etCardName.setText(nickName ?: "")
            // Each text change re-checks whether Save may be enabled.
            etCardName.textChanges.subscribeSafelyOnNext { s ->
                updateSaveButton(s)
            }
            btnCancel.setDebouncedClickListener { onCancelClicked(it) }
            ivClose.setDebouncedClickListener { onCloseClicked(it) }
            btnSave.setDebouncedClickListener { onSaveClicked(it) }
        }
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardToggleListener)
    }

    override fun onDestroyView() {
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun updateSaveButton(s: CharSequence?) {
        // Blank input such as three spaces trims to empty and disables Save, and a null sequence
        // compares unequal to true, so it disables Save too.
        binding.btnSave.isEnabled = s?.trim()?.isNotEmpty() == true
    }

    private fun onCancelClicked(v: View?) {
        dismiss()
    }

    private fun onCloseClicked(v: View?) {
        dismiss()
    }

    private fun onSaveClicked(v: View?) {
        // The callback gets the trimmed text, so " Work " arrives as "Work". It runs before
        // dismiss, so it fires ahead of the dismiss listener.
        callback?.invoke(getTrimmedNickName())
        dismiss()
    }

    private fun getTrimmedNickName(): String {
        return binding.etCardName.content?.trim() ?: ""
    }

    companion object {
        fun show(
            fm: FragmentManager,
            nickName: String?,
            callback: ((String) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null
        ): GLEditCardNameDialog {
            val dialog = GLEditCardNameDialog()
            dialog.nickName = nickName
            dialog.callback = callback
            // With isCancelable false, back presses and outside taps do nothing, so only the three
            // buttons close the dialog.
            dialog.isCancelable = false
            dialog.dismissListener = onDismissListener
            dialog.show(fm, GLEditCardNameDialog::class.java.simpleName)
            return dialog
        }
    }
}

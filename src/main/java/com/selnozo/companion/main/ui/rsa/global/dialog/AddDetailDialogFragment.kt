/*
 * Shows a dialog for editing a detail text, prefilled with the current value and limited to a
 * given length. The companion show creates the instance, sets its fields and shows it, and
 * onViewCreated then applies those fields to the views. Save passes the trimmed text to the
 * callback and closes the dialog, while Cancel only closes it.
 */
package com.selnozo.companion.main.ui.rsa.global.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setMaxLength
import com.selnozo.companion.services.databinding.FragmentAddDetailDialogBinding

class AddDetailDialogFragment :
    BaseDialogFragment<FragmentAddDetailDialogBinding>({
        FragmentAddDetailDialogBinding.inflate(it)
    }) {

    private var onSaveCallback: ((detail: String) -> Unit)? = null
    // Compared against the live text to decide whether Save is enabled.
    private var currentValue: String = ""
    private var maxLength = 255

    companion object {
        fun show(
            fm: FragmentManager,
            currentValue: String,
            maxLengthForDetail: Int,
            onValueChange: ((detail: String) -> Unit)
        ): AddDetailDialogFragment {
            return AddDetailDialogFragment().also {
                // With isCancelable false, back presses and outside taps do not close the dialog,
                // so Save or Cancel is the only way out.
                it.isCancelable = false
                it.currentValue = currentValue
                it.maxLength = maxLengthForDetail
                it.onSaveCallback = onValueChange
                it.show(fm, AddDetailDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            inputDetail.setMaxLength(maxLength)
            inputDetail.setText(currentValue)
            btnSave.setDebouncedClickListener { onSaveClicked(this, it) }
            btnCancel.setDebouncedClickListener { onCancelClicked(it) }

            // textChanges emits the current text on subscribe, so Save starts disabled. The check
            // uses untrimmed text, so changing "abc" to "abc " enables Save even though the
            // callback then receives "abc".
            inputDetail.textChanges().subscribe {
                btnSave.isEnabled = it.toString() != currentValue
            }
        }
    }

    private fun onSaveClicked(binding: FragmentAddDetailDialogBinding, it: View) {
        onSaveCallback?.invoke(binding.inputDetail.getTrimmedText())
        dismiss()
    }

    private fun onCancelClicked(it: View) {
        dismiss()
    }
}

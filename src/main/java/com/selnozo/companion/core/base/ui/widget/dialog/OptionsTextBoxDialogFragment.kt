/*
 * Builds a dialog with optional title, message, a text input and up to three buttons plus a close
 * icon, all driven by private fields read when the view is created. onViewCreated calls
 * renderContent, which turns each non-null field into view text and visibility and wires the click
 * handlers. Every tap runs its callback and then dismisses the dialog, and onDismiss fires the
 * dismiss callback last.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.FragmentOptionsTextboxDialogBinding
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setMaxLength
import com.selnozo.companion.core.extensions.show

class OptionsTextBoxDialogFragment :
    BaseDialogFragment<FragmentOptionsTextboxDialogBinding>({ FragmentOptionsTextboxDialogBinding.inflate(it) }) {
    // Most labels come in pairs of a String and a resource id; where both are set, the resource id
    // is applied second and wins.
    private var messageRes: Int? = null
    private var inputText: String? = null
    private var inputHint: Int? = null
    private var inputMaxLines: Int? = null
    private var inputType: Int? = null
    private var onDismissListener: (() -> Unit)? = null
    private var optionText: String? = null
    private var optionTextRes: Int? = null
    private var option1Text: String? = null
    private var option1TextRes: Int? = null
    private var option2Text: String? = null
    private var option2TextRes: Int? = null
    private var showClose = false
    private var onOptionListener: (() -> Unit)? = null
    private var onOption1Listener: (() -> Unit)? = null
    private var onInputListener: ((String) -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null
    // Defaults to false, so unless changed the dialog cannot be cancelled by back or outside taps.
    private var cancelable = false
    private var title: String? = null
    private var titleRes: Int? = null
    private var message: String? = null

    // The shared option row is shown with the button; neither is hidden here, so their hidden
    // state must come from the layout.
    private fun showOption1() {
        binding.llOption.show()
        binding.btnOption1.show()
    }

    private fun showOption2() {
        binding.llOption.show()
        binding.btnOption2.show()
    }

    // Must run after the view exists, because every step reads binding views.
    private fun renderContent() {
        isCancelable = cancelable

        title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.show()
        }
        titleRes?.let {
            binding.tvTitle.setText(it)
            binding.tvTitle.show()
        }
        message?.let {
            binding.tvMessage.text = it
            binding.tvMessage.show()
        }
        messageRes?.let {
            binding.tvMessage.setText(it)
            binding.tvMessage.show()
        }
        inputText?.let {
            binding.edtInput.setText(it)
        }
        inputHint?.let {
            binding.edtInput.setHint(it)
        }
        inputType?.let {
            binding.edtInput.inputType = it
        }
        inputMaxLines?.let {
            binding.edtInput.maxLines = it
        }
        // The first button is the only one explicitly hidden as well as shown, so it tracks its
        // fields both ways.
        if (optionTextRes == null && optionText == null) {
            binding.btnOption.gone()
        } else {
            binding.btnOption.show()
        }
        if (option1Text != null || option1TextRes != null) {
            showOption1()
        }
        if (option2Text != null || option2TextRes != null) {
            showOption2()
        }

        optionText?.let {
            binding.btnOption.text = it
        }
        optionTextRes?.let {
            binding.btnOption.setText(it)
        }
        option1Text?.let {
            binding.btnOption1.text = it
        }
        option1TextRes?.let {
            binding.btnOption1.setText(it)
        }
        option2Text?.let {
            binding.btnOption2.text = it
        }
        option2TextRes?.let {
            binding.btnOption2.setText(it)
        }
        // An empty title string counts as no title here, even though the title?.let block above
        // already showed it.
        if (title.isNullOrEmpty() && titleRes == null) {
            if (showClose) {
                // With no title, the title view is shown with empty text next to the close icon
                // rather than left hidden.
                binding.tvTitle.text = ""
                binding.tvTitle.show()
                binding.ivClose.show()
            } else {
                binding.ivClose.gone()
            }
        } else {
            if (showClose) {
                binding.ivClose.show()
            } else {
                binding.ivClose.gone()
            }
        }

        binding.btnOption.setOnClickListener { onOptionClick(it) }
        binding.btnOption1.setOnClickListener { onOption1Click(it) }
        // The second button does not run a plain callback; it confirms the input and passes the
        // typed text on.
        binding.btnOption2.setOnClickListener { onInputConfirm(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onOptionClick(view: View) {
        onOptionListener?.invoke()
        dismiss()
    }

    private fun onOption1Click(view: View) {
        onOption1Listener?.invoke()
        dismiss()
    }

    // The text is trimmed first, so input "  abc " reaches the listener as "abc".
    private fun onInputConfirm(view: View) {
        onInputListener?.invoke(binding.edtInput.getTrimmedText())
        dismiss()
    }

    private fun onCloseClick(view: View) {
        onCloseListener?.invoke()
        dismiss()
    }

    // Called after super, so when a button dismisses the dialog, that button's callback has
    // already run before this one.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderContent()
    }

    companion object
}

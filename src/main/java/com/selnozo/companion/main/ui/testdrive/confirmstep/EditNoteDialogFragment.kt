/*
 * Shows a dialog for editing a free-text note, seeded from the note passed to newInstance. The
 * save button starts disabled, and a text watcher turns it on whenever the field holds non-blank
 * text. Saving hands the field's textInputTrim value to the callback set through setNoteListener
 * and then dismisses, while close and cancel only dismiss.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.services.databinding.DialogFragmentEditNoteBinding

class EditNoteDialogFragment :
    BaseDialogFragment<DialogFragmentEditNoteBinding>(DialogFragmentEditNoteBinding::inflate) {

    /**
     * Held only in this field, not in arguments; while it is null, saving just dismisses.
     */
    private var noteListener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Runs after setupListeners, so the save button has already been forced off and the
        // watcher attached before the stored note is written in.
        bindNote()
    }

    private fun updateSubmitEnabled() {
        // isBlank treats whitespace-only text such as "   " like empty text, so save stays
        // disabled for it.
        binding.btnSave.isEnabled = !binding.etNote.editText.text.isBlank()
    }

    private fun bindNote() {
        // A missing bundle or a null note both become "".
        val note = arguments?.getString(ARG_NOTE).orEmpty()
        binding.etNote.setText(note)
    }

    private fun setupListeners() {
        binding.etNote.apply {
            setMaxLengthInput(255)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitEnabled()
                }
            })
        }
        binding.imbClose.setOnClickListener(::onCloseClicked)
        binding.btnCancel.setOnClickListener(::onCancelClicked)
        binding.btnSave.apply {
            isEnabled = false
            setOnClickListener(::onConfirmClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        noteListener?.invoke(binding.etNote.textInputTrim)
        dismiss()
    }

    /**
     * Returns this so calls can chain, e.g. newInstance(note).setNoteListener { }.showDialog(fm).
     */
    fun setNoteListener(listener: (String) -> Unit): EditNoteDialogFragment {
        noteListener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        // The fragment tag is this class's simple name.
        super.show(manager, EditNoteDialogFragment::class.java.simpleName)
    }

    companion object {
        private const val ARG_NOTE = "ARG_NOTE"
        fun newInstance(note: String?): EditNoteDialogFragment {
            return EditNoteDialogFragment().apply {
                arguments = bundleOf(ARG_NOTE to note)
            }
        }
    }
}

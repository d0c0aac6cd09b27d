/*
 * Dialog for editing a contact's name, phone number and email. newInstance puts the Contact in the
 * arguments Bundle, and bindViews reads it back to prefill the three fields. Save builds a new
 * Contact from the trimmed inputs. The listener from setListener gets that Contact only when all
 * three fields pass validation, and the dialog then dismisses. Close and Cancel dismiss without
 * calling the listener. setListener returns the fragment so it can be chained before showDialog.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.databinding.DialogFragmentEditContactBinding
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditContactDialogFragment :
    Hilt_EditContactDialogFragment<DialogFragmentEditContactBinding>(
        DialogFragmentEditContactBinding::inflate
    ) {

    companion object {

        // region Constants

        private val TAG = EditContactDialogFragment::class.java.simpleName

        /**
         * Shared key: newInstance writes the Contact under it and bindViews reads it back.
         */
        private const val BUNDLE_CONTACT = "BUNDLE_CONTACT"

        // endregion

        // region Static methods

        fun newInstance(contact: Contact): EditContactDialogFragment {
            return EditContactDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_CONTACT, contact)
                }
            }
        }

        // endregion
    }

// region Listeners

    private var listener: ((Contact) -> Unit?)? = null

    // endregion

    // region Life cycle of Fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardForFragment()
        bindViews()
    }

    // endregion

    // region Work with data

    private fun isInputValid(): Boolean {
        // The && chain stops at the first field that fails, so later fields are not validated on
        // that pass.
        return binding.edtName.validateInputWithDefault() &&
                binding.edtPhoneNumber.validateInputWithDefault() &&
                binding.edtEmail.validateInputWithDefault()
    }

    private fun submit() {
        // Only name, phoneNumber and email are filled, so firstName, lastName and gender from the
        // Contact passed to newInstance come back null.
        val contact = Contact(
            name = binding.edtName.getTextInputTrim(),
            phoneNumber = binding.edtPhoneNumber.getTextInputTrim(),
            email = binding.edtEmail.getTextInputTrim(),
        )

        clearErrors()

        // On invalid input the dialog stays open and the listener is not invoked.
        if (isInputValid()) {
            listener?.invoke(contact)
            dismiss()
        }
    }

// endregion

// region Work with UI

    private fun clearErrors() {
        binding.edtName.refreshErrorState()
        binding.edtPhoneNumber.refreshErrorState()
        binding.edtEmail.refreshErrorState()
    }

    @Suppress("DEPRECATION")
    private fun bindViews() {
        binding.edtPhoneNumber.setLifeCycle(this)
        arguments?.let {
            // From API 33 the typed getParcelable overload is used. Older versions use the
            // deprecated form with a safe cast. If the value is missing or of another type,
            // contact is null and the fields stay empty.
            val contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_CONTACT, Contact::class.java)
            } else {
                it.getParcelable<Parcelable>(BUNDLE_CONTACT) as? Contact
            }

            contact?.let { c ->
                binding.edtName.setText(c.name ?: "")
                binding.edtPhoneNumber.setText(c.phoneNumber ?: "")
                binding.edtEmail.setText(c.email ?: "")
            }
        }

        // The close icon and the Cancel button both only dismiss, each through its own handler.
        binding.ivClose.setOnClickListener {
            onCancelClicked(it)
        }

        binding.btnCancel.setOnClickListener {
            onCloseClicked(it)
        }

        binding.btnSave.setOnClickListener {
            onSaveClicked(it)
        }
    }

// endregion

// region Button's onClick

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSaveClicked(view: View) {
        submit()
    }

    // endregion

    // region Public Methods

    fun setListener(listener: (Contact) -> Unit?): EditContactDialogFragment {
        this.listener = listener
        return this
    }

    fun showDialog(manager: FragmentManager) {
        // TAG is the class's simple name and serves as the fragment transaction tag.
        show(manager, TAG)
    }

    // endregion
}

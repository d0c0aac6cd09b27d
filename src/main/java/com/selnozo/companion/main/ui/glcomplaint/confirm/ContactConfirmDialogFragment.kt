/*
 * Shows a dialog where the user reviews a contact's name, phone number and email before
 * confirming. The companion's show sets the contact on a new instance and then displays it. On
 * view creation, the click handlers are wired and the three text views are filled from that
 * contact. Confirming notifies a host listener and then dismisses, while editing only dismisses.
 */
package com.selnozo.companion.main.ui.glcomplaint.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.databinding.DialogContactConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactConfirmDialogFragment : Hilt_ContactConfirmDialogFragment<DialogContactConfirmBinding>(DialogContactConfirmBinding::inflate) {

    /**
     * Implemented by whichever host needs to know the user confirmed; getApplyListener looks it up
     * through findListener.
     */
    interface ApplyButtonDialogListener {
        fun onConfirm()
    }

    companion object {
        fun show(manager: FragmentManager, contact: Contact) {
            ContactConfirmDialogFragment().apply {
                mContact = contact
            }.show(manager, "ContactConfirmDialogFragment")
        }
    }

    private val contactViewModel: ContactConfirmDialogViewModel by viewModels()

    /**
     * Assigned only by show before the dialog is displayed; the bind methods read it in
     * onViewCreated.
     */
    private lateinit var mContact: Contact

    override fun getViewModel(): BaseViewModel = contactViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmptyView()
        setupClickListeners()
        bindViews()
    }

    private fun setupEmptyView() = Unit

    private fun setupClickListeners() {
        binding.btnEdit.setDebouncedClickListener {
            this.dismiss()
        }

        binding.btnOk.setDebouncedClickListener {
            // The safe call means that if the lookup returns null, the dialog still dismisses but
            // sends no confirmation.
            this.getApplyListener()?.onConfirm()
            this.dismiss()
        }
    }

    private fun bindViews() {
        bindName()
        bindPhone()
        bindAddress()
    }

    private fun bindName() = with(binding.tvName) {
        // A missing name falls back to the common placeholder string.
        text = mContact.name ?: getPlaceholder()
    }

    private fun bindPhone() = with(binding.tvPhoneNumber) {
        // Unlike name and email, a null phone number gets no placeholder, so the view's text is
        // set to null; formatting follows the market from the view model.
        text = mContact.phoneNumber?.formatPhoneNumber(contactViewModel.market)
    }

    /**
     * Fills the email view, falling back to the placeholder when the contact has no email.
     */
    private fun bindAddress() = with(binding.tvEmail) {
        text = mContact.email ?: getPlaceholder()
    }

    private fun getApplyListener() = findListener(this, ApplyButtonDialogListener::class.java)

    private fun getPlaceholder() = getString(R.string.common_dot_default)

}

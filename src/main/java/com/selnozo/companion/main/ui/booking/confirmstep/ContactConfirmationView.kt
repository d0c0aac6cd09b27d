/*
 * Shows a contact's name, phone number and email under a header and opens an edit-contact dialog
 * through the hosting fragment. The host calls setFragment, setTypeContact,
 * setOnContactChangedListener and setContact. Without setFragment, taps open no dialog. Tapping an
 * empty field or the header action opens the dialog chosen by typeContact. The edited contact is
 * passed only to the listener, so the host must call setContact again to refresh the fields.
 * hasEmptyField tells the host whether any of the three fields is blank.
 */
package com.selnozo.companion.main.ui.booking.confirmstep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.EditContactDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.GlEditContactDialogFragment
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.LayoutContactConfirmationInternalBinding
import java.lang.ref.WeakReference

internal class ContactConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    enum class TypeContact {
        CONTACT_COMMON, // Dùng chung chung cho nhiều screen khác nhau
        CUSTOMER_INFO_GL_COMPLAINT // Chỉ dùng cho form khiếu nại GL
    }

    /**
     * Stays null only until initViews runs from init, so the safe calls below always reach the
     * inflated views afterwards.
     */
    private var binding: LayoutContactConfirmationInternalBinding? = null
    /**
     * Held weakly so this view does not keep the fragment alive. Once the fragment is collected,
     * get() returns null and showContactDialog does nothing.
     */
    private var weakFragment: WeakReference<Fragment>? = null
    /**
     * This is the contact the dialog starts editing from. showContactDialog fills it with a
     * default Contact if setContact was never called.
     */
    private var contact: Contact? = null
    private var onContactChanged: ((Contact) -> Unit)? = null
    /**
     * The value is read only when a dialog is about to be shown, so changing it takes effect on
     * the next tap.
     */
    private var typeContact: TypeContact = TypeContact.CONTACT_COMMON

    init {
        initViews()
    }

    private fun initViews() {
        orientation = VERTICAL
        binding =
            LayoutContactConfirmationInternalBinding.inflate(LayoutInflater.from(context), this)
        // All three field listeners cast the clicked view to EditText, so etName, etPhoneNumber
        // and etEmail must stay EditText views.
        binding?.etName?.setOnClickListener {
            onFirstFieldClick(it)
        }
        binding?.etPhoneNumber?.setOnClickListener {
            onSecondFieldClick(it)
        }
        binding?.etEmail?.setOnClickListener {
            onThirdFieldClick(it)
        }
        binding?.headerViewContact?.setActionClickListener {
            onHeaderActionClick()
        }
    }

    /**
     * Opens the dialog only while the field is empty. Tapping a filled field opens nothing here,
     * and the header action is then the way to edit.
     */
    private fun onFirstFieldClick(view: View)  {
       val inputText  = (view as EditText).text
        if(inputText.isEmpty()) {
            showContactDialog()
        }
    }

    private fun onSecondFieldClick(view: View)  {
        val inputText  = (view as EditText).text
        if(inputText.isEmpty()) {
            showContactDialog()
        }
    }

    private fun onThirdFieldClick(view: View)  {
        val inputText  = (view as EditText).text
        if(inputText.isEmpty()) {
            showContactDialog()
        }
    }

    private fun onHeaderActionClick() {
        showContactDialog()
    }

    /**
     * Dialogs go on the fragment's childFragmentManager, so they are tied to that fragment's
     * lifecycle.
     */
    private fun showContactDialog() {
        weakFragment?.get()?.let {
            val childFragmentManager = it.childFragmentManager
            // The default Contact is stored back, so later taps reuse the same instance instead of
            // creating a new one each time.
            val currentContact = contact ?: Contact().also { otherContact ->
                contact = otherContact
            }
            when(typeContact) {
                TypeContact.CONTACT_COMMON -> {
                    EditContactDialogFragment
                        .newInstance(currentContact)
                        .setListener { result ->
                            onContactDialogResult(result)
                        }
                        .showDialog(childFragmentManager)
                }
                TypeContact.CUSTOMER_INFO_GL_COMPLAINT -> {
                    GlEditContactDialogFragment.showGlEditContactDialogFragment(
                        contact = currentContact,
                        block =  {
                            configureGlDialog(this)
                        },
                        manager = childFragmentManager
                    )
                }
            }
        }
    }

    /**
     * The view does not rebind its own fields here. The listener's owner decides whether to call
     * setContact with the result.
     */
    private fun onContactDialogResult(result: Contact) {
        onContactChanged?.invoke(result)
    }

    private fun configureGlDialog(builder: GlEditContactDialogFragment.Builder) {
        builder.fullNameLabel = R.string.common_full_name_require
        builder.phoneLabel = R.string.common_phone_number_required
        builder.emailLabel = R.string.common_email_address_require
        // For the GL form, the first-name input is hidden in favour of a single full-name input.
        builder.isFirstNameVisible = false
        builder.isFullNameVisible = true
        builder.onResult = { result ->
            onGlContactResult(result)
        }
    }

    private fun onGlContactResult(result: Contact) {
        onContactChanged?.invoke(result)
    }

    private fun bindContact(contact: Contact, currentMarket: MarketEnum) {
        binding?.etName?.setText(contact.name)
        // The phone number is formatted for the given market. A null number passes null through
        // the safe call.
        binding?.etPhoneNumber?.setText(contact.phoneNumber?.formatPhoneNumber(currentMarket))
        binding?.etEmail?.setText(contact.email)
    }

    /**
     * Whitespace-only text counts as empty. For example, an email of "  " trims to "" and makes
     * this return true.
     */
    fun hasEmptyField(): Boolean {
        return binding?.etName?.text.isNullOrEmpty() || binding?.etName?.text?.trim().isNullOrEmpty() ||
                binding?.etPhoneNumber?.text.isNullOrEmpty() || binding?.etPhoneNumber?.text?.trim().isNullOrEmpty() ||
                binding?.etEmail?.text.isNullOrEmpty() || binding?.etEmail?.text?.trim().isNullOrEmpty()
    }

    /**
     * Stores the contact so the next dialog starts from it, then sets the header title and field
     * texts.
     */
    fun setContact(contact: Contact, currentMarket: MarketEnum, @StringRes titleRes: Int = R.string.common_contact_require) {
        this.contact = contact
        binding?.headerViewContact?.setTitleText(titleRes)
        bindContact(contact, currentMarket)
    }

    fun setFragment(fragment: Fragment) {
        this.weakFragment = WeakReference(fragment)
    }

    fun setOnContactChangedListener(onContactChangedListener: (Contact) -> Unit) {
        onContactChanged = onContactChangedListener
    }

    fun setTypeContact(typeContact: TypeContact) {
        this.typeContact = typeContact
    }

}

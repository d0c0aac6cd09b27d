/*
 * Shows a dialog for editing a Contact and hands the edited Contact back through a callback. The
 * Builder supplies labels, field visibility and the callback, which the private constructor copies
 * into fields, while the Contact itself travels in the arguments Bundle. onViewCreated sets up the
 * phone input, wires the listeners, then fills each field from that Contact. Every text change
 * recomputes whether Save is enabled. Save builds a new Contact, clears old errors, validates
 * phone and email, and only on success calls onResult and dismisses.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.databinding.DialogFragmentGlEditContactBinding
import com.selnozo.companion.core.extensions.applyWindowInsets
import com.selnozo.companion.core.extensions.getContactDisplayName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validatePhoneNumber
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GlEditContactDialogFragment() :
    Hilt_GlEditContactDialogFragment<DialogFragmentGlEditContactBinding>(
        DialogFragmentGlEditContactBinding::inflate
    ) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * String resource ids copied from the Builder, which stay 0 when the public no-arg constructor
     * is used, as in framework recreation.
     */
    private var titleLabel: Int = 0
    private var fullNameLabel: Int = 0
    private var firstNameLabel: Int = 0
    private var lastNameLabel: Int = 0
    private var phoneLabel: Int = 0
    private var emailLabel: Int = 0
    /**
     * These defaults match the Builder's, so only the full name field starts hidden.
     */
    private var fullNameVisible: Boolean = false
    private var firstNameVisible: Boolean = true
    private var phoneVisible: Boolean = true
    private var emailVisible: Boolean = true
    /**
     * Invoked at most once per Save tap, and only after validateInputs returns true.
     */
    private var onResult: ((Contact) -> Unit)? = null

    /**
     * Copies every Builder setting; Builder.build then attaches the Contact as arguments on the
     * new instance.
     */
    private constructor(builder: Builder) : this() {
        titleLabel = builder.titleLabel
        fullNameLabel = builder.fullNameLabel
        firstNameLabel = builder.firstNameLabel
        lastNameLabel = builder.lastNameLabel
        phoneLabel = builder.phoneLabel
        emailLabel = builder.emailLabel
        fullNameVisible = builder.isFullNameVisible
        firstNameVisible = builder.isFirstNameVisible
        phoneVisible = builder.isPhoneVisible
        emailVisible = builder.isEmailVisible
        onResult = builder.onResult
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Builder's labels and onResult do not survive recreation, so a recreated dialog closes
        // itself.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // The phone input type is set up before refreshAll, so bindPhone writes the initial number
        // into an already configured field.
        binding.root.applyWindowInsets()
        setupPhoneInput()
        bindListeners()
        refreshAll()
    }

    private fun setupPhoneInput() {
        binding.edtPhoneNumber.apply {
            // When the market hides the country code, the field formats numbers for the market's
            // default country tag; otherwise it takes the full phone type and is bound to this
            // fragment's lifecycle.
            if (isCountryCodeHidden()) {
                setInputType(requireContext().resources.getInteger(R.integer.edt_type_phone_no_country_code))
                setFormattingPhoneNumber(buildConfigManager.getCurrentMarket().defaultCountryTag)
            } else {
                setInputType(requireContext().resources.getInteger(R.integer.edt_type_phone))
                setLifeCycle(this@GlEditContactDialogFragment)
            }
        }
    }

    private fun bindListeners() {
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            btnCancel.setOnClickListener { dismiss() }

            btnSave.setOnClickListener {
                submit()
            }
        }

        bindTextWatchers()
    }

    private fun bindTextWatchers() {
        binding.apply {
            // Each field's watcher only re-evaluates the Save button, and refreshAll covers the
            // initial state once the fields are filled.
            edtFullName.textChanges.subscribeSafelyOnNext { updateSubmitState() }
            inputFirstName.textChanges.subscribeSafelyOnNext { updateSubmitState() }
            inputLastName.textChanges.subscribeSafelyOnNext { updateSubmitState() }
            edtPhoneNumber.textChanges.subscribeSafelyOnNext { updateSubmitState() }
            edtEmail.textChanges.subscribeSafelyOnNext { updateSubmitState() }
        }
    }

    private fun submit() {
        val firstNameTrim = binding.inputFirstName.textInputTrim
        val lastNameTrim = binding.inputLastName.textInputTrim
        val fullNameTrim = binding.edtFullName.textInputTrim
        // Mr maps to Male and Ms to Female; with salutation off, or no button matching those two
        // ids, gender is null.
        val gender = if (isSalutationEnabled()) {
            when (binding.selectSalutation.checkedRadioButtonId) {
                R.id.rdoMr -> Gender.Male
                R.id.rdoMs -> Gender.Female
                else -> null
            }
        } else null

        val phoneNo = binding.edtPhoneNumber.textInputTrim
        val email = binding.edtEmail.textInputTrim
        // Without first/last name fields the full name input (if shown) becomes the display name
        val displayName = requireContext().getContactDisplayName(
            isSalutationEnabled(),
            Contact(firstNameTrim, lastNameTrim, gender, fullNameTrim)
        ).let { name ->
            if (!firstNameVisible) {
                // With first/last names hidden and full name shown, typing "Ann Lee" gives name
                // "Ann Lee"; with both hidden the name is "".
                if (fullNameVisible) fullNameTrim else ""
            } else
                name
        }

        // The Contact is assembled before validation, but it only leaves the dialog if
        // validateInputs passes.
        val result = Contact(
            firstName = firstNameTrim,
            lastName = lastNameTrim,
            gender = gender,
            name = displayName,
            phoneNumber = phoneNo,
            email = email
        )

        // Error states are refreshed before validating, so messages from an earlier tap are
        // replaced by the current result.
        clearInputErrors()

        // On failure the dialog stays open, showing the error messages and focus set by
        // validateInputs.
        if (validateInputs()) {
            onResult?.invoke(result)
            dismiss()
        }
    }

    private fun refreshAll() {
        bindTitle()
        bindFields()
        updateSubmitState()
    }

    private fun bindTitle() {
        binding.tvTitle.setText(titleLabel)
    }

    /**
     * Each bind method reads the Contact from the arguments on its own and either shows its view
     * with label and value or hides it with gone().
     */
    private fun bindFields() {
        bindNames()
        bindFullName()
        bindGender()
        bindPhone()
        bindEmail()
    }

    private fun bindNames() {
        binding.viewEditFirstLastName.apply {
            if (firstNameVisible) {
                show()
                binding.apply {
                    inputFirstName.apply {
                        setTitleValue(firstNameLabel)
                        // A missing Contact or null value shows as an empty field.
                        setText(getContact()?.firstName.orEmpty())
                    }
                    inputLastName.apply {
                        setTitleValue(lastNameLabel)
                        setText(getContact()?.lastName.orEmpty())
                    }
                }
            } else gone()
        }
    }

    private fun bindFullName() {
        binding.edtFullName.apply {
            if (fullNameVisible) {
                show()
                setTitleValue(fullNameLabel)
                setText(getContact()?.name.orEmpty())
            } else gone()
        }
    }

    private fun bindGender() {
        if (isSalutationEnabled()) {
            binding.viewSelection.show()
            binding.selectSalutation.run {
                // A null Contact or null gender leaves the salutation group unchecked, which keeps
                // Save disabled via isGenderMissing.
                when (getContact()?.gender) {
                    Gender.Male -> check(R.id.rdoMr)
                    Gender.Female -> check(R.id.rdoMs)
                    Gender.Other -> check(R.id.rdoDiverse)
                    else -> clearCheck()
                }
            }
        } else {
            binding.viewSelection.gone()
        }
    }

    private fun bindPhone() {
        binding.edtPhoneNumber.apply {
            if (phoneVisible) {
                show()
                setTitleValue(phoneLabel)
                setText(getContact()?.phoneNumber.orEmpty())
            } else gone()
        }
    }

    private fun bindEmail() {
        binding.edtEmail.apply {
            if (emailVisible) {
                show()
                setTitleValue(emailLabel)
                setText(getContact()?.email.orEmpty())
            } else gone()
        }
    }

    /**
     * Each emptiness check is guarded by its field's visibility, so a hidden field never blocks
     * Save; with emailVisible false and email empty, isEmailEmpty is false.
     */
    private fun updateSubmitState() {
        binding.apply {
            btnSave.isEnabled =
                !isFullNameEmpty() &&
                    !isFirstNameEmpty() && !isLastNameEmpty() &&
                    !isGenderMissing() && !isPhoneEmpty() && !isEmailEmpty()
        }
    }

    private fun validateInputs(): Boolean {
        // Phone validation uses the market-aware validator, which writes its own error message,
        // when the country code is hidden, and the field's own check otherwise.
        val isPhoneNumberOk = if (isCountryCodeHidden()) {
            binding.edtPhoneNumber.textInputTrim.validatePhoneNumber(
                requireContext(),
                getMarket(),
                onResult = {
                    binding.edtPhoneNumber.setMessageError(it)
                }
            )
        } else {
            binding.edtPhoneNumber.validateInput(false)
        }

        // Both validators run even for hidden fields; only the return below decides which results
        // count.
        val isEmailOk = binding.edtEmail.validateInput(false)

        // when takes the first true branch, so if both fail only the phone field receives focus.
        when {
            phoneVisible && !isPhoneNumberOk -> binding.edtPhoneNumber.setFocusInput()
            emailVisible && !isEmailOk -> binding.edtEmail.setFocusInput()
        }

        // Only visible fields decide the outcome; with both hidden the result is true whatever the
        // validators returned.
        return when {
            phoneVisible && emailVisible -> isPhoneNumberOk && isEmailOk
            phoneVisible && !emailVisible -> isPhoneNumberOk
            !phoneVisible && emailVisible -> isEmailOk
            else -> true
        }
    }

    /**
     * Resets the error state of the full name, phone and email inputs; the name and gender inputs
     * are not touched here.
     */
    private fun clearInputErrors() {
        binding.apply {
            edtFullName.refreshErrorState()
            edtPhoneNumber.refreshErrorState()
            edtEmail.refreshErrorState()
        }
    }

    private fun isSalutationEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)
    }

    private fun isFullNameEmpty(): Boolean = fullNameVisible && binding.edtFullName.textInputTrim.isEmpty()
    private fun isFirstNameEmpty(): Boolean = firstNameVisible && binding.inputFirstName.textInputTrim.isEmpty()
    /**
     * The last name follows firstNameVisible because both inputs sit in the same container,
     * viewEditFirstLastName.
     */
    private fun isLastNameEmpty(): Boolean = firstNameVisible && binding.inputLastName.textInputTrim.isEmpty()
    private fun isPhoneEmpty(): Boolean = phoneVisible && binding.edtPhoneNumber.textInputTrim.isEmpty()
    private fun isEmailEmpty(): Boolean = emailVisible && binding.edtEmail.textInputTrim.isEmpty()
    /**
     * RadioGroup reports -1 when no button is checked.
     */
    private fun isGenderMissing(): Boolean = isSalutationEnabled() && binding.selectSalutation.checkedRadioButtonId == -1

    private fun isCountryCodeHidden(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.COMMON_PHONE_NUMBER_WITHOUT_CHOOSE_COUNTRY_CODE)
    }

    private fun getMarket(): MarketEnum = buildConfigManager.getCurrentMarket()

    /**
     * Returns null when there are no arguments or the stored value is not a Contact; from API 33
     * the typed getParcelable overload is used, older versions use the untyped call with a safe
     * cast.
     */
    private fun getContact(): Contact? =
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("GL_BUNDLE_CONTACT", Contact::class.java)
            } else {
                getParcelable("GL_BUNDLE_CONTACT") as? Contact
            }
        }

    /**
     * Defaults describe an edit dialog with first/last name, phone and email shown and full name
     * hidden; titleLabel and isPhoneVisible are val, so callers cannot change them.
     */
    class Builder {
        @StringRes
        val titleLabel: Int = R.string.CA70402_edit_contact

        @StringRes
        var fullNameLabel: Int = R.string.common_full_name

        @StringRes
        var firstNameLabel: Int = R.string.common_fist_name

        @StringRes
        var lastNameLabel: Int = R.string.common_last_name

        @StringRes
        var phoneLabel: Int = R.string.common_phone_number

        @StringRes
        var emailLabel: Int = R.string.common_email_address

        var isFullNameVisible: Boolean = false
        var isFirstNameVisible: Boolean = true
        val isPhoneVisible: Boolean = true
        var isEmailVisible: Boolean = true

        var onResult: ((Contact) -> Unit)? = null

        /**
         * The Contact goes into the arguments under the same key getContact reads.
         */
        fun build(contact: Contact): GlEditContactDialogFragment {
            return GlEditContactDialogFragment(this).apply {
                val bundle = Bundle()
                bundle.putParcelable("GL_BUNDLE_CONTACT", contact)
                arguments = bundle
            }
        }
    }

    companion object {
        /**
         * Configures a Builder with block, builds the dialog for contact and shows it on manager
         * under a fixed tag.
         */
        fun showGlEditContactDialogFragment(
            contact: Contact,
            block: Builder.() -> Unit,
            manager: FragmentManager,
        ) {
            build(
                contact,
                block
            ).show(
                manager,
                "GlEditContactDialogFragment"
            )
        }

        private fun build(
            contact: Contact,
            initializer: Builder.() -> Unit,
        ): GlEditContactDialogFragment {
            // The initializer runs on a fresh Builder before build, so its assignments override
            // the defaults for this dialog only.
            return Builder().run {
                initializer()
                build(contact)
            }
        }
    }
}

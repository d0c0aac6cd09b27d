/*
 * Binds one additional contact (optional title, name and phone) into a list row and reports its
 * state to a callback each time a value changes. Each field has three expandable sections: an
 * "add" prompt shown when the value is empty, a read-only view shown when it has one, and an edit
 * layout. Clicking a prompt or view opens the editor, and losing focus closes it again. The holder
 * keeps the last trimmed name and phone in two fields. notifyResult compares them with the bound
 * item and checks validity, then invokes onResultChanged with an AdditionalContactResult.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact.adapter

import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.widget.SelectCountryCodeDialog
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.settings.ui.accountsetting.additionalcontact.model.AdditionalContactResult
import com.selnozo.settings.R
import com.selnozo.settings.databinding.AdditionalContactItemBinding
import timber.log.Timber

/**
 * When canBeEdited is false the rows only display the values and no input listeners are attached.
 * onResultChanged may be null, in which case results are built and logged but go nowhere.
 */
class AdditionalContactViewHolder(
    private val binding: AdditionalContactItemBinding,
    private val fragment: Fragment,
    private val canBeEdited: Boolean,
    private val onResultChanged: ((AdditionalContactResult) -> Unit)?
) : BaseViewHolder<AdditionalContact>(binding.root) {

    companion object

    /**
     * Last trimmed phone and name seen from the inputs, or from the item at bind time. They are
     * empty when there is no value, and the focus handlers use them to choose between the add
     * prompt and the read-only view.
     */
    private var phoneNumber: String = ""
    private var contactName: String = ""

    /**
     * Title, name and phone are bound in that order. Both bindName and bindPhone (the latter only
     * for a non-null phone) end with notifyResult, so binding an item reports its initial state at
     * least once.
     */
    override fun bindItem(item: AdditionalContact) {
        with(binding) {
            bindTitle(item.title)

            bindName(item)

            bindPhone(item)
        }
    }

    /**
     * A null title hides the view, while an empty but non-null title still shows it with no text.
     */
    private fun AdditionalContactItemBinding.bindTitle(title: String?) {
        if (title != null) {
            tvTitle.show()
            tvTitle.text = title
        } else {
            tvTitle.gone()
        }

    }

    /**
     * The three name sections share a 350 duration, the same value as the delay before focusing
     * the input after a click.
     */
    private fun AdditionalContactItemBinding.bindName(item: AdditionalContact) {
        with(elAddName) {
            setDuration(350)
        }
        with(elViewName) {
            setDuration(350)
        }
        with(editNameLayout) {
            setDuration(350)
        }
        // The initial section is chosen from the item, not from contactName. For example, name
        // null or "" shows the add prompt and "Ann" shows the read-only view, and the editor
        // always starts collapsed and unfocused.
        if (canBeEdited) {
            if (item.name.isNullOrEmpty()) {
                elAddName.expand()
                elViewName.collapse()
                editNameLayout.collapse()
                cetName.clearInputFocus()
            } else {
                elAddName.collapse()
                elViewName.expand()
                editNameLayout.collapse()
                cetName.clearInputFocus()
            }
            elAddName.setDebouncedClickListener {
                elAddName.collapse()
                elViewName.collapse()
                editNameLayout.expand()
                // Focus is requested only after the same 350 ms the expand uses, so the input is
                // focused once its layout has opened.
                cetName.postDelayed({
                    cetName.setFocusInput()
                }, 350L)
            }
            elViewName.setDebouncedClickListener {
                elAddName.collapse()
                elViewName.collapse()
                editNameLayout.expand()
                cetName.postDelayed({
                    cetName.setFocusInput()
                }, 350L)
            }
            cetName.focusChanges.observe(fragment.viewLifecycleOwner) { hasFocus ->
                Timber.d("AdditionalContactViewHolder: cetName.focusChanges: $hasFocus")
                // A null focus value is ignored, and only an explicit loss of focus closes the
                // editor. The choice then uses the stored contactName rather than the original
                // item, so a name typed during editing shows the read-only view.
                if (hasFocus == false) {
                    if (contactName.isEmpty()) {
                        elAddName.expand()
                        elViewName.collapse()
                        editNameLayout.collapse()
                        cetName.clearInputFocus()
                    } else {
                        elAddName.collapse()
                        elViewName.expand()
                        editNameLayout.collapse()
                        cetName.clearInputFocus()
                    }
                }
            }
            // Even when the input reports an error, the rejected text is stored and reported, so
            // the result carries the invalid value and its valid flag.
            cetName.onErrorInput = { error ->
                if (error != null && contactName != cetName.textInputTrim) {
                    Timber.d("AdditionalContactViewHolder: onErrorInput: $error, cetName = ${cetName.textInputTrim}")
                    setContactName(cetName.textInputTrim)
                    notifyResult(item)
                }
            }
            cetName.textChanges.subscribeSafelyOnNext {
                if (contactName != cetName.textInputTrim) {
                    Timber.d("AdditionalContactViewHolder: textChanges: $it, cetName = ${cetName.textInputTrim}")
                    setContactName(cetName.textInputTrim)
                        notifyResult(item)
                }
            }
            cetName.editorActions.subscribeSafelyOnNext {
                if (it == EditorInfo.IME_ACTION_DONE) {
                    cetName.hideKeyboard()
                    cetName.clearInputFocus()
                }
            }
            // Shows a failure snackbar whose message includes the input's maximum length.
            cetName.setOnTextInputOutOfLength {
                fragment.showFragmentSnackBarText(binding.root.context.getString(
                    R.string.CA20103_name_out_of_length,
                    cetName.maxLengthInput), SnackbarType.Failed)
            }
            // Editable rows show the name in secondary blue and read-only rows in white. The same
            // colour rule is used for the phone.
            nameText.setTextColor(ContextCompat.getColor(root.context, R.color.secondary_blue))
        } else {
            elAddName.collapse()
            elViewName.expand()
            editNameLayout.collapse()
            cetName.clearInputFocus()
            nameText.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        }
        // Stored value and input text are both set from the item, with null treated as "". The
        // result is then reported regardless of canBeEdited.
        setContactName(item.name.orEmpty())
        cetName.setText(item.name.orEmpty())
        notifyResult(item)
    }

    private fun AdditionalContactItemBinding.bindPhone(item: AdditionalContact) {
        with(elAddPhone) {
            setDuration(350)
        }
        with(elViewPhone) {
            setDuration(350)
        }
        with(editPhoneLayout) {
            setDuration(350)
        }
        if (canBeEdited) {
            // Same choice as for the name, driven by item.phone being null or empty.
            if (item.phone.isNullOrEmpty()) {
                elAddPhone.expand()
                elViewPhone.collapse()
                editPhoneLayout.collapse()
                cetPhoneNumber.clearInputFocus()
            } else {
                elAddPhone.collapse()
                elViewPhone.expand()
                editPhoneLayout.collapse()
                cetPhoneNumber.clearInputFocus()
            }
            elAddPhone.setDebouncedClickListener {
                elAddPhone.collapse()
                elViewPhone.collapse()
                editPhoneLayout.expand()
                cetPhoneNumber.postDelayed({
                    cetPhoneNumber.setFocusInput()
                }, 350L)
            }
            elViewPhone.setDebouncedClickListener {
                elAddPhone.collapse()
                elViewPhone.collapse()
                editPhoneLayout.expand()
                cetPhoneNumber.postDelayed({
                    cetPhoneNumber.setFocusInput()
                }, 350L)
            }
            // The phone input type comes from an integer resource, and the country-code button is
            // shown only for editable rows.
            cetPhoneNumber.setInputType(root.context.resources.getInteger(R.integer.edt_type_phone))
            btnAreaSelect.show()
            cetPhoneNumber.focusChanges.observe(fragment.viewLifecycleOwner) { hasFocus ->
                Timber.d("AdditionalContactViewHolder: cetPhoneNumber.focusChanges = $hasFocus")
                if (hasFocus == false) {
                    if (phoneNumber.isEmpty()) {
                        elAddPhone.expand()
                        elViewPhone.collapse()
                        editPhoneLayout.collapse()
                        cetPhoneNumber.clearInputFocus()
                    } else {
                        // On leaving the editor the read-only text is formatted again for the
                        // current market from CAppShared before the view expands.
                        phoneText.text = formatPhoneNumber(phoneNumber, CAppShared.getInstance().market)
                        elAddPhone.collapse()
                        elViewPhone.expand()
                        editPhoneLayout.collapse()
                        cetPhoneNumber.clearInputFocus()
                    }
                }
            }
            // A country change only updates the button label. The stored phoneNumber is not
            // touched here.
            cetPhoneNumber.onCountryChangeListener = {
                Timber.d("AdditionalContactViewHolder onCountryChangeListener: ${it.getDialCode()}")
                btnAreaSelect.text = it.getLabel()
            }
            cetPhoneNumber.onErrorInput = { error ->
                if (error != null && phoneNumber != cetPhoneNumber.textInputTrim) {
                    Timber.d("AdditionalContactViewHolder: onErrorInput: $error, cetPhoneNumber = ${cetPhoneNumber.textInputTrim}")
                    setPhoneNumber(cetPhoneNumber.textInputTrim)
                    notifyResult(item)
                }
            }
            // Unlike the name handler, validateInput(false) runs on every text event, including
            // ones the guard skips.
            cetPhoneNumber.textChanges.subscribeSafelyOnNext {
                if (phoneNumber != cetPhoneNumber.textInputTrim) {
                    Timber.d("AdditionalContactViewHolder: textChanges: $it, cetPhoneNumber = ${cetPhoneNumber.textInputTrim}")
                    setPhoneNumber(cetPhoneNumber.textInputTrim)
                    notifyResult(item)
                }
                cetPhoneNumber.validateInput(false)
            }
            cetPhoneNumber.prePhoneNumberData = {
                Timber.d("AdditionalContactViewHolder prePhoneNumberData: $it")
            }
            cetPhoneNumber.editorActions.subscribeSafelyOnNext {
                if (it == EditorInfo.IME_ACTION_DONE) {
                    cetPhoneNumber.hideKeyboard()
                    cetPhoneNumber.clearInputFocus()
                }
            }
            cetPhoneNumber.setLifeCycle(fragment)
            // The dialog is shown in the fragment's child fragment manager and receives the phone
            // field's view model.
            btnAreaSelect.setOnClickListener {
                SelectCountryCodeDialog.show(
                    fragment.childFragmentManager,
                    cetPhoneNumber.viewModelEditPhone,
                )
            }
            phoneText.setTextColor(ContextCompat.getColor(root.context, R.color.secondary_blue))
        } else {
            elAddPhone.collapse()
            elViewPhone.expand()
            editPhoneLayout.collapse()
            cetPhoneNumber.clearInputFocus()
            phoneText.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        }
        // phoneNumber is always reset, to "" when the item has no phone, but the input text and an
        // extra notification happen only for a non-null phone.
        setPhoneNumber(item.phone.orEmpty())
        item.phone?.let { phone ->
            cetPhoneNumber.setText(phone)
            notifyResult(item)
        }
    }

    /**
     * Computes two independent flags from the current state and passes them on with the item's
     * tag, so the callback can tell which contact reported.
     */
    private fun notifyResult(item: AdditionalContact) {
        with(binding) {
            // Check data changed with original data
           val isDataChanged =  if (contactName != item.name.orEmpty()) {
                true
            } else {
               phoneNumber != item.phone.orEmpty()
            }

            // Check valid
            val valid =
                // Check phone and name is empty
                if (cetPhoneNumber.textInputTrim.isEmpty() && cetName.textInputTrim.isEmpty()) {
                    true
                } else {
                    if (cetPhoneNumber.textInputTrim.isNotEmpty() && cetName.textInputTrim.isNotEmpty()) {
                        // Check valid phone and name
                        if (cetPhoneNumber.validateInput(false) && cetName.validateInput(false)) {
                            true
                        } else {
                            false
                        }
                    } else {
                        // phone or name not valid
                        false
                    }
                }

            val additionalContactResult = AdditionalContactResult(
                item.tag, contactName, phoneNumber, isDataChanged, valid
            )
            Timber.d("AdditionalContactViewHolder: checkValid: $additionalContactResult")
            onResultChanged?.invoke(additionalContactResult)
        }
    }

    /**
     * Keeps the stored name and the read-only label in step. The label shows the raw string
     * without formatting.
     */
    private fun setContactName(name: String) {
        this.contactName = name
        binding.nameText.text = name
    }

    /**
     * The JVM name of this private function is updatePhoneNumber.
     */
    @JvmName("updatePhoneNumber")
    private fun setPhoneNumber(number: String) {
        this.phoneNumber = number
        // Only the displayed text is formatted for the market. The stored phoneNumber keeps the
        // raw trimmed input, which is what notifyResult compares and reports.
        binding.phoneText.text = formatPhoneNumber(number, CAppShared.getInstance().market)
    }
}

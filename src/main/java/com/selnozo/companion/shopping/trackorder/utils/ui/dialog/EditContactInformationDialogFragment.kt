/*
 * A dialog for editing the contact details of an order, switching between a personal layout (ID
 * card, place of issue) and a company layout (tax ID, representative, position, power of attorney
 * number and date). Callers use the companion show, which sets the listener, order detail and
 * company mode before the fragment is shown; bindData reads these once in onViewCreated. That pass
 * fills the shared fields from the detail. Every text change and date pick then runs hasChanges,
 * which enables submit only when the form is valid and differs from the stored values. Submit
 * validates each required field, builds a RequestUpdateContactInformation for the active mode,
 * hands it to the listener and dismisses.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.DialogOrderEditInformationBinding
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.domain.request.RequestUpdateContactInformation
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointBackward
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The base class receives a lambda that inflates the binding; every method below reads binding, so
 * none may run before the view is created.
 */
@AndroidEntryPoint
class EditContactInformationDialogFragment :
    @Suppress("ktlint:standard:max-line-length", "ktlint:standard:max-line-length")
    Hilt_EditContactInformationDialogFragment<DialogOrderEditInformationBinding>(
        { inflater -> DialogOrderEditInformationBinding.inflate(inflater) },
    ) {
    // Supplies the region code used to put the stored phone into E.164 form in hasChanges; Hilt
    // injects it when the fragment attaches.
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    // These are plain vars, not fragment arguments or saved state, so a fragment the system
    // recreates starts with no detail, personal mode and no listener.
    private var carOrderDetail: CarOrderDetail? = null
    private var onSubmit: ((RequestUpdateContactInformation) -> Unit)? = null
    // Decides which detail values map onto the shared fieldNumber and fieldPlaceOrRepresen, which
    // fields are required and which request fields are filled.
    private var isCompany = false
    // The power of attorney date in epoch millis, with null meaning no date; it is compared
    // directly with detail.businessPowerAttorneyDate, so null against null counts as unchanged.
    private var selectedDateMillis: Long? = null
    private val datePattern = "dd/MM/yy"

    // The three setters must run before onViewCreated, because bindData reads their values only
    // once.
    fun setCompanyMode(isCompany: Boolean) {
        this.isCompany = isCompany
    }

    fun setOnSubmitListener(onSubmit: ((RequestUpdateContactInformation) -> Unit)?) {
        this.onSubmit = onSubmit
    }

    fun setOrderDetail(detail: CarOrderDetail?) {
        carOrderDetail = detail
    }

    // Without an order detail the result is the form validity
    private fun hasChanges(): Boolean {
        val detail = carOrderDetail ?: return isFormValid()

        // An invalid form keeps submit disabled even when values differ from the stored ones.
        if (!isFormValid()) return false

        // The stored phone is reformatted to E.164 with the build's region before it is compared
        // with the trimmed field text.
        val originalPhone =
            formatPhoneNumber(detail.ownerPhoneNumber, buildConfigManager.getRegionCode(), PhoneNumberUtil.PhoneNumberFormat.E164)

        // Stored nulls become "" so that an empty field over a missing value is not counted as an
        // edit.
        val isNumberChanged = if (isCompany) {
            nullToEmpty(detail.businessTaxCodeNumber) != binding.fieldNumber.content
        } else {
            nullToEmpty(detail.personalIDCard) != binding.fieldNumber.content
        }

        val isPlaceChanged = if (isCompany) {
            nullToEmpty(detail.businessRepresentative) != binding.fieldPlaceOrRepresen.content
        } else {
            nullToEmpty(detail.personalPlaceOfIssue) != binding.fieldPlaceOrRepresen.content
        }

        // Position, power of attorney number and date are hidden in personal mode, so they are
        // only compared in company mode.
        val isCompanyDetailsChanged = if (isCompany) {
            nullToEmpty(detail.businessPosition) != binding.fieldPosition.content ||
                nullToEmpty(detail.businessPowerAttorneyNumber) != binding.fieldNoPowerAttorney.content ||
                detail.businessPowerAttorneyDate != selectedDateMillis
        } else {
            false
        }

        // One difference is enough: if only the address is edited, isChanged is true and submit is
        // enabled.
        val isChanged =
            nullToEmpty(detail.ownerName) != binding.fieldName.content ||
                originalPhone != binding.fieldPhoneNumber.textInputTrim ||
                nullToEmpty(detail.ownerAddress) != binding.fieldAddress.content ||
                isNumberChanged ||
                isPlaceChanged ||
                isCompanyDetailsChanged

        return isChanged
    }

    // Runs after prefill, on every text change of the observed fields and after a date is picked.
    private fun updateSubmitButton() {
        val isEnabled = hasChanges()

        binding.btnSubmit.setEnabled(isEnabled)
    }

    private fun isFormValid(): Boolean {
        // In company mode the representative and tax ID are optional; with isCompany true and an
        // empty fieldNumber, isNumberValid is still true. Address is never required.
        val isPlaceValid = isCompany || !binding.fieldPlaceOrRepresen.content.isNullOrEmpty()
        val isNumberValid = isCompany || !binding.fieldNumber.content.isNullOrEmpty()

        return !binding.fieldName.content.isNullOrEmpty() &&
            isPlaceValid &&
            binding.fieldPhoneNumber.getTextInputTrim().isNotEmpty() &&
            isNumberValid
    }

    private fun nullToEmpty(value: String?): String = value ?: ""

    // Each emitted text change re-evaluates the submit button.
    private fun observeTextChanges(view: CustomEditTextItem) {
        view.getTextChanges()
            .subscribe { updateSubmitButton() }
    }

    // A null date shows an empty field rather than a formatted value.
    private fun updateDateText() {
        binding.fieldDateOfPowerAttorney.setText(selectedDateMillis?.let { TimeUtils.toDate(it).formatDate() } ?: "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hides the keyboard after the base dismissal so it does not stay open over the screen
        // beneath.
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {
        hideKeyboardForFragment()
        // Back press and outside touches do not close the dialog; only close, cancel or a
        // successful submit do.
        isCancelable = false
        binding.btnClose.expandTouchArea()

        with(binding) {
            btnClose.setDebouncedClickListener { dismiss() }
            btnCancel.setDebouncedClickListener { dismiss() }
            btnSubmit.setDebouncedClickListener { submitContactInformation() }
            // Passes this fragment to the phone field as its lifecycle owner.
            fieldPhoneNumber.setLifeCycle(this@EditContactInformationDialogFragment)
        }

        // Editor actions and text observers are wired before the prefill below.
        setupFieldData()

        // Without a detail, titles, hints and texts stay as the layout defines them, and the
        // button is only updated on the first text change.
        carOrderDetail?.let { detail ->
            val titleNameTextRes =
                if (isCompany) {
                    R.string.CA80103_company_name_require
                } else {
                    R.string.common_full_name_require
                }

            val hintNameTextRes =
                if (isCompany) {
                    R.string.CA20702_enter_company_name
                } else {
                    R.string.CA10202_enter_your_full_name
                }

            val hintPhoneTextRes =
                if (isCompany) {
                    R.string.CA80102_phone_number_hint
                } else {
                    R.string.common_hint_enter_your_phone_number
                }

            val hintAddressTextRes =
                if (isCompany) {
                    R.string.CA80102_address_hint_business
                } else {
                    R.string.CA20702_enter_your_address
                }

            val hintNumberTextRes =
                if (isCompany) {
                    R.string.CA20702_tax_id_require
                } else {
                    R.string.CA71101_id_card_required
                }

            val titleNumberTextRes =
                if (isCompany) {
                    R.string.common_hint_enter_tax_id
                } else {
                    R.string.CA80102_id_card_number_hint
                }

            val hintRepresentativeTextRes =
                if (isCompany) {
                    R.string.CA80103_representative
                } else {
                    R.string.CA80103_place_of_issue
                }

            val titleRepresentativeTextRes =
                if (isCompany) {
                    R.string.CA80102_representative_hint
                } else {
                    R.string.CA80102_card_place_issue_hint
                }

            binding.fieldName.setTitleValue(titleNameTextRes)
            binding.fieldName.setHintText(hintNameTextRes)
            binding.fieldName.setText(detail.ownerName.orEmpty())

            binding.fieldPhoneNumber.setText(detail.ownerPhoneNumber.orEmpty())
            binding.fieldPhoneNumber.setHintText(hintPhoneTextRes)
            binding.fieldAddress.setText(detail.ownerAddress.orEmpty())
            binding.fieldAddress.setHintText(hintAddressTextRes)

            binding.fieldNumber.setTitleValue(hintNumberTextRes)
            binding.fieldNumber.setHintText(titleNumberTextRes)
            val numberValue = if (isCompany) detail.businessTaxCodeNumber else detail.personalIDCard
            binding.fieldNumber.setText(numberValue.orEmpty())
            val placeValue = if (isCompany) detail.businessRepresentative else detail.personalPlaceOfIssue
            binding.fieldPlaceOrRepresen.setTitleValue(hintRepresentativeTextRes)
            binding.fieldPlaceOrRepresen.setHintText(titleRepresentativeTextRes)
            binding.fieldPlaceOrRepresen.setText(placeValue.orEmpty())

            // Company-only fields are filled even in personal mode but stay hidden there.
            binding.fieldPosition.isVisible = isCompany
            binding.fieldPosition.setText(detail.businessPosition.orEmpty())
            binding.fieldNoPowerAttorney.isVisible = isCompany
            binding.fieldNoPowerAttorney.setText(detail.businessPowerAttorneyNumber.orEmpty())
            binding.viewDateOfIssue.isVisible = isCompany

            // Seeding from the detail makes an untouched date compare equal in hasChanges.
            selectedDateMillis = detail.businessPowerAttorneyDate
            updateDateText()

            // Sets the initial button state from the prefilled values, which start out disabled
            // because nothing differs.
            updateSubmitButton()

            // In personal mode the place of issue is the last visible field, so its IME action
            // becomes Done, which submits through the handler in setupFieldData.
            if (!isCompany) {
                binding.fieldPlaceOrRepresen.setImeOption(EditorInfo.IME_ACTION_DONE)
            }
        }
    }

    private fun setupFieldData() {
        // The Next actions chain focus in form order: name, phone, address, number, place or
        // representative, position, then power of attorney number.
        binding.fieldName.getEditorActions()
            .filter { action -> action == EditorInfo.IME_ACTION_NEXT }
            .subscribeSafelyOnNext {
                binding.fieldPhoneNumber.setFocusInput()
            }

        binding.fieldPhoneNumber.getEditorActions()
            .filter { action -> action == EditorInfo.IME_ACTION_NEXT }
            .subscribeSafelyOnNext {
                binding.fieldAddress.setFocusInput()
            }

        binding.fieldAddress.getEditorActions()
            .filter { action -> action == EditorInfo.IME_ACTION_NEXT }
            .subscribeSafelyOnNext {
                binding.fieldNumber.setFocusInput()
            }

        binding.fieldNumber.getEditorActions()
            .filter { action -> action == EditorInfo.IME_ACTION_NEXT }
            .subscribeSafelyOnNext {
                binding.fieldPlaceOrRepresen.setFocusInput()
            }

        // Not filtered, because both Next (company mode, to position) and Done (personal mode,
        // submit) are handled here; other actions are ignored.
        binding.fieldPlaceOrRepresen.getEditorActions()
            .subscribeSafelyOnNext { action ->
                when (action) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        binding.fieldPosition.setFocusInput()
                    }

                    EditorInfo.IME_ACTION_DONE -> {
                        submitContactInformation()
                    }
                }
            }

        binding.fieldPosition.getEditorActions()
            .filter { action -> action == EditorInfo.IME_ACTION_NEXT }
            .subscribeSafelyOnNext {
                binding.fieldNoPowerAttorney.setFocusInput()
            }

        // The date field opens a picker on click instead of taking typed input.
        binding.fieldDateOfPowerAttorney.setDebouncedClickListener {
            showDatePicker()
        }

        observeTextChanges(binding.fieldName)
        observeTextChanges(binding.fieldPhoneNumber)
        observeTextChanges(binding.fieldAddress)
        observeTextChanges(binding.fieldNumber)
        observeTextChanges(binding.fieldPlaceOrRepresen)
        observeTextChanges(binding.fieldPosition)
        observeTextChanges(binding.fieldNoPowerAttorney)
    }

    private fun showDatePicker() {
        val constraintsBuilder = VsmCalendarConstraints.Builder()
        // A validator built from the current time is applied to the picker's calendar constraints.
        constraintsBuilder.setValidator(VsmDateValidatorPointBackward.now())

        // Preselects the current date as a UTC calendar; when no date is set, null is passed as
        // the selection.
        val initialSelection =
            selectedDateMillis?.let { millis ->
                TimeUtils.getUtcCalendarFromMillis(millis)
            }

        VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(initialSelection)
            .setOnSelectedListener { calendar ->
                calendar?.let {
                    selectedDateMillis = it.timeInMillis
                    updateDateText()
                    updateSubmitButton()
                }
            }
            .build()
            .show(childFragmentManager)
    }

    // Validation is repeated here through each field's own validator, apart from hasChanges;
    // company mode skips the number and place checks.
    private fun submitContactInformation() {
        val isNumberCheckValid = if (isCompany) {
            true
        } else {
            binding.fieldNumber.validateInputWithDefault()
        }

        // The && chain stops at the first failing validator, so fields after it are not validated
        // on that attempt.
        val isValid = binding.fieldName.validateInputWithDefault() &&
            binding.fieldPhoneNumber.validateInputWithDefault() &&
            isNumberCheckValid &&
            if (isCompany) true else binding.fieldPlaceOrRepresen.validateInputWithDefault()
        if (isValid) {
            val requestUpdateContactInformation =
                RequestUpdateContactInformation().apply {
                    firstName = binding.fieldName.getTextInputTrim()
                    phoneNumber = binding.fieldPhoneNumber.getTextInputTrim()
                    address = binding.fieldAddress.getTextInputTrim()
                    // Only the active mode's fields are set; the other mode's fields keep the
                    // request's defaults.
                    if (isCompany) {
                        taxId = binding.fieldNumber.getTextInputTrim()
                        representative = binding.fieldPlaceOrRepresen.getTextInputTrim()
                        representativePosition = binding.fieldPosition.getTextInputTrim()
                        expectedAuthorityNumber = binding.fieldNoPowerAttorney.getTextInputTrim()
                        expectedAuthorityDate = selectedDateMillis
                    } else {
                        idCardNumber = binding.fieldNumber.getTextInputTrim()
                        placeOfIssue = binding.fieldPlaceOrRepresen.getTextInputTrim()
                    }
                }

            // The listener runs before dismissal; with no listener the dialog simply closes.
            onSubmit?.invoke(requestUpdateContactInformation)

            dismiss()
        } else {
            // A failed submit disables the button until the next text change re-runs hasChanges.
            binding.btnSubmit.setEnabled(false)
        }
    }

    companion object {
        /**
         * Company mode comes from detailInfo.isBusiness; the fragment is shown under a fixed tag
         * and returned to the caller.
         */
        fun show(
            fm: FragmentManager,
            detailInfo: CarOrderDetail,
            onSubmit: ((RequestUpdateContactInformation) -> Unit)?,
        ): EditContactInformationDialogFragment =
            EditContactInformationDialogFragment()
                .also {
                    it.setOnSubmitListener(onSubmit)
                    it.setOrderDetail(detailInfo)
                    it.setCompanyMode(detailInfo.isBusiness)
                }.apply { show(fm, "EditContactInformationDialogFragment") }
    }
}

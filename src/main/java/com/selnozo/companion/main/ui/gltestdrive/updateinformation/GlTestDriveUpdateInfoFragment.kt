/*
 * Drives a form for updating address and driving-licence details. Contact names are filled in from
 * the view model. Every field change re-runs validation through the view model, and its validity
 * result enables the submit button. Submitting hands all trimmed values to the view model, and on
 * success the screen sets a flag on the previous back stack entry and pops itself. The postal code
 * field's title, hint, length and input type depend on the region checks, and only in postal-code
 * regions is it reformatted and checked by validatePostalCode.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.textChanges
import com.rw.keyboardlistener.KeyboardUtils
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyWindowInsetsPadding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validatePostalCode
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlTestDriveUpdateInfoBinding
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class GlTestDriveUpdateInfoFragment : Hilt_GlTestDriveUpdateInfoFragment<FragmentGlTestDriveUpdateInfoBinding>({ FragmentGlTestDriveUpdateInfoBinding.inflate(it) }) {

    private val updateInfoViewModel by viewModels<GlTestDriveUpdateInfoViewModel>()

    // Stays null until a date is confirmed in the picker; it pre-selects that date when the picker
    // reopens and is the only source of the expiry text.
    private var expDateMillis: Long? = null
    private var isKeyboardVisible = false

    // Hides the llOption bar while the soft keyboard is open and shows it again when the keyboard
    // closes.
    private val keyboardToggleListener = KeyboardUtils.SoftKeyboardToggleListener { isVisible ->
        isKeyboardVisible = isVisible
        if (isVisible) {
            viewBinding.llOption.gone()
        } else {
            viewBinding.llOption.show()
        }
    }

    override fun onDestroyView() {
        // Unregisters the listener added in initView before the view is destroyed, because the
        // listener touches viewBinding.
        KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener)
        super.onDestroyView()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA70805_update_infomation)
            .build()
    }

    override fun getViewModel(): BaseViewModel = updateInfoViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.root.applyWindowInsetsPadding()
        viewBinding.topView.applyWindowInsetsPadding()
        observeViewModel()
        initView()
    }

    private fun observeViewModel() {
        // Starts the contact load, then observes the result; the names it fills in are not part of
        // validation or submission.
        updateInfoViewModel.loadContactFromUser()
        updateInfoViewModel.getContactInfo().observeNonNullOnce(this) { contact ->
            viewBinding.edtFirstName.setText(contact.firstName.orEmpty())
            viewBinding.edtLastName.setText(contact.lastName.orEmpty())
        }
        updateInfoViewModel.getUpdateSucceeded().observeNonNullOnce(this) { success ->
            if (success) {
                // The previous screen can read this flag from its savedStateHandle; if there is no
                // previous entry the safe calls skip the flag and the pop still runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("KEY_UPDATE_INFO_SUCCESS", true)
                findNavController().popBackStack()
            }
        }
        // The submit button's enabled state comes from the view model's validity result, never
        // from the fragment directly.
        updateInfoViewModel.formValidityLive.observeNonNullOnce(this) { isValid ->
            viewBinding.btnNext.isEnabled = isValid
        }
    }

    private fun initView() {
        KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardToggleListener)

        // Observe text changes for real-time validation
        viewBinding.edtStreetAddress.getTextChanges().subscribe { validateInputs() }
        viewBinding.edtCity.getTextChanges().subscribe { validateInputs() }
        viewBinding.edtTown.getTextChanges().subscribe { validateInputs() }
        viewBinding.edtPostalCode.getTextChanges().subscribe { validateInputs() }
        viewBinding.edtLicensePlateNumber.getTextChanges().subscribe { validateInputs() }
        viewBinding.edtLicenseClass.getTextChanges().subscribe { validateInputs() }
        viewBinding.edtLicenseIssuingAuthority.getTextChanges().subscribe { validateInputs() }
        // The expiry field is not typed into; its text changes only through updateExpDateText, and
        // this subscription picks those changes up.
        viewBinding.edtExpDate.textChanges().subscribe { validateInputs() }

        // Setup IME actions
        viewBinding.edtStreetAddress.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.edtCity.setFocusInput()
        }

        viewBinding.edtCity.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.edtTown.setFocusInput()
        }

        viewBinding.edtTown.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.edtPostalCode.setFocusInput()
        }

        if (updateInfoViewModel.isPostalCodeRegion()) {
            // Group the postal code into blocks of three characters separated by a space
            viewBinding.edtPostalCode.getEditText().doAfterTextChanged { editable ->
                val text = editable.toString()
                // Strips spaces and regroups in threes, so "A1B2C3" becomes "A1B 2C3" and "A1 B2C"
                // becomes "A1B 2C". The inequality check stops recursion: setText fires this
                // callback again, but the second pass yields the same text and does nothing. The
                // cursor is then moved to the end.
                val formatted = text.replace(" ", "").chunked(3).joinToString(" ")
                if (formatted != text) {
                    viewBinding.edtPostalCode.getEditText().setText(formatted)
                    viewBinding.edtPostalCode.getEditText().setSelection(formatted.length)
                }
            }
        }

        viewBinding.edtPostalCode.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.edtLicensePlateNumber.setFocusInput()
        }

        viewBinding.edtLicensePlateNumber.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.edtLicenseIssuingAuthority.setFocusInput()
        }

        viewBinding.edtLicenseIssuingAuthority.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
            viewBinding.edtLicenseClass.setFocusInput()
        }

        viewBinding.edtLicenseClass.getEditorActions().filter { it == EditorInfo.IME_ACTION_DONE }.subscribeSafelyOnNext {
            // Done only submits when the form is currently valid, matching the button's enabled
            // state.
            if (viewBinding.btnNext.isEnabled) {
                submitUpdate()
            }
        }

        viewBinding.edtExpDate.setDebouncedClickListener {
            showDatePicker()
        }
        
        viewBinding.btnNext.setDebouncedClickListener {
            submitUpdate()
        }

        // Configure UI by region
        if (updateInfoViewModel.isBuildConfigActive()) {
            viewBinding.edtPostalCode.setTitleValue(R.string.CA70101_zip_code)
            viewBinding.edtPostalCode.setHintText(R.string.CA20701_enter_zip_code)
            viewBinding.edtPostalCode.setMaxLengthInput(5)
            viewBinding.edtPostalCode.setInputType(requireContext().resources.getInteger(R.integer.edt_type_number))
        } else {
            if (updateInfoViewModel.isPostalCodeRegion()) {
                viewBinding.edtPostalCode.setTitleValue(R.string.CA70805_postal_code)
                viewBinding.edtPostalCode.setHintText(R.string.CA70805_add_postal_code)
                // Seven fits six characters plus the single space inserted by the chunking
                // formatter above.
                viewBinding.edtPostalCode.setMaxLengthInput(7)
                viewBinding.edtPostalCode.setInputType(requireContext().resources.getInteger(R.integer.edt_type_normal))
            } else {
                viewBinding.edtPostalCode.setTitleValue(R.string.CA70805_postal_code)
                viewBinding.edtPostalCode.setHintText(R.string.CA70805_add_postal_code)
                viewBinding.edtPostalCode.setMaxLengthInput(20)
                viewBinding.edtPostalCode.setInputType(requireContext().resources.getInteger(R.integer.edt_type_normal))
            }
        }
    }

    private fun showDatePicker() {
        // No date limits are configured here, so any date can be picked.
        val constraints = VsmCalendarConstraints.Builder().build()
        VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .setSelection(expDateMillis?.let { TimeUtils.getUtcCalendarFromMillis(it) })
            .addOnPositiveButtonClickListener { selection ->
                if (selection is Calendar) {
                    expDateMillis = selection.timeInMillis
                    updateExpDateText()
                }
            }
            .build().show(childFragmentManager)
    }

    private fun updateExpDateText() {
        // Shows the formatted date, or empty text when no date has been chosen.
        viewBinding.edtExpDate.setText(expDateMillis?.let { TimeUtils.toDate(it).formatDate() } ?: "")
    }

    private fun validateInputs() {
        // By default the postal code only needs to be non-empty; in postal-code regions the
        // validatePostalCode result replaces that, and its error callback shows a message only
        // when the error text is not empty.
        var isPostalValid = viewBinding.edtPostalCode.getTextInputTrim().isNotEmpty()
        if (updateInfoViewModel.isPostalCodeRegion()) {
            isPostalValid = viewBinding.edtPostalCode.getTextInputTrim().validatePostalCode(requireContext()) { error ->
                if (error.isNotEmpty()) {
                    viewBinding.edtPostalCode.setMessageError(error)
                }
            }
        }

        // The view model combines these values into the validity result that reaches btnNext
        // through formValidityLive.
        updateInfoViewModel.validateForm(
            street = viewBinding.edtStreetAddress.getTextInputTrim(),
            city = viewBinding.edtCity.getTextInputTrim(),
            town = viewBinding.edtTown.getTextInputTrim(),
            isValidPostalCode = isPostalValid,
            licensePlateNumber = viewBinding.edtLicensePlateNumber.getTextInputTrim(),
            licenseIssuingAuthority = viewBinding.edtLicenseIssuingAuthority.getTextInputTrim(),
            licenseClass = viewBinding.edtLicenseClass.getTextInputTrim(),
            licenseExpiryDate = viewBinding.edtExpDate.text.toString().trim()
        )
    }

    private fun submitUpdate() {
        // Sends the same fields as validation, but with the postal code text itself instead of a
        // validity flag; the first and last names are not sent.
        updateInfoViewModel.updateInfo(
            street = viewBinding.edtStreetAddress.getTextInputTrim().trim(),
            city = viewBinding.edtCity.getTextInputTrim(),
            town = viewBinding.edtTown.getTextInputTrim(),
            postalCode = viewBinding.edtPostalCode.getTextInputTrim(),
            licensePlateNumber = viewBinding.edtLicensePlateNumber.getTextInputTrim(),
            licenseIssuingAuthority = viewBinding.edtLicenseIssuingAuthority.getTextInputTrim(),
            licenseClass = viewBinding.edtLicenseClass.getTextInputTrim(),
            licenseExpiryDate = viewBinding.edtExpDate.text.toString().trim()
        )
    }

    companion object
}

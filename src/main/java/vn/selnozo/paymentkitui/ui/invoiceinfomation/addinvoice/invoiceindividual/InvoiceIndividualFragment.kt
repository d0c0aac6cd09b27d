/*
 * Collects one person's invoice details (name, tax code, phone, email, address), validates them
 * and asks InvoiceDashBoardViewModel to create a new invoice or update the existing one, always as
 * a non-enterprise record. The parent InvoiceDashBoardFragment decides the mode: its
 * hasInvoiceInformation result selects create or update, and its invoice model supplies prefill
 * values and the comparison baseline for isDirty. onContentViewCreated prepares the views and
 * prefills them, then wires keyboard actions and the save button, then observes the save result. A
 * successful save shows a toast, asks the parent to reload and pops back to
 * invoiceInformationFragment.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invoiceindividual

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toFieldTitle
import com.selnozo.companion.core.extensions.validateTaxCode
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentInvoiceIndividualBinding
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardFragment
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardViewModel

@AndroidEntryPoint
class InvoiceIndividualFragment : Hilt_InvoiceIndividualFragment<FragmentInvoiceIndividualBinding>(
    FragmentInvoiceIndividualBinding::inflate
) {
    companion object {
        fun create(): InvoiceIndividualFragment {
            return InvoiceIndividualFragment()
        }
    }

    /**
     * viewModels() with no owner producer scopes this instance to this fragment, so it is separate
     * from any instance the parent holds.
     */
    private val viewModelDelegate by viewModels<InvoiceDashBoardViewModel>()
    override fun getViewModel(): BaseViewModel = dashBoardViewModel

    private fun observeSaveResult() {
        dashBoardViewModel.getResultLiveData().observe(viewLifecycleOwner) { isSuccess ->
            handleSaveResult(isSuccess)
        }
    }

    /**
     * A null result does nothing. On true, the parent is told to reload before the pop;
     * inclusive=false keeps invoiceInformationFragment on the stack as the visible destination.
     */
    private fun handleSaveResult(isSuccess: Boolean?) {
        when (isSuccess) {
            true -> {
                requireContext().showStyledToastRes(
                    R.string.CA21601_saved,
                    ToastType.BottomSuccess
                )
                notifyParentSaved()
                findNavController().popBackStack(R.id.invoiceInformationFragment, false)
            }

            false -> {
                requireContext().showStyledToastRes(
                    R.string.CA20702_failed_to_save,
                    ToastType.BottomFailed
                )
            }

            null -> {}
        }
    }

    /**
     * Check if any invoice info field has unsaved changes
     * */
    private fun hasUnsavedChanges(): Boolean {
        // The phone is compared as trimmed text against the stored number reformatted to E164 for
        // the view model's market, so a number stored in another format still matches if it is the
        // same number. The other four fields compare raw content, so added whitespace counts as a
        // change.
        return binding.inputName.content != invoiceInfoModel?.name ||
                binding.inputTaxId.content != invoiceInfoModel?.taxCode ||
                binding.inputPhone.textInputTrim != invoiceInfoModel?.phoneNumber.formatPhoneNumber(
                    dashBoardViewModel.getMarket(),
                    PhoneNumberUtil.PhoneNumberFormat.E164
                ) ||
                binding.inputEmail.content != invoiceInfoModel?.email ||
                binding.inputAddress.content != invoiceInfoModel?.address
    }

    private fun getAddressText() = binding.inputAddress.textInputTrim

    private fun getEmailText() = binding.inputEmail.textInputTrim

    private fun getFullNameText() = binding.inputName.textInputTrim

    private fun getPhoneNumberText() = binding.inputPhone.textInputTrim

    private fun getTaxCodeText() = binding.inputTaxId.textInputTrim

    /**
     * Re-read from the parent on every access; null when this fragment is not hosted by
     * InvoiceDashBoardFragment.
     */
    private val invoiceInfoModel: InvoiceInformationModel?
        get() = (parentFragment as? InvoiceDashBoardFragment)?.getInvoiceInformation()

    private val dashBoardViewModel: InvoiceDashBoardViewModel
        get() = viewModelDelegate

    /**
     * View model errors are not shown here; save failures reach the user through the result
     * LiveData instead.
     */
    override fun displayError(error: ViewModelState.Error) {

    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * New entry: dirty when any field has text. Editing an individual record: dirty only when a
     * field differs from the saved values, so reopening and leaving unchanged is clean. Editing an
     * enterprise record: the fields were not prefilled from it, so any typed text counts.
     */
    fun isDirty(): Boolean {
        return if (!isEditingExisting) {
            hasAnyInput()
        } else if (invoiceInfoModel?.isEnterprise == false) {
            hasUnsavedChanges()
        } else {
            hasAnyInput()
        }
    }

    private fun hasAnyInput(): Boolean {
        // A null content reads as empty. Phone uses raw content here, so a phone field holding
        // only spaces counts as input.
        return binding.inputName.content?.isNotEmpty() == true ||
                binding.inputTaxId.content?.isNotEmpty() == true ||
                binding.inputPhone.content?.isNotEmpty() == true ||
                binding.inputEmail.content?.isNotEmpty() == true ||
                binding.inputAddress.content?.isNotEmpty() == true
    }

    /**
     * False when there is no dashboard parent, which sends saving down the create path.
     */
    private val isEditingExisting: Boolean
        get() = (parentFragment as? InvoiceDashBoardFragment)?.hasInvoiceInformation() == true

    /**
     * Every validator runs before any result is checked, so every invalid field shows its error at
     * once. Focus then goes to the first invalid field in form order; for example, with name and
     * email invalid, both show errors and name gets focus.
     */
    private fun validateInputs(): Boolean {
        val isFullNameValid = binding.inputName.validateInput(false)
        // Tax code errors are routed through showTaxCodeError onto the tax field instead of
        // through validateInput.
        val isTaxValid = getTaxCodeText().validateTaxCode(requireContext(), true, binding.inputTaxId.getTitleValue().toFieldTitle()) {
            binding.showTaxCodeError(it)
        }
        val isPhoneValid = binding.inputPhone.validateInput(false)
        val isEmailValid = binding.inputEmail.validateInput(false)
        val isAddressValid = binding.inputAddress.validateInput(false)
        when {
            !isFullNameValid -> binding.inputName.setFocusInput()
            !isTaxValid -> binding.inputTaxId.setFocusInput()
            !isPhoneValid -> binding.inputPhone.setFocusInput()
            !isEmailValid -> binding.inputEmail.setFocusInput()
            !isAddressValid -> binding.inputAddress.setFocusInput()
        }
        return isFullNameValid && isTaxValid && isPhoneValid && isEmailValid && isAddressValid
    }

    private fun FragmentInvoiceIndividualBinding.showTaxCodeError(message: String) {
        inputTaxId.setMessageError(message)
    }

    /**
     * Nothing is sent when validation fails. An update keeps the record's id and passes its
     * isSelected as isDefault, so the default choice is kept; isEnterprise is sent as false even
     * when the record being edited is an enterprise one.
     */
    private fun submitInvoice() {
        if (validateInputs()) {
            val fullName = getFullNameText()
            val taxCode = getTaxCodeText()
            val phone = getPhoneNumberText()
            val email = getEmailText()
            val address = getAddressText()
            if (!isEditingExisting) {
                dashBoardViewModel.submitInvoice(
                    fullName, taxCode, phone, email, address, false
                )
            } else {
                dashBoardViewModel.updateInvoice(
                    invoiceId = invoiceInfoModel?.id,
                    name = fullName,
                    taxId = taxCode,
                    phoneNumber = phone,
                    email = email,
                    address = address,
                    isDefault = invoiceInfoModel?.isSelected,
                    isEnterprise = false
                )
            }
        }
    }

    /**
     * The Next key moves name, then tax code, then phone, then email, then address; Done on
     * address submits exactly like the save button.
     */
    private fun setupEvents() {
        with(binding) {
            inputName.editorActions.filter { action -> action == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusTaxCodeOnAction() }
            inputTaxId.editorActions.filter { action -> action == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusPhoneOnAction() }
            // Paired with the removal in onDestroyView; this runs again each time the view is
            // recreated.
            inputTaxId.editText.addTextChangedListener(textWatcher)
            inputPhone.editorActions.filter { action -> action == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusEmailOnAction() }
            inputEmail.editorActions.filter { action -> action == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusAddressOnAction() }
            inputAddress.editorActions.filter { action -> action == EditorInfo.IME_ACTION_DONE }
                .subscribeSafelyOnNext { submitOnEditorAction() }
            btnSave.setDebouncedClickListener { onSaveClicked() }
        }
    }

    private fun FragmentInvoiceIndividualBinding.focusTaxCodeOnAction() {
        inputTaxId.setFocusInput()
    }

    private fun FragmentInvoiceIndividualBinding.focusPhoneOnAction() {
        inputPhone.setFocusInput()
    }

    private fun FragmentInvoiceIndividualBinding.focusEmailOnAction() {
        inputEmail.setFocusInput()
    }

    private fun FragmentInvoiceIndividualBinding.focusAddressOnAction() {
        inputAddress.setFocusInput()
    }

    private fun submitOnEditorAction() {
        submitInvoice()
    }

    private fun onSaveClicked() {
        submitInvoice()
    }

    // Keeps only digits and splits them into blocks of 10 joined by "-"
    private val textWatcher = object : TextWatcher {
        // clear() and append() below fire afterTextChanged again; this flag makes those nested
        // calls return at once.
        private var isFormatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(text: Editable) {
            if (isFormatting) return
            isFormatting = true
            // Example: "12a34567890123" becomes "1234567890123", then chunks to "1234567890-123"
            // (14 characters, matching the max length set in setupViews).
            val digitsOnly = text.replace(Regex("[^0-9]"), "")
            val formatted = digitsOnly.chunked(10).joinToString("-")
            // Replacing the whole text also rewrites already formatted input, so a pasted
            // "1234567890-12" stays unchanged.
            text.clear()
            text.append(formatted)
            isFormatting = false
        }
    }

    private fun setupViews() {
        hideKeyboardForFragment()
        binding.inputPhone.setLifeCycle(this)
        binding.inputTaxId.setMaxLengthInput(14)
        binding.inputName.setNotAllowEmoji()
        binding.inputAddress.setNotAllowEmoji()
        prefillFields()
    }

    /**
     * Only an existing individual record is prefilled. New entries and enterprise records start
     * with whatever the fields already hold.
     */
    private fun prefillFields() {
        if (isEditingExisting) {
            if (invoiceInfoModel?.isEnterprise == false) {
                with(binding) {
                    inputName.setText(invoiceInfoModel?.name.orEmpty())
                    inputTaxId.setText(invoiceInfoModel?.taxCode.orEmpty())
                    inputPhone.setText(invoiceInfoModel?.phoneNumber.orEmpty())
                    inputEmail.setText(invoiceInfoModel?.email.orEmpty())
                    inputAddress.setText(invoiceInfoModel?.address.orEmpty())
                }
            }
        }
    }

    private fun notifyParentSaved() {
        (parentFragment as? InvoiceDashBoardFragment)?.sendReloadRequest()
    }

    /**
     * Prefill runs before setupEvents attaches the tax code watcher, so a prefilled tax code is
     * not reformatted until the user edits it.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupEvents()
        observeSaveResult()
    }

    /**
     * Detaches the watcher before the base class tears the view down, so the listener does not
     * pile up when the view is recreated.
     */
    override fun onDestroyView() {
        binding.inputTaxId.editText.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }
}

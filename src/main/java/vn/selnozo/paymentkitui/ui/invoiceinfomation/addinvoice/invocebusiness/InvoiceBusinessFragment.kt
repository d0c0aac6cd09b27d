/*
 * Hosts a form for a business invoice's company name, tax code, phone, email and address. It
 * either creates a new entry or edits the one held by the parent InvoiceDashBoardFragment. Setup
 * prefills the fields from the parent's invoice when that invoice is an enterprise one, chains the
 * keyboard Next actions from field to field, and attaches a watcher that reshapes the tax code.
 * Save or the Done action validates the fields, then calls submitInvoice or updateInvoice on the
 * view model. The result LiveData then shows a toast and, on success, reloads the parent and pops
 * back to the invoice information screen.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.invocebusiness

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
import com.selnozo.companion.core.extensions.normalizeTitle
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validateTaxCode
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentInvoiceBusinessBinding
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardFragment
import vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard.InvoiceDashBoardViewModel

@AndroidEntryPoint
class InvoiceBusinessFragment :
    Hilt_InvoiceBusinessFragment<FragmentInvoiceBusinessBinding>(FragmentInvoiceBusinessBinding::inflate) {
    companion object {
        fun create(): InvoiceBusinessFragment {
            return InvoiceBusinessFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it is not shared with the parent dashboard; both
     * the save calls and the result observed below go through this instance.
     */
    private val dashBoardViewModel by viewModels<InvoiceDashBoardViewModel>()

    /**
     * Re-read from the parent on every access and null whenever the parent is not an
     * InvoiceDashBoardFragment; the null-safe comparisons below depend on that.
     */
    private val parentInvoiceModel: InvoiceInformationModel?
        get() = (parentFragment as? InvoiceDashBoardFragment)?.getInvoiceInformation()

    //region Inputs
    private val noteText
        get() = viewBinding.inputAddress.textInputTrim

    private val addressText
        get() = viewBinding.inputEmail.textInputTrim

    private val companyNameText
        get() = viewBinding.inputName.textInputTrim

    private val phoneText
        get() = viewBinding.inputPhone.textInputTrim

    private val taxCodeText
        get() = viewBinding.inputTaxId.textInputTrim

    //endregion

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Order matters: setupViews prefills the fields before setupEventListeners attaches the tax
     * code watcher, so prefilled tax code text is not reshaped by it.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupEventListeners()
        observeSaveResult()
    }

    override fun onDestroyView() {
        // Pairs with the addTextChangedListener call in setupEventListeners, detaching the watcher
        // from the edit text of the view being destroyed.
        viewBinding.inputTaxId.editText.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun getViewModel(): BaseViewModel {
        return dashBoardViewModel
    }

    /**
     * Lets the parent decide whether leaving would drop data: a new entry or a non-enterprise
     * invoice counts as changed as soon as any field is filled, while an enterprise invoice counts
     * as changed only when a field differs from its stored value.
     */
    fun hasUnsavedChanges(): Boolean {
        return if (!isEditing()) {
            hasAnyInput()
        } else {
            if (parentInvoiceModel?.isEnterprise == true) {
                isDataModified()
            } else {
                hasAnyInput()
            }
        }
    }

    /** Input tax code number watcher */
    private val textWatcher: TextWatcher =
        object : TextWatcher {
            // Re-entrancy guard, since the clear and append in afterTextChanged fire
            // afterTextChanged again on the same Editable.
            private var isEditing = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Example: typing "0123456789012" gives "0123456789-012", which is ten digits, a dash
            // and three digits, exactly the 14-character limit set in setupViews. Any pasted
            // separators or letters are stripped before regrouping.
            override fun afterTextChanged(s: Editable) {
                if (isEditing) return

                isEditing = true

                // Keep digits only, grouped in blocks of 10 separated by "-"
                val digitsOnly =
                    s
                        .replace(Regex("[^0-9]"), "")
                        .chunked(10)
                val formatted = digitsOnly.joinToString("-")

                s.clear()
                s.append(formatted)

                isEditing = false
            }
        }

    private fun setupViews() {
        hideKeyboardForFragment()
        viewBinding.inputPhone.setLifeCycle(this)
        // 14 matches the watcher's grouping: one full 10-digit block, the dash, and three more
        // digits.
        viewBinding.inputTaxId.setMaxLengthInput(14)
        viewBinding.inputName.setNotAllowEmoji()
        viewBinding.inputAddress.setNotAllowEmoji()
        prefillFromInvoice()
    }

    /**
     * Only an enterprise invoice being edited is copied into the form; otherwise the fields stay
     * empty, which matches the hasAnyInput branch of hasUnsavedChanges.
     */
    private fun prefillFromInvoice() {
        if (isEditing() && parentInvoiceModel?.isEnterprise == true) {
            viewBinding.inputName.setText(parentInvoiceModel?.name.orEmpty())
            viewBinding.inputTaxId.setText(parentInvoiceModel?.taxCode.orEmpty())
            viewBinding.inputPhone.setText(parentInvoiceModel?.phoneNumber.orEmpty())
            viewBinding.inputEmail.setText(parentInvoiceModel?.email.orEmpty())
            viewBinding.inputAddress.setText(parentInvoiceModel?.address.orEmpty())
        }
    }

    private fun hasAnyInput(): Boolean =
        !viewBinding.inputName.content.isNullOrEmpty() ||
                !viewBinding.inputTaxId.content.isNullOrEmpty() ||
                !viewBinding.inputPhone.content.isNullOrEmpty() ||
                !viewBinding.inputEmail.content.isNullOrEmpty() ||
                !viewBinding.inputAddress.content.isNullOrEmpty()

    /**
     * True only when the parent is the dashboard and reports that it already holds invoice
     * information; this is what selects update over submit.
     */
    private fun isEditing(): Boolean =
        (parentFragment as? InvoiceDashBoardFragment)?.hasInvoiceInformation() == true

    /**
     * The phone is compared after formatting the stored number to E164 for the view model's
     * market, so a stored number in another format is not reported as a change. The other fields
     * compare raw content, so a null model field counts as changed once its input holds text.
     */
    private fun isDataModified(): Boolean =
        (viewBinding.inputName.content != parentInvoiceModel?.name ||
                viewBinding.inputTaxId.content != parentInvoiceModel?.taxCode ||
                viewBinding.inputPhone.textInputTrim != formatPhoneNumber(
                    parentInvoiceModel?.phoneNumber,
                    dashBoardViewModel.getMarket(),
                    PhoneNumberUtil.PhoneNumberFormat.E164
                ) ||
                viewBinding.inputEmail.content != parentInvoiceModel?.email ||
                viewBinding.inputAddress.content != parentInvoiceModel?.address)

    private fun setupEventListeners() {
        viewBinding.apply {
            // Each Next action moves focus to the following field in form order: name, tax code,
            // phone, email, address.
            inputName.editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
                inputTaxId.setFocusInput()
            }

            inputTaxId.editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
                inputPhone.setFocusInput()
            }

            viewBinding.inputTaxId.editText.addTextChangedListener(textWatcher)

            inputPhone.editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
                inputEmail.setFocusInput()
            }

            inputEmail.editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext {
                inputAddress.setFocusInput()
            }

            // Done on the last field submits, the same as tapping Save.
            inputAddress.editorActions.filter { it == EditorInfo.IME_ACTION_DONE }.subscribeSafelyOnNext {
                submitInvoice()
            }

            btnSave.setDebouncedClickListener {
                submitInvoice()
            }
        }
    }

    /**
     * Nothing is sent unless every field validates; validateInputs has already focused the first
     * invalid field.
     */
    private fun submitInvoice() {
        if(!validateInputs()) return

        val name =  companyNameText
        val taxCode =  taxCodeText
        val phone =  phoneText
        val address =  addressText
        val email =  noteText
        val isSelected = true
        if (!isEditing()) {
            dashBoardViewModel.submitInvoice(
                name,
                taxCode,
                phone,
                address,
                email,
                isSelected,
            )
        } else {
            // Updating keeps the invoice's existing default flag from
            // parentInvoiceModel.isSelected and passes the stored id, which is null if the parent
            // model is gone.
            dashBoardViewModel.updateInvoice(
                invoiceId = parentInvoiceModel?.id,
                name = name,
                taxId = taxCode,
                phoneNumber = phone,
                email = address,
                address = email,
                isDefault = parentInvoiceModel?.isSelected,
                isEnterprise = isSelected
            )
        }
    }

    /**
     * Every validator runs before the results are combined, so each invalid field shows its error
     * at once; the when block then focuses only the first invalid field in form order.
     */
    private fun validateInputs(): Boolean {
        val isNameValid = viewBinding.inputName.validateInput(false)
        val isTaxCodeValid = validateTaxCode(
            content = taxCodeText,
            context = requireContext(),
            showErrorMsg = false,
            normalizeTaxCode = normalizeTitle(viewBinding.inputTaxId.getTitleValue())
        ) { errorMsg ->
            viewBinding.inputTaxId.setMessageError(errorMsg)
        }

        val isPhoneValid = viewBinding.inputPhone.validateInput(false)
        val isEmailValid = viewBinding.inputEmail.validateInput(false)
        val isAddressValid = viewBinding.inputAddress.validateInput(false)

        when {
            !isNameValid -> viewBinding.inputName.setFocusInput()
            !isTaxCodeValid -> viewBinding.inputTaxId.setFocusInput()
            !isPhoneValid -> viewBinding.inputPhone.setFocusInput()
            !isEmailValid -> viewBinding.inputEmail.setFocusInput()
            !isAddressValid -> viewBinding.inputAddress.setFocusInput()
        }

        return isNameValid && isTaxCodeValid && isPhoneValid && isEmailValid && isAddressValid
    }

    private fun observeSaveResult() {
        // A null result is ignored; true and false each produce exactly one toast.
        dashBoardViewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it) {
                    showStyledToastRes(
                        context = requireContext(),
                        messageResId = R.string.CA21601_saved,
                        type = ToastType.BottomSuccess
                    )
                    refreshParentData()
                    // Navigate back to the invoice information screen on success
                    findNavController().popBackStack(R.id.invoiceInformationFragment, false)
                } else {
                    showStyledToastRes(
                        context = requireContext(),
                        messageResId = R.string.CA20702_failed_to_save,
                        type = ToastType.BottomFailed
                    )
                }
            }
        }
    }

    /**
     * Asks the dashboard to reload so it reflects the saved invoice; does nothing if the parent is
     * another fragment type.
     */
    private fun refreshParentData() {
        (parentFragment as? InvoiceDashBoardFragment)?.sendReloadRequest()
    }

    /**
     * Left empty, so error states from the view model produce no UI here; failures surface only
     * through the false result handled in observeSaveResult.
     */
    override fun displayError(error: ViewModelState.Error) {}
}

/*
 * Lets the user edit or add a billing address and submit it through
 * GLUpdateBillingAddressViewModel. onCreate seeds the shared billingAddress from the navigation
 * argument. onContentViewCreated then fills the fields, applies region-specific labels and limits
 * for the United States, Canada or elsewhere, and wires listeners that re-check whether Save may
 * be enabled. The state or country is picked on a separate screen, which returns its choice as an
 * "ITEM_SELECTED" fragment result that is written into billingAddress. A successful save sets an
 * activity result, shows a toast, posts "GL_PAYMENT_METHOD_CHANGE" and navigates back.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validateInput
import com.selnozo.companion.global.GlPaymentNavGraphDirections
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentGlEditBillingAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLUpdateBillingAddressFragment :
    Hilt_GLUpdateBillingAddressFragment<FragmentGlEditBillingAddressBinding>(
        FragmentGlEditBillingAddressBinding::inflate,
    ) {

    /**
     * The view model supplies the region checks (isSecondaryRegion, isCanada, isUnitedStates), the
     * save call and the saveResult stream that observeEvents watches.
     */
    private val viewModelLazy by viewModels<GLUpdateBillingAddressViewModel>()
    private val navArgs: GLUpdateBillingAddressFragmentArgs by navArgs()

    // Address being edited; starts from the navigation argument or an empty one
    private var billingAddress: BillingAddress? = null

    /**
     * Shows a toolbar with a back button and no pull-to-refresh layout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty BillingAddress when no argument was passed. Nothing shown here
        // sets billingAddress back to null, so the Save handler's !! relies on this assignment
        // having run first.
        billingAddress = navArgs.billingAddress ?: BillingAddress()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // bindContent fills the fields and listeners before observeEvents starts handling picker
        // results and save outcomes.
        bindContent()
        observeEvents()
    }

    /**
     * Checks the rules in a fixed order, and the first one that fails disables Save and returns.
     * Street and city must be non-blank after trimming. The secondary region needs a stateId, and
     * other regions need a countryId. Canada needs a postal code accepted by validateInput, and
     * other regions need any non-blank zip. For example, a street of "   " trims to empty and
     * disables Save before any later rule is checked.
     */
    private fun updateSaveButtonState() {
        val binding = binding

        if (binding.inputStreetName.getTextInputTrim().isEmpty()) {
            binding.btnSave.isEnabled = false
            return
        }
        if (binding.inputCity.getTextInputTrim().isEmpty()) {
            binding.btnSave.isEnabled = false
            return
        }

        val isSecondaryRequired = viewModelLazy.isSecondaryRegion()
        if (isSecondaryRequired) {
            if (billingAddress?.stateId.isNullOrEmpty()) {
                binding.btnSave.isEnabled = false
                return
            }
        } else {
            if (billingAddress?.countryId.isNullOrEmpty()) {
                binding.btnSave.isEnabled = false
                return
            }
        }

        if (viewModelLazy.isCanada()) {
            val postal = binding.inputZipCode.getTextInputTrim()
            // When the postal code is rejected, the callback's message is shown on the zip field
            // and Save stays disabled.
            if (!validateInput(postal, requireContext()) {
                    showPostalCodeError(binding, it)
                }
            ) {
                binding.btnSave.isEnabled = false
                return
            }
        } else {
            if (binding.inputZipCode.getTextInputTrim().isEmpty()) {
                binding.btnSave.isEnabled = false
                return
            }
        }

        binding.btnSave.isEnabled = true
    }

    private fun showPostalCodeError(
        binding: FragmentGlEditBillingAddressBinding,
        message: String,
    ) {
        // An empty message is ignored, so the field's current error display is left untouched.
        if (message.isNotEmpty()) {
            binding.inputZipCode.setMessageError(message)
        }
    }

    /**
     * Every change to street, city or zip text re-runs updateSaveButtonState, so the button tracks
     * the form as the user types.
     */
    private fun bindInputListeners() {
        val binding = binding

        binding.inputStreetName.getTextChanges()
            .subscribe { updateSaveButtonState() }

        binding.inputCity.getTextChanges()
            .subscribe { updateSaveButtonState() }

        if (viewModelLazy.isCanada()) {
            // Canadian postal codes are reformatted as the user types: spaces are removed and the
            // rest is regrouped in threes. For example, "k1a0b1" becomes "k1a 0b1". setText fires
            // this listener again, but the second pass produces identical text and stops. The
            // cursor is moved to the end after each rewrite.
            binding.inputZipCode.getEditText().doAfterTextChanged { editable ->
                val s = editable.toString()
                val currentPostCode = s.replace(" ", "")

                // Chunk it into groups of 3 characters, then join them with a space
                val newPostCode = currentPostCode.chunked(3).joinToString(" ")

                // Only update the text if the formatting is actually different to prevent infinite loops
                if (newPostCode != s) {
                    binding.inputZipCode.getEditText().setText(newPostCode)
                    binding.inputZipCode.getEditText().setSelection(newPostCode.length)
                }
            }
        }
        // Registered for every region, so the zip field feeds the Save check whether or not the
        // Canadian formatter is attached.
        binding.inputZipCode.getTextChanges()
            .subscribe { updateSaveButtonState() }

        // "Next" IME action should move focus to the next field
        binding.inputStreetName.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext(::focusApartmentInput)
        // The chain runs street, then apartment, then city, then zip. The zip field has no Next
        // handler here.
        binding.inputApartment.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext(::focusCityInput)
        binding.inputCity.getEditorActions().filter { it == EditorInfo.IME_ACTION_NEXT }.subscribeSafelyOnNext(::focusZipInput)
    }

    /**
     * actionId is unused. It exists only so the method reference matches the event type that
     * subscribeSafelyOnNext delivers.
     */
    private fun focusApartmentInput(actionId: Int) {
        binding.inputApartment.setFocusInput()
    }

    private fun focusCityInput(actionId: Int) {
        binding.inputCity.setFocusInput()
    }

    private fun focusZipInput(actionId: Int) {
        binding.inputZipCode.setFocusInput()
    }

    private fun bindContent() {
        val binding = binding

        // In the add-address flow the note is shown, the button reads "Next" and a different title
        // is used. Otherwise the button reads "Save".
        val titleHeader = if (navArgs.isTryToAddAddress) {
            binding.tvNote.show()
            binding.btnSave.setText(R.string.common_btn_next)
            getString(R.string.CA20701_accept_request)
        } else {
            binding.btnSave.setText(R.string.common_btn_save)
            getString(R.string.CA20701_billing_address_1)
        }
        getToolbar()?.setTitleText(titleHeader)

        billingAddress?.let { address ->
            binding.inputStreetName.setText(address.streetAddress ?: "")
            binding.inputApartment.setText(address.apartment ?: "")
            binding.inputCity.setText(address.city ?: "")
            // The selector field shows the state name in the secondary region and the country name
            // elsewhere, matching the id that updateSaveButtonState checks.
            val nameToShow = if (viewModelLazy.isSecondaryRegion()) address.stateName else address.countryName
            val hintToShow = if (viewModelLazy.isSecondaryRegion()) {
                if (viewModelLazy.isUnitedStates()) {
                    getString(R.string.CA70102_select_state)
                } else {
                    getString(R.string.CA20707_select_province_territory_CA)
                }
            } else {
                getString(R.string.CA10202_select_your_country)
            }
            binding.inputState.setHint(hintToShow)
            binding.inputState.setText(nameToShow)
            // zipCode goes through toString(), and a null zip becomes an empty field.
            binding.inputZipCode.setText(address.zipCode?.toString() ?: "")
        }

        // The United States uses a numeric zip of at most 5 characters. Canada allows 7
        // characters, which is six plus the space the formatter inserts. Other regions get a
        // free-form code of up to 20 characters with EU-style street labels.
        if (viewModelLazy.isUnitedStates()) {
            binding.inputStreetName.setTitleValue(R.string.CA20701_street_address)
            binding.inputApartment.setTitleValue(R.string.CA20701_apartment_optional)
            binding.inputApartment.setHintText(R.string.CA20701_enter_apt_number)
            binding.inputZipCode.setTitleValue(R.string.CA70101_zip_code)
            binding.inputZipCode.setHintText(R.string.CA20701_enter_zip_code)
            binding.headerState.text = getString(R.string.CA80103_state)
            binding.inputZipCode.setMaxLengthInput(5)
            binding.inputZipCode.setInputType(requireContext().resources.getInteger(R.integer.edt_type_number))
        } else if (viewModelLazy.isCanada()) {
            binding.inputStreetName.setTitleValue(R.string.CA20701_street_address)
            binding.inputApartment.setTitleValue(R.string.CA20701_apartment_optional)
            binding.inputApartment.setHintText(R.string.CA20701_enter_apt_number)
            binding.inputZipCode.setTitleValue(R.string.CA70805_postal_code)
            binding.inputZipCode.setHintText(R.string.CA70805_add_postal_code)
            binding.headerState.text = getString(R.string.CA20707_province_territory_CA)
            binding.inputZipCode.setMaxLengthInput(7)
            binding.inputZipCode.setInputType(requireContext().resources.getInteger(R.integer.edt_type_normal))
        } else {
            binding.inputStreetName.setTitleValue(R.string.CA20707_street_1_EU)
            binding.inputApartment.setTitleValue(R.string.CA20707_street_2_optional_EU)
            binding.inputApartment.setHintText(R.string.CA20701_enter_address)
            binding.inputZipCode.setTitleValue(R.string.CA70805_postal_code)
            binding.inputZipCode.setHintText(R.string.CA70805_add_postal_code)
            binding.headerState.text = getString(R.string.CA80103_country)
            binding.inputZipCode.setMaxLengthInput(20)
            binding.inputZipCode.setInputType(requireContext().resources.getInteger(R.integer.edt_type_normal))
        }

        // Bind input change listeners (including IME actions)
        bindInputListeners()

        // Opens the state or country picker with the currently stored id. The picker's choice
        // comes back through the "ITEM_SELECTED" listener in observeEvents.
        binding.inputState.setDebouncedClickListener {
            val secondaryRegion = viewModelLazy.isSecondaryRegion()
            if (secondaryRegion) {
                val id = billingAddress?.stateId
                findNavController().navigate(GlPaymentNavGraphDirections.toGLSelectStateFragment(BillingAddressItem(id)))
            } else {
                val id = billingAddress?.countryId
                findNavController().navigate(GlPaymentNavGraphDirections.toEUSelectCountryFragment(BillingAddressItem(id)))
            }
        }

        // Copies the trimmed field texts into billingAddress, so a blank apartment is stored as an
        // empty string, not null. The state or country values were already set by the picker
        // result. Both branches make the same updateBillingAddress call.
        binding.btnSave.setDebouncedClickListener {
            billingAddress?.streetAddress = binding.inputStreetName.getTextInputTrim()
            billingAddress?.apartment = binding.inputApartment.getTextInputTrim()
            billingAddress?.city = binding.inputCity.getTextInputTrim()
            billingAddress?.zipCode = binding.inputZipCode.getTextInputTrim()
            if (viewModelLazy.isSecondaryRegion()) {
                viewModelLazy.updateBillingAddress(billingAddress!!)
            } else {
                viewModelLazy.updateBillingAddress(billingAddress!!)
            }
        }
    }

    private fun observeEvents() {
        // In the secondary region the picked item's id and title become the state, and its label
        // becomes countryId. Elsewhere the id and title become the country. The selector text is
        // updated and Save is re-checked, because state or country is one of the required fields.
        setFragmentResultListener("ITEM_SELECTED") { _, bundle ->
            val result = bundle.getParcelable<BillingAddressItem>("ITEM_SELECTED")
            if (viewModelLazy.isSecondaryRegion()) {
                billingAddress?.stateId = result?.id
                billingAddress?.stateName = result?.title
                billingAddress?.countryId = result?.label
            } else {
                billingAddress?.countryId = result?.id
                billingAddress?.countryName = result?.title
            }
            binding.inputState.setText(result?.title)
            updateSaveButtonState()
        }

        // Only a true result triggers the success path. A false result is ignored here. The
        // "GL_PAYMENT_METHOD_CHANGE" result lets the previous screen react before onBackPressed
        // returns to it.
        viewModelLazy.saveResult.observeNonNullOnce(viewLifecycleOwner) { success ->
            if (success == true) {
                activity?.setResult(155)
                requireContext().showStyledToastRes(R.string.common_msg_successfully, ToastType.BottomSuccess)
                setFragmentResult("GL_PAYMENT_METHOD_CHANGE", bundleOf("GL_PAYMENT_METHOD_CHANGE" to true))
                onBackPressed()
            }
        }
    }

    companion object
}

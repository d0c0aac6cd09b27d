/*
 * Runs the global sign-up screen: it collects email, first and last name, password, an optional
 * salutation and country, and terms acceptance, then submits them through
 * GLRegisterAccountInfoAndReadTermViewModel. Input listeners set in initView push each field's
 * validity into the view model and call updateFormValidity. The formValidity LiveData then enables
 * or disables the Next button. Observers added in observeViewModel render the password rules, the
 * sign-up result, the terms content and the chosen country. initView must run before
 * observeViewModel, because the password rule observer reads the adapter that initView installs.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentGlRegisterAccountInfoAndReadTermBinding
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import com.selnozo.companion.authentication.ui.signup.register.global.selectcountry.SelectCountryBottomSheetDialog
import com.selnozo.companion.authentication.ui.signup.register.ruleadapter.PasswordRuleAdapter
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.ui.termprivacy.GLTermAndPolicyBottomSheetDialogFragment
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getCountryNames
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLRegisterAccountInfoAndReadTermFragment :
    Hilt_GLRegisterAccountInfoAndReadTermFragment<FragmentGlRegisterAccountInfoAndReadTermBinding>(
        FragmentGlRegisterAccountInfoAndReadTermBinding::inflate
    ) {
    private val viewModel: GLRegisterAccountInfoAndReadTermViewModel by viewModels()
    /**
     * Casts the adapter that initView sets on rcvPassRule; reading it before that point fails the
     * cast, so it is only read from observers registered afterwards.
     */
    private val passwordRuleAdapter: PasswordRuleAdapter
        get() = viewBinding.rcvPassRule.adapter as PasswordRuleAdapter

    /**
     * The "invalid_signup" code skips the default error display because the sign-up result
     * observer reports it inline under the email field; every other code goes to the base
     * handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        if (error.code != "invalid_signup") {
            super.displayError(error)
        }
    }
    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_register)
            .build()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun handleBack(navigateUp: Boolean) {
        // Hides the soft keyboard before the base back handling runs, so it does not stay open
        // after leaving.
        viewBinding.layoutRoot.hideKeyboard()
        super.handleBack(navigateUp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Country names are resolved from the view model's list when the fragment is created,
        // before any view exists, so the country picker can later read them from
        // viewModel.countries.
        val countryNames = requireContext().getCountryNames(viewModel.countryList)
        viewModel.setCountries(countryNames)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // 1. Setup UI
        initView()
        setupSignInLink()

        // 2. Logic & Observers
        observeViewModel()
    }

    private fun setupSignInLink() {
        viewBinding.tvSignIn.setDebouncedClickListener {
            iNavigator.navigateToAuthenticationInNewTask(requireContext())
        }
    }

    private fun observeViewModel() {
        viewModel.initPasswordRules()

        viewModel.passwordRulesData.observe(viewLifecycleOwner) { newItems ->
            val adapter = passwordRuleAdapter
            // submitList alone does not redraw the rows, so they are refreshed explicitly once the
            // new list is committed.
            adapter.submitList(newItems) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }

        // Register Result
        viewModel.signUpResultData.observe(viewLifecycleOwner) { result ->
            with(viewBinding) {
                if (result.isSuccess) {
                    // On success the confirmation screen receives the register type and the
                    // trimmed email under the keys "typeRegister" and "email_address".
                    val bundle = bundleOf(
                        "typeRegister" to TypeRegister.REGISTER,
                        "email_address" to inputEmail.getTextInputTrim()
                    )
                    findNavController().navigate(R.id.confirmEmailFragment, bundle)
                } else {
                    // Only "invalid_signup" gets feedback here: the email field shows the
                    // already-exists message and takes focus; other failure codes get no handling
                    // in this observer.
                    if (result.errorCode == "invalid_signup") {
                        with(inputEmail) {
                            setMessageError(getString(R.string.login_error_email_address_exist))
                        }
                        inputEmail.setFocusInput()

                    }
                }
            }

        }

        // The checkbox stays disabled only when both texts are null or empty; for example, (null,
        // "") disables it, and a null pair does the same because both safe calls yield null, while
        // any non-empty side enables it.
        viewModel.termsAndPolicyData.observe(viewLifecycleOwner) { data ->
            viewBinding.cbTermAndPolicy.isEnabled = !(data?.first.isNullOrEmpty() && data?.second.isNullOrEmpty())
        }

        // A null validity value counts as invalid, so Next stays disabled until the view model
        // posts true.
        viewModel.formValidity.observe(viewLifecycleOwner) { isValid ->
            viewBinding.btnNext.isEnabled = isValid == true
        }

        // The country text and the terms load react only when country selection is required; terms
        // and policy are reloaded for the new country only when the account feature is enabled.
        viewModel.selectedCountryData.observe(viewLifecycleOwner) { countryData ->
            if (viewModel.isCountrySelectionRequired && countryData != null) {
                val (_, name) = countryData
                viewBinding.tvCountry.setText(name)
                if (viewModel.isAccountFeatureEnabled) {
                    viewModel.loadTermsAndPolicy()
                }
            }
        }
    }

    private fun initView() {
        with(viewBinding) {
            layoutRoot.setAnchor(btnNext)
            // OR-ing in the underline flag keeps the existing paint flags of both link buttons.
            btnTermOfYou.paintFlags = btnTermOfYou.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnPrivacyPolicy.paintFlags = btnPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // The IME Next action moves focus from email to first name, then last name, then
            // password; other editor actions are filtered out.
            inputEmail.getEditorActions().composeWithLifecycle()
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { inputFirstName.setFocusInput() }
            inputFirstName.getEditorActions().composeWithLifecycle()
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { inputLastName.setFocusInput() }
            inputLastName.getEditorActions().composeWithLifecycle()
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { inputPassword.setFocusInput() }

            // Email Input: skip()
            inputEmail.getTextChanges()
                .skip(1)
                .subscribeSafelyOnNext {
                    // The first emission is skipped, so validation and form validity run only from
                    // the first emission after it; the first and last name fields below follow the
                    // same pattern.
                    viewModel.setNameValid(inputEmail.validateInputWithDefault())
                    viewModel.updateFormValidity()
                }

            // First Name Input: skip()
            inputFirstName.getTextChanges()
                .skip(1)
                .subscribeSafelyOnNext {
                    viewModel.setEmailValid(inputFirstName.validateInputWithDefault())
                    viewModel.updateFormValidity()
                }

            // Last Name Input: skip()
            inputLastName.getTextChanges()
                .skip(1)
                .subscribeSafelyOnNext {
                    viewModel.setPhoneValid(inputLastName.validateInputWithDefault())
                    viewModel.updateFormValidity()
                }

            // Password Input: KHÔNG dùng skip()
            inputPassword.getTextChanges()
                .subscribeSafelyOnNext { password ->
                    viewModel.setPrivacyAccepted(
                        viewModel.validatePassword(password.toString())
                    )
                    // No skip is applied here, so the first value from getTextChanges is also
                    // checked by validatePassword and counts toward form validity.
                    viewModel.updateFormValidity()
                }

            // Toggling the checkbox records acceptance and recomputes form validity at once, so
            // Next reacts without waiting for another input.
            cbTermAndPolicy.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setTermsAccepted(isChecked)
                viewModel.updateFormValidity()
            }

            // The adapter is installed here so the passwordRuleAdapter getter can cast it; a
            // different adapter type would break that cast.
            rcvPassRule.setAdapter(PasswordRuleAdapter())
            btnTermOfYou.setDebouncedClickListener {
                // Nothing opens while the terms pair is still null, and a null or empty terms text
                // makes the click do nothing.
                val (termsContent, _) = viewModel.termsAndPolicyData.value ?: return@setDebouncedClickListener
                if (!termsContent.isNullOrEmpty()) {
                    GLTermAndPolicyBottomSheetDialogFragment.showDialog(
                        childFragmentManager,
                        R.string.common_TnC_VF_acc,
                        webViewContent = termsContent
                    )
                }
            }

            btnPrivacyPolicy.setDebouncedClickListener {
                // The privacy button follows the same rule, using the second element of the pair.
                val (_, privacyContent) = viewModel.termsAndPolicyData.value ?: return@setDebouncedClickListener

                if (!privacyContent.isNullOrEmpty()) {
                    GLTermAndPolicyBottomSheetDialogFragment.showDialog(
                        childFragmentManager,
                        R.string.common_privacy_policy_VF_acc,
                        webViewContent = privacyContent
                    )
                }
            }

            btnNext.setDebouncedClickListener {
                // Email and names are trimmed before submission, while the password is sent as
                // entered through content; salutation and country come from view model state.
                val dataUserSignUpMapping = DataUserSignUp(
                    email = inputEmail.getTextInputTrim(),
                    password = inputPassword.content,
                    firstName = inputFirstName.getTextInputTrim(),
                    lastName = inputLastName.getTextInputTrim(),
                    salutation = viewModel.getSalutation(),
                    isReceiveEmail = cbReceivePromotion.isChecked,
                    country = viewModel.selectedCountryCode
                )
                viewModel.submitSignUp(dataUserSignUpMapping)
            }
            // The salutation group is shown only when the feature is enabled; each radio id maps
            // to a fixed string, and any other id, such as -1 for a cleared group, sets the
            // salutation to null.
            if (viewModel.isSalutationFeatureEnabled) {
                viewSelection.show()
                selectSalutation.setOnCheckedChangeListener { _, checkedId ->
                    val value = when (checkedId) {
                        R.id.rdoMr -> "Mr."
                        R.id.rdoMrs -> "Ms."
                        R.id.rdoDiverse -> "Diverse"
                        else -> null
                    }
                    viewModel.setSalutation(value)
                    viewModel.updateFormValidity()
                }
            } else {
                viewSelection.gone()
            }

            if (viewModel.isCountrySelectionRequired) {
                lnCountry.show()
                tvCountry.setDebouncedClickListener { clickedView ->
                    clickedView.hideKeyboard()
                    // The picker opens with the resolved country names and preselects the current
                    // code; the chosen (code, name) pair goes back through setSelectedCountry, and
                    // the selectedCountryData observer then fills tvCountry.
                    SelectCountryBottomSheetDialog.show(
                        childFragmentManager,
                        viewModel.countries,
                        viewModel.selectedCountryCode
                    ) { (code, name) ->
                        viewModel.setSelectedCountry(Pair(code, name))
                    }
                }
            } else {
                // Without the country requirement the row is hidden, and nothing on this screen
                // can change the selected country code that is sent with the sign-up.
                lnCountry.gone()
            }
        }
    }
}

/*
 * Runs a sign-up form with email, optional full name, password and confirmation fields. Each edit
 * re-validates the form through the view model, and an enabled button submits a DataUserSignUp.
 * setupView wires IME actions to move focus down the fields, wires text-change streams to
 * validateInputs, and wires focus LiveData to scrolling and to the password-rule panel. Its Rx
 * subscriptions go into disposables. observeViewModel then binds the view model's rules, mismatch
 * flag, sign-up result and form validity back to the views, so onContentViewCreated calls
 * setupView first.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentVnRegisterBinding
import com.selnozo.companion.authentication.ui.signup.SignUpResult
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import com.selnozo.companion.authentication.ui.signup.register.ruleadapter.PasswordRuleAdapter
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import timber.log.Timber

@AndroidEntryPoint
class VNRegisterFragment :
    Hilt_VNRegisterFragment<FragmentVnRegisterBinding>(FragmentVnRegisterBinding::inflate) {
    private val viewModel: VNRegisterViewModel by viewModels()

    private val passwordRuleAdapter by lazy { PasswordRuleAdapter() }
    /**
     * Becomes true once the confirm field holds text. It is reset only when both password fields
     * are empty, and a password mismatch is shown as an error only while it is true.
     */
    private var passwordEntered = false

    private fun onFirstFieldFocusChanged(binding: FragmentVnRegisterBinding, focused: Boolean?) {
        if (focused == true) {
            // The scroll target is the field's top plus 50 pixels: a top of 300 scrolls to y 350
            // over 500 ms, keeping the current x.
            val statusBarHeight = binding.inputEmail.top + 50
            binding.viewScroll.smoothScrollTo(binding.viewScroll.scrollX, statusBarHeight, 500)
        }
    }

    private fun onSecondFieldFocusChanged(binding: FragmentVnRegisterBinding, focused: Boolean?) {
        if (focused == true) {
            val statusBarHeight = binding.inputFullName.top + 50
            binding.viewScroll.smoothScrollTo(binding.viewScroll.scrollX, statusBarHeight, 500)
        }
    }

    private fun onPasswordFieldFocusChanged(binding: FragmentVnRegisterBinding, focused: Boolean?) {
        if (focused == true) {
            // The rule panel is expanded while the password field has focus and collapsed as soon
            // as it loses focus, so the rules show only while the password is being typed.
            binding.viewExpand.expand()
            val statusBarHeight = binding.viewExpand.top + 50
            binding.viewScroll.smoothScrollTo(binding.viewScroll.scrollX, statusBarHeight, 500)
        } else {
            binding.viewExpand.collapse()
        }
    }

    private fun onConfirmFieldFocusChanged(binding: FragmentVnRegisterBinding, focused: Boolean?) {
        if (focused == true) {
            // Uses the field's top, like the other fields, so the confirm field scrolls into
            // view.
            val statusBarHeight = binding.inputConfirmPassword.top + 50
            binding.viewScroll.smoothScrollTo(binding.viewScroll.scrollX, statusBarHeight, 500)
        }
    }

    private fun onSignInClick(view: View) {
        iNavigator.navigateToAuthenticationInNewTask(requireContext())
    }

    /**
     * Reached only for IME_ACTION_NEXT on the email field, because setupView filters the action
     * stream before calling this.
     */
    private fun focusSecondFieldOnDone(
        binding: FragmentVnRegisterBinding,
        textEditorInputActionEvent: Int?
    ) {
        binding.inputFullName.setFocusInput()
    }

    private fun focusPasswordFieldOnDone(
        binding: FragmentVnRegisterBinding,
        textEditorInputActionEvent: Int?
    ) {
        binding.inputPassword.setFocusInput()
    }

    private fun focusConfirmFieldOnDone(
        binding: FragmentVnRegisterBinding,
        textEditorInputActionEvent: Int?
    ) {
        binding.inputConfirmPassword.setFocusInput()
    }

    /**
     * Reached only for IME_ACTION_DONE. Dropping focus here has no scroll effect, since the
     * confirm focus handler acts only on gaining focus.
     */
    private fun clearConfirmFieldFocusOnDone(
        binding: FragmentVnRegisterBinding,
        textEditorInputActionEvent: Int?
    ) {
        binding.inputConfirmPassword.clearFocus()
    }

    private fun onPasswordTextChanged(binding: FragmentVnRegisterBinding, text: String) {
        // Passing true marks the change as touching the password pair. An empty password with an
        // empty confirmation clears passwordEntered again.
        validateInputs(true)
        if (text.isEmpty() && binding.inputConfirmPassword.content.isNullOrEmpty()) {
            passwordEntered = false
        }
    }

    private fun onEmailTextChanged(text: String) {
        this.validateInputs()
    }

    private fun onOptionalFieldTextChanged(text: String) {
        this.validateInputs()
    }

    private fun onConfirmPasswordTextChanged(binding: FragmentVnRegisterBinding, text: String) {
        validateInputs(true)
        // Any confirm text sets the flag. Deleting it resets the flag only if the password is
        // empty too, so mismatch errors keep showing while a password remains.
        if (text.isNotEmpty()) {
            passwordEntered = true
        } else if (binding.inputPassword.content.isNullOrEmpty()) {
            passwordEntered = false
        }
    }

    //region Form Submitted
    //submit
    private fun submitSignUp() {
        // Only the email field is checked here. The other fields rely on the button staying
        // disabled until mIsFormValid reports true.
        if (!viewBinding.inputEmail.validateInput())
            return
        val dataUserSignUp = DataUserSignUp(
            email = getEmail(),
            password = getPassword(),
            name = this.getOptionalInput(),
            isReceiveEmail = viewBinding.cbEmailMarketing.isChecked
        )
        viewModel.signUp(dataUserSignUp)
    }

    //validate form
    private fun validateInputs(isInputPasswordConfirm: Boolean = false) {
        viewModel.validateForm(
            getEmail(),
            getConfirmPassword(),
            getPassword(),
            this.getOptionalInput(),
            isInputPasswordConfirm
        )
    }

    //endregion

    //region Get Input
    private fun getEmail(): String {
        return viewBinding.inputEmail.content?.trim() ?: ""
    }

    /**
     * Null or empty input gives null, but whitespace-only input such as "  " is non-empty and
     * comes back trimmed as "", not null.
     */
    private fun getOptionalInput(): String? {
        val input = viewBinding.inputFullName.content
        return if (input != null && input.isNotEmpty()) {
            input.trim()
        } else {
            null
        }
    }

    private fun getConfirmPassword(): String {
        return viewBinding.inputConfirmPassword.content?.trim() ?: ""
    }

    private fun getPassword(): String {
        return viewBinding.inputPassword.content?.trim() ?: ""
    }
    //endregion

    //region Observe LiveData
    private fun observeViewModel() {
        this.viewModel.initPasswordRules()
        this.viewModel.passwordMismatch.observe(viewLifecycleOwner, ::onPasswordMatchChanged)
        this.viewModel.passwordRules.observe(viewLifecycleOwner) {
            // Each emission is copied to a new list, and notifyDataSetChanged redraws every row.
            this.passwordRuleAdapter.submitList(it.toMutableList())
            this.passwordRuleAdapter.notifyDataSetChanged()
        }
        this.viewModel.signUpResult.observe(viewLifecycleOwner, ::onSignUpResult)
        this.viewModel.mIsFormValid.observe(viewLifecycleOwner, ::onSubmitEnabledChanged)
    }

    private fun onPasswordMatchChanged(passwordNotMatch: Boolean?) {
        // A null value is ignored. True shows the mismatch error only after the confirm field has
        // been typed in; false or an untouched confirm field refreshes the error state instead.
        passwordNotMatch?.apply {
            if (this && passwordEntered) {
                viewBinding.inputConfirmPassword.setMessageError(getString(R.string.login_error_password_not_match))
            } else {
                viewBinding.inputConfirmPassword.refreshErrorState()
            }
        }
    }

    private fun onSignUpResult(signUpResult: SignUpResult) {
        if (signUpResult.isSuccess) {
            // The email passed on is read from the field when the result arrives, not taken from
            // the submitted DataUserSignUp.
            val bundle = bundleOf(
                "typeRegister" to TypeRegister.REGISTER,
                "email_address" to getEmail()
            )
            findNavController().navigate(R.id.confirmEmailFragment, bundle)
        } else {
            Timber.e("Error: %s", signUpResult.message)
            // Only "invalid_signup" gets inline handling, marking the email as already registered
            // and focusing it. Other failures are only logged here.
            when (signUpResult.errorCode) {
                "invalid_signup" -> {
                    viewBinding.inputEmail.setMessageError(getString(R.string.login_error_email_address_exist))
                    viewBinding.inputEmail.setFocusInput()
                }
            }
        }
    }

    private fun onSubmitEnabledChanged(isEnabled: Boolean?) {
        // A null validity value leaves the button disabled.
        viewBinding.btnNextSetupPass.isEnabled = isEnabled == true
    }
    //endregion

    //region View
    private fun setupView() {
        with(viewBinding) {
            keyboardLayout.setAnchor(btnNextSetupPass)
            btnNextSetupPass.setDebouncedClickListener(::onNextClick)
            rcvPassRule.adapter = passwordRuleAdapter
            inputEmail.setFocusInput()
            // Each Rx subscription is added to disposables, while focus changes below are observed
            // as LiveData bound to viewLifecycleOwner.
            inputEmail.editorActions
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusSecondFieldOnDone(this, it) }
                .addTo(disposables)

            // The full name is limited to 64 characters.
            this.inputFullName.setMaxLengthInput(64)
            inputFullName.editorActions
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusPasswordFieldOnDone(this, it) }
                .addTo(disposables)
            inputPassword.editorActions
                .filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext { focusConfirmFieldOnDone(this, it) }
                .addTo(disposables)
            inputConfirmPassword.editorActions
                .filter { it == EditorInfo.IME_ACTION_DONE }
                .subscribeSafelyOnNext { clearConfirmFieldFocusOnDone(this, it) }
                .addTo(disposables)

            // The password and confirm handlers both receive the binding, because they read the
            // other password field's content to decide passwordEntered.
            inputPassword.textChanges.subscribeSafelyOnNext { onPasswordTextChanged(this, it) }
                .addTo(disposables)
            inputEmail.textChanges.subscribeSafelyOnNext { onEmailTextChanged(it) }.addTo(disposables)
            inputFullName.textChanges.subscribeSafelyOnNext { onOptionalFieldTextChanged(it) }
                .addTo(disposables)
            inputConfirmPassword.textChanges
                .subscribeSafelyOnNext { onConfirmPasswordTextChanged(this, it) }.addTo(disposables)

            inputEmail.getFocusChanges().observe(viewLifecycleOwner) {
                onFirstFieldFocusChanged(this, it)
            }
            inputFullName.getFocusChanges().observe(viewLifecycleOwner) {
                onSecondFieldFocusChanged(this, it)
            }
            inputPassword.getFocusChanges().observe(viewLifecycleOwner) {
                onPasswordFieldFocusChanged(
                    this,
                    it
                )
            }
            inputConfirmPassword.getFocusChanges().observe(viewLifecycleOwner) {
                onConfirmFieldFocusChanged(
                    this,
                    it
                )
            }
            tvSignIn.setDebouncedClickListener(::onSignInClick)
        }
    }

    private fun onNextClick(view: View) {
        // The keyboard is hidden before the sign-up request is built from the current field
        // contents.
        this.view?.hideKeyboard()
        submitSignUp()
    }
    //endregion

    //region Override Method
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupView runs before observeViewModel, so the rule adapter is attached to rcvPassRule
        // before any rules are submitted to it.
        hideKeyboardForFragment()
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, before the base class
        // tears down the view.
        hideKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun displayError(error: ViewModelState.Error) {
        // This code is skipped by the generic error display because onSignUpResult already shows
        // it on the email field.
        if (error.code == "invalid_signup") return
        super.displayError(error)
    }
    //endregion

    companion object {}

    /**
     * Gives a toolbar with a back button, no refresh layout and the register title.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_register)
            .build()

    /**
     * Hands the base class the same VNRegisterViewModel instance used throughout this fragment.
     */
    override fun getViewModel(): BaseViewModel = viewModel
}

/*
 * Collects a new password and its confirmation during sign-up, validates them on each change
 * through the view model, and submits the sign-up data passed in by navigation. Text,
 * editor-action and focus events from the two inputs call validatePasswords, and the view model
 * answers through passwordErrorData and confirmPasswordErrorData. Two local flags decide whether
 * those errors are shown or cleared. A successful result navigates to email confirmation with the
 * submitted email. An "invalid_signup" failure shows a toast and is kept out of the base error
 * display.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentGlRegisterPasswordBinding
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import com.selnozo.companion.authentication.ui.signup.register.ruleadapter.PasswordRuleAdapter
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GLRegisterPasswordFragment :
    Hilt_GLRegisterPasswordFragment<FragmentGlRegisterPasswordBinding>(
        FragmentGlRegisterPasswordBinding::inflate
    ) {

    private val viewModel: GLRegisterPasswordViewModel by viewModels()

    /**
     * Only ever set to true, when the password field gets any text, so format errors can still
     * appear after the field is cleared again.
     */
    private var passwordFormatCheckEnabled: Boolean = false

    /**
     * Set when the confirmation gets text. It is reset only when the password becomes empty while
     * the confirmation is empty too, which hides a stale mismatch error on a blank form.
     */
    private var confirmPasswordTouched = false

    @Inject
    lateinit var appNavigator: INavigator

    private val passwordRuleAdapter by lazy {
        PasswordRuleAdapter()
    }

    /**
     * Holds the argument object from submit until the result arrives. Its email is used for
     * navigation, and it is cleared after every result.
     */
    private var signUpData: DataUserSignUp? = null

    /**
     * Trimmed, with a null content read as "". So " abc " is checked and submitted as "abc"; the
     * same holds for password below.
     */
    private val confirmPassword: String
        get() = viewBinding.inputConfirmPassword.content?.trim().orEmpty()

    private val password: String
        get() = viewBinding.inputPassword.content?.trim().orEmpty()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_register)
            .build()
    }

    override fun handleBack(navigateUp: Boolean) {
        viewBinding.inputPassword.hideKeyboard()
        super.handleBack(navigateUp)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupView()
        observeViewModel()
    }

    private fun setupView() {
        with(viewBinding) {
            inputPassword.setFocusInput()
            layoutRoot.setAnchor(btnNext)
            btnNext.setDebouncedClickListener { submitSignUp() }
            rcvPassRule.adapter = passwordRuleAdapter
            // Keyboard Next on the password field moves focus to the confirmation field.
            inputPassword.editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribe { inputConfirmPassword.setFocusInput() }
            // Keyboard Done on the confirmation submits through the same path as the Next button.
            inputConfirmPassword.editorActions.filter { it == EditorInfo.IME_ACTION_DONE }
                .subscribe {
                    inputConfirmPassword.clearFocus()
                    submitSignUp()
                }
            inputPassword.textChanges.subscribe { inputContent ->
                if (inputContent.isNotEmpty()) {
                    passwordFormatCheckEnabled = true
                } else if (inputConfirmPassword.content.isNullOrEmpty()) {
                    confirmPasswordTouched = false
                }
                validatePasswords()
            }
            inputConfirmPassword.textChanges.subscribe {
                if (it.isNotEmpty()) {
                    confirmPasswordTouched = true
                }
                // Passes true so the view model can tell a confirmation edit from a password edit,
                // which uses the default false.
                validatePasswords(true)
            }
            inputPassword.getFocusChanges().observe(this@GLRegisterPasswordFragment) {
                if (it == true) {
                    // Scrolls to 50 pixels below the field's top over 500 ms.
                    val scrollTo = inputPassword.top + 50
                    viewScroll.smoothScrollTo(viewScroll.scrollX, scrollTo,500)
                } else {
                    // Validates again on blur, passing null. The password format error is only
                    // shown while the field lacks focus, so this is when it first appears.
                    validatePasswords(null)
                }
            }
            inputConfirmPassword.getFocusChanges().observe(this@GLRegisterPasswordFragment) {
                if (it == true) {
                    val scrollTo = inputConfirmPassword.top + 50
                    viewScroll.smoothScrollTo(viewScroll.scrollX, scrollTo, 500)
                }
            }
            tvSignIn.setDebouncedClickListener {
                appNavigator.navigateToAuthenticationInNewTask(requireContext())
            }
        }
    }

    private fun observeViewModel() {
        // Fills passwordRulesData, which the observer below feeds to the rule adapter.
        viewModel.initPasswordRules()
        viewModel.confirmPasswordErrorData.observeNonNullOnce(this) {
            if (it != null) {
                val inputPassword = viewBinding.inputConfirmPassword
                // A mismatch is only shown once the confirmation has been typed in. Otherwise any
                // earlier error state is refreshed.
                if (it && confirmPasswordTouched) {
                    inputPassword.setMessageError(getString(R.string.login_error_password_not_match))
                } else {
                    inputPassword.refreshErrorState()
                }
            }
        }

        viewModel.passwordErrorData.observeNonNullOnce(viewLifecycleOwner) {
            if (it != null) {
                val inputPassword = viewBinding.inputPassword
                // For example, typing "ab" while focused shows nothing. After leaving the field, a
                // true value from the view model shows the format error.
                if (it && passwordFormatCheckEnabled && !inputPassword.hasInputFocus()) {
                    inputPassword.setMessageError(getString(R.string.login_error_incorrect_password_format))
                } else {
                    inputPassword.refreshErrorState()
                }
            }
        }

        viewModel.passwordRulesData.observeNonNullOnce(this) {
            // Passes a fresh copy of the list and then forces a full redraw, so the rule states
            // update even when the list content matches the previous one.
            passwordRuleAdapter.submitList(it.toMutableList())
            passwordRuleAdapter.notifyDataSetChanged()
        }

        viewModel.signUpResultData.observeNonNullOnce(this@GLRegisterPasswordFragment) {
            if (it.isSuccess) {
                val directions = bundleOf(
                    "typeRegister" to TypeRegister.REGISTER,
                    "email_address" to signUpData?.email
                )
                findNavController().navigate(R.id.confirmEmailFragment, directions)
            } else {
                Timber.e("Error: %s", it.message)
                // The server code "invalid_signup" is shown as an email-already-exists toast.
                // Other failures are only logged here.
                if(it.errorCode == "invalid_signup") {
                    requireContext().showStyledToastRes(
                        R.string.login_error_email_address_exist,
                        ToastType.BottomFailed
                    )
                }
            }
            // Cleared on both success and failure, so the next submit reads the arguments again.
            signUpData = null
        }

        viewModel.getSubmitEnabled().observeNonNullOnce(this) {
            // A null value leaves the button disabled.
            viewBinding.btnNext.isEnabled = it == true
        }
    }

    private fun submitSignUp() {
        viewBinding.inputPassword.hideKeyboard()
        // Navigation arguments are read again on every submit
        val args: GLRegisterPasswordFragmentArgs by navArgs()
        // Writes the checkbox state and the trimmed password into the argument object before
        // submitting. If the argument is null, nothing is sent.
        signUpData = args.dataUserSignup
        signUpData?.run {
            isReceiveEmail = viewBinding.cbEmailMarketing.isChecked
            password = this@GLRegisterPasswordFragment.password
            viewModel.submitSignUp(this)
        }
    }

    /**
     * The flag is false for password edits, true for confirmation edits and null on password blur.
     * The view model receives the confirmation first, then the password.
     */
    private fun validatePasswords(typeInputConfirm: Boolean? = false) {
        viewModel.validateInputs(confirmPassword, password, typeInputConfirm)
    }

    override fun displayError(error: ViewModelState.Error) {
        // Skips base handling for this code, since the sign-up result observer already shows a
        // toast for it.
        if (error.code == "invalid_signup") return
        super.displayError(error)
    }
}

/*
 * Runs the login screen. Edits to the email and password fields feed the view model's relays and
 * recompute whether the login button is enabled. The view model answers through stateLiveData, and
 * onLoginState turns each answer into navigation to the main screen, an error message or a
 * lock-out. isBlocked is shared by onLoginState and onInputChanged, so typing during a lock-out
 * cannot re-enable the button. The biometric path writes the stored email into emailRelay before
 * asking the view model to log in with the refresh token.
 */
package com.selnozo.companion.authentication.ui.login

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentLoginBinding
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.authentication.ui.langbottomsheet.LanguageBottomSheetDialog
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Log in with email and password: keep me logged in, biometric re-login with the stored refresh
 * token, resend of the verification email, and the lock-out that LoginViewModel counts.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    /**
     * Used only to decide whether the biometric icon appears for the stored email.
     */
    @Inject
    lateinit var biometricsManager: IBiometricsManager

    /**
     * Shows the biometric prompt in loginWithBiometrics and reports success or a block.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Scoped to this fragment, so relays and block state outlive a configuration change of the
     * view.
     */
    private val viewModel by viewModels<LoginViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(false)
        .setHasRefreshLayout(false)
        .build()

    /**
     * The text subscriptions are attached before etEmail.setText. If the text stream also reports
     * edits made in code, the prefilled email reaches emailRelay the same way typing does.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The last signed-in account is offered again, with its biometric shortcut when enabled.
        val storedEmail = appSharedPreference.getStringSafely("current_user_email").orEmpty()
        with(viewBinding) {
            // Each value goes to its relay first, so onInputChanged reads the updated relay when
            // it checks the fields.
            etEmail.getTextChanges().composeWithLifecycle().subscribeSafelyOnNext {
                viewModel.emailRelay.accept(it)
                onInputChanged()
            }
            etPassword.getTextChanges().composeWithLifecycle().subscribeSafelyOnNext {
                viewModel.passwordRelay.accept(it)
                onInputChanged()
            }
            etEmail.setText(storedEmail)

            // isChecked is assigned before the listener is attached, so no callback fires for it;
            // that is why the view model is given the starting value on the next line.
            checkbox.isChecked = appSharedPreference.getBooleanSafely("keep_me_logged_in", false)
            viewModel.keepMeLoggedIn = checkbox.isChecked
            checkbox.setOnCheckedChangeListener { _, checked -> viewModel.keepMeLoggedIn = checked }

            // Any result comes back later through stateLiveData, not from this call.
            btnLogin.setDebouncedClickListener {
                it.hideKeyboard()
                viewModel.loginWithLowercaseEmail()
            }
            tvPassForget.setDebouncedClickListener {
                findNavController().navigate(
                    LoginFragmentDirections.toForgotPasswordFragment(TypeRegister.FORGOT_PASS)
                )
            }
            tvSignUp.setDebouncedClickListener {
                iNavigator.navigateToTerms(requireContext(), "SIGN_UP")
            }

            // With a single locale there is nothing to switch to, so the language entry stays
            // hidden.
            tvLang.isVisible = viewModel.getLocaleCount() > 1
            tvLang.setDebouncedClickListener {
                LanguageBottomSheetDialog.show(childFragmentManager, ::onLanguageSelected)
            }

            // An empty stored email short-circuits, so checkBiometricEnabled is never asked about
            // an empty email.
            ivBiometrics.isVisible = storedEmail.isNotEmpty() &&
                biometricsManager.checkBiometricEnabled(storedEmail)
            ivBiometrics.setDebouncedClickListener { loginWithBiometrics() }

            // versionName can be null, which shows as empty text.
            tvAppVersion.text = requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // when the fragment is.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onLoginState)
        // A lock-out that started before a restart goes on from its stored start time.
        viewModel.restoreBlockTimer()
    }

    /**
     * Every edit hides tvError, including a lock-out message. The button needs no block, a
     * non-blank email and a non-empty password. An email of "  " disables it, while a password of
     * " " counts as filled.
     */
    private fun onInputChanged() = with(viewBinding) {
        tvError.gone()
        btnLogin.isEnabled = !isBlocked &&
            !viewModel.emailRelay.value.isNullOrBlank() && !viewModel.passwordRelay.value.isNullOrEmpty()
    }

    /**
     * Last value from a Blocked state; false until the first one arrives.
     */
    private var isBlocked = false

    private fun onLoginState(state: LoginState) {
        when (state) {
            is LoginState.LoginResult -> if (state.success) {
                iNavigator.navigateToMain(requireContext())
                // Finishing the activity keeps back navigation from returning to the login screen.
                requireActivity().finish()
            } else {
                showLoginError(state)
            }

            is LoginState.Blocked -> with(viewBinding) {
                isBlocked = state.blocked
                // Same rule as onInputChanged, so the button is right again as soon as a block
                // ends.
                btnLogin.isEnabled = !state.blocked &&
                    !viewModel.emailRelay.value.isNullOrBlank() && !viewModel.passwordRelay.value.isNullOrEmpty()
                if (state.blocked) {
                    tvError.show()
                    tvError.setLocalize(R.string.CA10103_failed_password, 5, state.timeLeft)
                } else {
                    tvError.gone()
                }
            }
        }
    }

    private fun showLoginError(state: LoginState.LoginResult) {
        val tvError = viewBinding.tvError
        tvError.show()
        // email_not_verified wins over any error payload. Otherwise an Int is used as a string
        // resource, a String is shown as given, and anything else gets the generic invalid-grant
        // message.
        when {
            state.errorCode == "email_not_verified" -> {
                tvError.setLocalize(R.string.login_error_email_not_confirmed)
                offerResendVerificationEmail()
            }
            state.error is Int -> tvError.setLocalize(state.error)
            state.error is String -> tvError.text = state.error
            else -> tvError.setLocalize(R.string.msg_error_invalid_grant)
        }
    }

    private fun offerResendVerificationEmail() {
        // Only the positive button acts, asking the view model to send the verification email
        // again; cancel just closes the dialog.
        OptionsDialogFragment.show(
            childFragmentManager,
            false,
            titleRes = R.string.login_error_email_not_confirmed,
            message = SpannableString(getString(R.string.login_resend_verification_email)),
            negativeTextRes = R.string.common_btn_cancel,
            positiveTextRes = R.string.common_btn_ok,
            onPositiveClick = { viewModel.resendVerificationEmail() }
        )
    }

    /**
     * The biometric prompt unlocks the refresh token kept for the account; a password fallback
     * that ends blocked counts as a failed attempt here too.
     */
    private fun loginWithBiometrics() {
        // The email is read again at click time, so it follows the preference as it is now.
        val storedEmail = appSharedPreference.getStringSafely("current_user_email").orEmpty()
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.Login
            ),
            email = storedEmail,
            callback = { result ->
                if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                    // The email must be in the relay before the refresh-token login, which reads
                    // it from there.
                    viewModel.emailRelay.accept(storedEmail)
                    viewModel.loginWithRefreshToken()
                }
            },
            onBlocked = { viewModel.onBlockStateChanged(true) }
        )
    }

    /**
     * The new locale is applied before the restart so the recreated screens pick it up. If the
     * host is not an AuthenActivity, only the locale changes.
     */
    private fun onLanguageSelected(languageTag: String) {
        VFLocale.getInstance().changeLocale(requireContext(), Locale.forLanguageTag(languageTag))
        (activity as? AuthenActivity)?.restart()
    }
}

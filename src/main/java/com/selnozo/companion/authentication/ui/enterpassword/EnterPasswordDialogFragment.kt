/*
 * Shows a dialog that asks the user to re-enter their password, then sends it with the stored
 * email and optional biometric result to LoginViewModel. The companion's show sets the option
 * fields on a new instance and then shows it. onViewCreated wires the view model, the observers
 * and the listeners. LoginState updates decide between success, an error message and the blocked
 * handling. ViewModelState events drive progress and offline errors. onDismiss reports the
 * authenticated flag to the caller, and onDestroy drops every held callback.
 */
package com.selnozo.companion.authentication.ui.enterpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.rw.keyboardlistener.KeyboardUtils
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentEnterPasswordDialogBinding
import com.selnozo.companion.authentication.ui.login.LoginState
import com.selnozo.companion.authentication.ui.login.LoginViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.widget.dialog.ConnectionErrorDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toggleKeyboard
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.base.navigation.INavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EnterPasswordDialogFragment :
    Hilt_EnterPasswordDialogFragment<FragmentEnterPasswordDialogBinding>(
        FragmentEnterPasswordDialogBinding::inflate
    ) {

    companion object {

        /**
         * Show the EnterPasswordDialogFragment with specified options.
         *
         * @param fm The FragmentManager.
         * @param titleResId The title string resource ID.
         * @param messageResId The message string resource ID.
         * @param cancelable Whether dialog can be canceled by pressing back or tapping outside.
         * @param callback Callback invoked after successful authentication.
         * @param onDismissListener Callback invoked after the dialog is dismissed, with whether authentication succeeded.
         * @param onBlocked Callback invoked if the account is blocked.
         * @param authenticationResult The authenticated result from the biometrics system.
         * @param email The email of the user
         */
        fun show(
            fm: FragmentManager,
            titleResId: Int?,
            messageResId: Int?,
            cancelable: Boolean,
            callback: ((IAccountAuthenticator.VFAuthenticationResult) -> Unit)?,
            onDismissListener: ((Boolean) -> Unit)?,
            onBlocked: (() -> Unit)?,
            authenticationResult: BiometricPrompt.AuthenticationResult?,
            email: String?,
            authenticationMode: IAccountAuthenticator.AuthenticationMode
        ): EnterPasswordDialogFragment {
            // The fields are assigned inside apply before show() is called in also, so they are
            // already set when onViewCreated reads them; the dialog is added under the tag
            // "EnterPasswordDialogFragment".
            return EnterPasswordDialogFragment().apply {
                this.titleResId = titleResId
                this.messageResId = messageResId
                this.cancelable = cancelable
                this.onSuccess = callback
                this.onDismissListener = onDismissListener
                this.authenticationResult = authenticationResult
                this.email = email
                this.authenticationMode = authenticationMode
                this.onBlocked = onBlocked
            }.also { it.show(fm, "EnterPasswordDialogFragment") }
        }
    }

    @Inject
    lateinit var navigator: INavigator

    // Fields for customization
    private var keyboardVisible = false
    private var titleResId: Int? = null
    private var messageResId: Int? = null
    private var onSuccess: ((IAccountAuthenticator.VFAuthenticationResult) -> Unit)? = null
    private var onDismissListener: ((Boolean) -> Unit)? = null
    private var onBlocked: (() -> Unit)? = null
    private var cancelable: Boolean = false
    private var authenticationResult: BiometricPrompt.AuthenticationResult? = null
    private var email: String? = null
    /**
     * Set to true only in the successful login branch, just before dismiss, so onDismissListener
     * receives true only then; cancel, close, back and the blocked path leave it false.
     */
    private var authenticated: Boolean = false // Flag to check if authentication is successful
    /**
     * In SetUp mode, pressing cancel also asks the view model for the biometric prompt; the
     * default VerifyAccount only dismisses.
     */
    private var authenticationMode: IAccountAuthenticator.AuthenticationMode =
        IAccountAuthenticator.AuthenticationMode.VerifyAccount

    /**
     * Registered against the activity in setupViews and removed in onDestroyView; it keeps
     * keyboardVisible current so that onDismiss toggles the keyboard only when it is actually
     * open.
     */
    private val softKeyboardListener =
        KeyboardUtils.SoftKeyboardToggleListener { visible -> keyboardVisible = visible }

    // ViewModel initialization
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Yields an empty string when the field's content is null, so loginWithEmail always gets a
     * non-null password.
     */
    private val passwordText: String
        get() = binding.etPassword.content.orEmpty()
    private val viewLifecycleScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    /**
     * Each of the three collectors filters the shared events flow by one state type and runs in
     * the view lifecycle scope, so all stop when the view is destroyed; for example,
     * Loading(progress) reaches showProgress(progress).
     */
    private fun observeProgressState() {
        viewModel.events
            .filterIsInstance<ViewModelState.Loading>()
            .map { it.progress }
            .onEach { showProgress(it) }
            .launchIn(viewLifecycleScope)

        viewModel.events
            .filterIsInstance<ViewModelState.Idle>()
            .onEach { hideProgress(it) }
            .launchIn(viewLifecycleScope)

        // Error events go to displayError, which reacts only to the "offline" code.
        viewModel.events
            .filterIsInstance<ViewModelState.Error>()
            .onEach { displayError(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun observeLoginState() {
        viewModel.stateLiveData.observeNonNullOnce(this) { state ->
            when (state) {
                is LoginState.LoginResult -> {
                    // On success the error text is hidden and onSuccess receives AuthSuccess
                    // wrapping the biometric result, which may be null. authenticated is set
                    // before dismiss because dismiss leads to onDismiss, which reports the flag.
                    if (state.success) {
                        // Handle success from login states
                        binding.tvError.invisible()
                        onSuccess?.invoke(IAccountAuthenticator.VFAuthenticationResult.AuthSuccess(authenticationResult))
                        authenticated = true
                        // Dismiss dialog on success
                        dismiss()
                    } else {
                        binding.tvError.show()
                        // The login button stays disabled after a failure until the password text
                        // changes to something non-empty, so a retry needs an edit.
                        binding.btnLogin.isEnabled = false

                        val errorMessage = state.error
                        // The invalid-grant error is found by comparing it with the localized
                        // resource string and replaced by the dialog's own wording. The literal
                        // "email_not_verified" maps to the unconfirmed-email text, and any other
                        // error is passed through unchanged.
                        val displayError = when {
                            getString(R.string.msg_error_invalid_grant) == errorMessage ->
                                getString(R.string.msg_error_invalid_grant_authen_dialog)

                            errorMessage == "email_not_verified" -> getString(R.string.login_error_email_not_confirmed)

                            else -> errorMessage
                        }

                        // Only the pass-through branch can produce an Int, which is treated as a
                        // string resource id; a value that is neither Int nor String leaves the
                        // error text untouched.
                        when (displayError) {
                            is Int -> {
                                binding.tvError.text = context?.getString(displayError)
                            }

                            is String -> {
                                binding.tvError.text = displayError
                            }
                        }
                    }
                }

                is LoginState.Blocked -> {
                    // While blocked, both the button and the password field are disabled, so no
                    // login can be submitted.
                    if (state.blocked) {
                        binding.btnLogin.isEnabled = false
                        binding.etPassword.isEnabled = false

                        // If block callback is provided, use it
                        val block = onBlocked
                        // When the caller supplied onBlocked, it handles the block and the dialog
                        // closes with authenticated still false; otherwise the block message stays
                        // inside the dialog.
                        if (block != null) {
                            block.invoke()
                            dismiss()
                        } else {
                            // Otherwise show the error in the dialog
                            binding.tvError.show()
                            binding.tvError.setLocalize(
                                R.string.CA10103_failed_password,
                                5,
                                state.timeLeft
                            )
                        }
                    } else {
                        // Unblocking re-enables the inputs and removes the error line entirely,
                        // not just its visibility.
                        binding.btnLogin.isEnabled = true
                        binding.etPassword.isEnabled = true
                        binding.tvError.gone()
                    }
                }

                else -> {} // Other states are ignored
            }
        }

        // Progress and error events are collected only after the login state observer is
        // registered.
        observeProgressState()
    }

    private fun setupViews() {
        // Setup text based on passed resources or defaults
        binding.tvTitle.setLocalize(titleResId ?: 0)
        binding.tvMessage.setLocalize(messageResId ?: 0)

        // Setup cancelability
        isCancelable = cancelable

        binding.btnLogin.setDebouncedClickListener {
            // Handle login
            this.email?.let {
                viewModel.loginWithEmail(
                    email = it,
                    password = passwordText,
                    authResult = authenticationResult
                )
            }
        }

        binding.btnCancel.setDebouncedClickListener {
            // The biometric prompt is requested before dismiss, so it comes from the view model
            // rather than from this dialog.
            if (authenticationMode == IAccountAuthenticator.AuthenticationMode.SetUp) {
                viewModel.showBiometricPrompt()
            }
            dismiss()
        }

        // Every text change toggles the button by emptiness and hides the error, which clears the
        // failure state left by a rejected password.
        binding.etPassword.getTextChanges()
            .composeWithLifecycle()
            .subscribeSafelyOnNext {
                // Enable or disable the login button based on text input
                binding.btnLogin.isEnabled = it.isNotEmpty()
                binding.tvError.gone()
            }

        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }

        activity?.let {
            KeyboardUtils.addKeyboardToggleListener(it, softKeyboardListener)
        }
    }

    /**
     * Codes other than "offline" are ignored here; the offline dialog is hosted in
     * childFragmentManager.
     */
    override fun displayError(error: ViewModelState.Error) {
        when (error.code) {
            "offline" -> {
                ConnectionErrorDialogFragment.showError(
                    childFragmentManager,
                    ConnectionErrorDialogFragment.ConnectionErrorType.Offline,
                )
            }
        }
    }

    /**
     * Clear memory
     */
    override fun onDestroy() {
        // Clearing the callbacks stops this fragment from keeping the caller's lambdas, and
        // whatever they capture, alive after destruction.
        super.onDestroy()
        authenticated = false
        titleResId = null
        messageResId = null
        onSuccess = null
        onDismissListener = null
        authenticationResult = null
        email = null
        onBlocked = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in setupViews and runs on every view teardown.
        KeyboardUtils.removeKeyboardToggleListener(softKeyboardListener)
    }

    /**
     * The keyboard and cursor are hidden before the base dismissal, and the caller's listener runs
     * last with the final authenticated value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Hide keyboard soft if need
        if (keyboardVisible) {
            activity?.toggleKeyboard()
        }
        binding.etPassword.getEditText().setCursorVisible(false)
        super.onDismiss(dialog)
        onDismissListener?.invoke(authenticated)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options held in fields do not survive recreation, so a recreated dialog closes itself.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        setupWindowInsets()

        // The mode is passed to the view model before the observers, the listeners and the
        // block-timer restore run.
        viewModel.authenticationMode = authenticationMode
        // Observe login state
        observeLoginState()
        // Setup view listeners, logic, etc.
        setupViews()
        // Restore the block timer
        viewModel.restoreBlockTimer()
        // Focus moves to the password field after the timer restore, once every listener is in
        // place.
        binding.etPassword.setFocusInput()
    }
}

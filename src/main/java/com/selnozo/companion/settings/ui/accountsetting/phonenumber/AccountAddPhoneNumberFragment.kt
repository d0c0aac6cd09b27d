/*
 * Runs a two-step phone number change inside one fragment: the user enters a number, passes an
 * account authentication prompt, and the view model is asked to send a code, after which the code
 * layout replaces the phone layout and six typed digits trigger verification. Results return
 * through view model LiveData observed in onCreate, while view listeners are wired in
 * onContentViewCreated. `phoneNumber` is captured at send time and reused for the code screen
 * text, resends and the final `sendVerificationCode` call. `screenType` from the arguments picks
 * the toolbar title and how the fragment exits after a successful verification.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SelectCountryCodeDialog
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.formatDuration
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.validatePhoneInput
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.verifyPhone.ChangePhoneNumberResult
import com.selnozo.companion.core.utils.verifyPhone.VerifyPhoneNumberResult
import com.selnozo.companion.core.utils.verifyPhone.VerifyType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAccountAddPhoneNumberBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Callers are expected to put KEY_SCREEN and, optionally, KEY_PHONE_NUMBER in the arguments; a
 * missing or unknown screen type falls to the remote-control title and a single `popBackStack` on
 * success.
 */
@AndroidEntryPoint
class AccountAddPhoneNumberFragment: Hilt_AccountAddPhoneNumberFragment<FragmentAccountAddPhoneNumberBinding>(FragmentAccountAddPhoneNumberBinding::inflate) {

    /**
     * Set to true after a failed verification so that the next edit of the OTP field first wipes
     * the wrong code and hides the error; the OTP text listener sets it back to false.
     */
    private var codeInvalid = false
    private val phoneViewModel: AccountAddPhoneNumberViewModel by viewModels()
    override fun getViewModel(): BaseViewModel? = phoneViewModel
    /**
     * Empty until the first send; after that it holds the trimmed number that was actually
     * submitted, even if the input field is edited later.
     */
    private var phoneNumber = ""

    /**
     * Read from the arguments on every access, so it is null when no arguments were given.
     */
    private val screenType: String?
        get() = arguments?.getString(KEY_SCREEN)

    /**
     * Stores the number before calling the view model so that the code screen and the resend link
     * use the same value the request was made with.
     */
    private fun sendPhoneNumber() {
        phoneNumber = viewBinding.cetPhoneNumber.getTextInputTrim()
        phoneViewModel.changePhoneNumber(phoneNumber)
    }

    @Suppress("MaxLineLength")
    private fun resetOtpInput() {
        viewBinding.apply {
            otpInput.setText("")
            otpInput.setLineInvalidColor(false)
            tvIncorrectCode.invisible()
            phoneViewModel.setVerifyPhoneNumberResult(null)
        }
    }

    /**
     * The prompt text and the resend link are always enabled or disabled together; colours are
     * applied only while the fragment has a context, so a detached call changes just the enabled
     * flags.
     */
    private fun updateResendState(isActive: Boolean) {
        viewBinding.apply {
            if (isActive) {
                tvNotReceiveCode.isEnabled = true
                tvResendCode.isEnabled = true
                context?.let {
                    tvNotReceiveCode.setTextColor(ContextCompat.getColor(it, R.color.white))
                    tvResendCode.setTextColor(ContextCompat.getColor(it, R.color.active_resend_code_color))
                }
            } else {
                tvNotReceiveCode.isEnabled = false
                tvResendCode.isEnabled = false
                context?.let {
                    tvNotReceiveCode.setTextColor(ContextCompat.getColor(it, R.color.white_op_64))
                    tvResendCode.setTextColor(ContextCompat.getColor(it, R.color.inactive_resend_code_color))
                }
            }
        }
    }

    private fun setSendButtonEnabled(isActive: Boolean) {
        //True => All phone numbers must have a different value from old value
        viewBinding.apply {
            btnSendCode.isEnabled = isActive
        }
    }

    private fun showNoCodeDialog(){
        // The body is joined from six strings: blank lines separate the groups, and single line
        // breaks separate the two tips.
        val contact = getString(CoreR.string.CA20105_were_very_sorry) +
                "\n\n${getString(CoreR.string.CA20105_to_avoid_issues)}" +
                "\n\n${getString(CoreR.string.CA20105_have_strong_cell)}" +
                "\n${getString(CoreR.string.CA20105_sms_mailbox)}" +
                "\n${getString(CoreR.string.CA20105_service_plan)}" +
                "\n\n${getString(CoreR.string.CA20105_contact_customer_service)}"
        // No and Close pop back to myProfileFragment and keep it on the stack (the OK handler has no
        // button of its own, so No takes it).
        OptionsStateDialogFragment.show(childFragmentManager, isWarningIcon = false,
            titleRes = R.string.common_error, message = R.string.CA20105_you_reached_limit_otp,
            messageRes = R.string.CA20105_no_received_code,
            messageStr = contact, textCancelRes = R.string.common_btn_no,
            textExtra1Res = R.string.common_btn_close,
            onClickedExtra1 = { findNavController().popBackStack(R.id.myProfileFragment, false) },
            onClickedOk = { findNavController().popBackStack(R.id.myProfileFragment, false) })
    }

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * With the country-code-free market feature, the number is checked by `validatePhoneInput`,
     * whose callback shows the error on the field and focuses it; otherwise the field's own
     * default validation is used. Only a valid number reaches the authentication prompt, so
     * invalid input never triggers a request to the view model.
     */
    private fun validatePhoneNumber() {
        val valid = if (buildConfigManager.isFeatureEnabled(MarketFeatures.COMMON_PHONE_NUMBER_WITHOUT_CHOOSE_COUNTRY_CODE)) {
            viewBinding.cetPhoneNumber.run {
                getTextInputTrim().validatePhoneInput(
                    requireContext(),
                    buildConfigManager.buildConfig){ s ->
                    setMessageError(s)
                    setFocusInput()
                }
            }
        } else {
            viewBinding.cetPhoneNumber.validateInputWithDefault()
        }
        if (valid) {
            requestAuthentication()
        }
    }

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Only AuthSuccess continues to `sendPhoneNumber`; every other result is ignored, which leaves
     * the user on the phone screen with nothing sent.
     */
    private fun requestAuthentication() {
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount,
            ),
            callback = { result ->
                when (result) {
                    is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                        sendPhoneNumber()
                    }

                    else -> {}
                }
            },
        )
    }

    /**
     * true shows the code layout, shows the formatted number, starts the countdown and sets the
     * "get code" title. false restores the phone layout, clears the OTP state, stops the countdown
     * and sets the same title that `createDefaultToolbarConfiguration` picks for the screen type.
     */
    private fun switchScreen(isInputCodeScreen: Boolean) {
        viewBinding.run {
            val toolbar = getToolbar()
            if (isInputCodeScreen) {
                layoutInputPhone.gone()
                layoutInputCode.show()
                tvPhone.text = getString(
                    R.string.CA20105_enter_code_send_to_phone,
                    phoneNumber.formatPhoneNumber(buildConfigManager.buildConfig)
                )
                phoneViewModel.startTimer()
                toolbar?.setTitleText(R.string.CA20104_get_code)
            } else {
                layoutInputPhone.show()
                layoutInputCode.gone()
                // Replaces whatever result the LiveData holds with a failed one, so the held value
                // no longer reports success for the earlier request.
                phoneViewModel.changePhoneNumberResult.setValue(
                    ChangePhoneNumberResult(success = false)
                )
                resetOtpInput()
                phoneViewModel.cancelCountdown()
                when(screenType) {
                    FRAGMENT_PHONE_NUMBER -> {
                        toolbar?.setTitleText(R.string.common_add_phone_number)
                    }
                    FRAGMENT_PHONE_NUMBER_EDIT -> {
                        toolbar?.setTitleText(R.string.CA20104_edit_phone_number)
                    }
                    else -> {
                        toolbar?.setTitleText(com.selnozo.settings.R.string.CA20001_activate_remote_control)
                    }
                }
            }
        }
    }

    private var prePhoneNumber: String? = null
    /**
     * The dialog receives the edit field's own `viewModelEditPhone` and is shown on the activity's
     * fragment manager, not on the child manager.
     */
    private fun showCountryPicker() {
        val mModelEdt = viewBinding.cetPhoneNumber.viewModelEditPhone
        SelectCountryCodeDialog.show(requireActivity().supportFragmentManager, mModelEdt)
    }

    /**
     * The codes 400_004, 400407 and 400408 are turned into a failed verify result, so they appear
     * as the inline incorrect-code message on the code screen rather than as a generic error.
     * 400404 stops the countdown and opens the limit dialog. All other codes fall back to the base
     * handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        Timber.d("displayError: error.code: ${error.code}")
        when (error.code) {
            "400_004",
            "400407",
            "400408"-> {
                phoneViewModel.setVerifyPhoneNumberResult(
                    VerifyPhoneNumberResult(
                        success = false,
                        message = R.string.CA20105_incorrect_code_try
                    )
                )

            }
            "400404" -> {
                phoneViewModel.cancelCountdown()
                showNoCodeDialog()
            }
            else -> super.displayError(error)
        }
    }

    override fun shouldNavigateUpOnBack() = true

    /**
     * Clears any verify result before the toolbar is built, then picks the title from the screen
     * type: add, edit, or the remote-control title for any other value, including null.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        phoneViewModel.setVerifyPhoneNumberResult(null)
        return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(
                when(screenType) {
                    FRAGMENT_PHONE_NUMBER -> R.string.common_add_phone_number
                    FRAGMENT_PHONE_NUMBER_EDIT -> R.string.CA20104_edit_phone_number
                    else -> R.string.CA20001_activate_remote_control
                }
            ).build()
    }

    /**
     * While the code layout is showing, back returns to the phone layout instead of leaving the
     * fragment; the keyboard is hidden first in both cases.
     */
    override fun handleBack(navigateUp: Boolean) {
        view?.hideKeyboard()
        if (viewBinding.layoutInputCode.isShown) {
            switchScreen(false)
        } else {
            super.handleBack(navigateUp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so the observer is registered before the view
        // exists. A success switches to the code screen. On failure, only a String message is
        // shown on the phone field; messages of any other type are dropped.
        phoneViewModel.changePhoneNumberResultLiveData.observe(this) { changePhoneNumZaloResult ->
            changePhoneNumZaloResult?.apply {
                Timber.d("changePhoneResult $success")
                if (success) {
                    switchScreen(true)
                } else {
                    message?.let {
                        if (message is String) {
                            viewBinding.cetPhoneNumber.setMessageError(message as String)
                        }
                    }
                }
            }
        }
        // On success, the error is hidden, the verification code is sent for the stored number and
        // the countdown is cancelled before leaving. Add and edit screens write true under
        // KEY_ACTION_RESULT to the previous back stack entry and pop to myProfileFragment; any
        // other screen pops one entry. On failure, the message is shown if it is a string resource
        // (Int) or a plain String.
        phoneViewModel.verifyPhoneNumberLiveData.observeNonNullOnce(this) { verifyResult ->
            verifyResult?.apply {
                codeInvalid = !verifyResult.success
                Timber.d("verifyResult: ${verifyResult.success} message: ${verifyResult.message}")
                if (success) {
                    viewBinding.tvIncorrectCode.invisible()
                    viewBinding.otpInput.setLineInvalidColor(false)
                    phoneViewModel.sendVerificationCode(phoneNumber)
                    phoneViewModel.cancelCountdown()
                    when (screenType) {
                        FRAGMENT_PHONE_NUMBER, FRAGMENT_PHONE_NUMBER_EDIT -> {
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_ACTION_RESULT, true)
                            findNavController().popBackStack(R.id.myProfileFragment, false)
                        }
                        else -> {
                            findNavController().popBackStack()
                        }
                    }
                } else {
                    viewBinding.tvIncorrectCode.show()
                    viewBinding.otpInput.setLineInvalidColor(true)
                    message?.let {
                        if (message is Int) {
                            viewBinding.tvIncorrectCode.text = requireContext().getString(message as Int)
                        } else if (message is String) {
                            viewBinding.tvIncorrectCode.text = (message as String)
                        }
                    }
                }
            }
        }
        // `countdown.second` marks the end and shows zero with resend enabled. Otherwise `first`
        // is treated as elapsed seconds of a 60 second window: for example, first = 15 gives 60000
        // - 15000 = 45000 ms, passed to `formatDuration` while resend stays disabled.
        phoneViewModel.countdown.observeNonNullOnce(this) { countdown ->
            if (countdown.second) {
                viewBinding.tvCountdown.text = formatDuration(0)
                updateResendState(true)
            } else {
                val remain = 1000 * 60 - countdown.first * 1000
                viewBinding.tvCountdown.text = formatDuration(remain)
                updateResendState(false)
            }
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        val commonPhoneNumber = arguments?.getString(KEY_PHONE_NUMBER)
        viewBinding.run {
            // The feature flag decides the input mode: without a country picker, the area button
            // is hidden and formatting follows the build's default country tag; otherwise the
            // picker button is shown and the field gets this fragment as its lifecycle.
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.COMMON_PHONE_NUMBER_WITHOUT_CHOOSE_COUNTRY_CODE)) {
                cetPhoneNumber.inputType = requireContext().resources.getInteger(R.integer.edt_type_phone_no_country_code)
                btnAreaSelect.gone()
                val defaultPhoneNumberCountry = buildConfigManager.buildConfig.defaultCountryTag
                cetPhoneNumber.setFormattingPhoneNumber(defaultPhoneNumberCountry)
            } else {
                cetPhoneNumber.inputType = requireContext().resources.getInteger(R.integer.edt_type_phone)
                btnAreaSelect.show()
                cetPhoneNumber.setLifeCycle(this@AccountAddPhoneNumberFragment)
            }
            // A country change re-checks the send button: the number must be non-empty and differ
            // from the number passed in. For example, if "0901234567" was passed and the field
            // still holds it, the button stays disabled.
            cetPhoneNumber.onCountryChangeListener = { country ->
                btnAreaSelect.text = country.getLabel()
                val newValue = cetPhoneNumber.getTextInputTrim()
                val isPhoneNumberValid = newValue.isNotEmpty() && commonPhoneNumber != newValue
                setSendButtonEnabled(isPhoneNumberValid)
            }
            // A non-null error only disables the button; clearing an error does not enable it,
            // because that is left to the text and country listeners.
            cetPhoneNumber.onErrorInput = { error ->
                if (error != null) {
                    setSendButtonEnabled(false)
                }
            }

            if (commonPhoneNumber != null) {
                cetPhoneNumber.text = commonPhoneNumber
            }
            // Negative top padding equal to the status bar height pulls the content up by that
            // amount.
            rootContainer.updatePadding(top = - requireContext().getStatusBarHeight())
            // Applies the same rule as the country listener, and also needs the emitted text
            // itself to be non-empty.
            cetPhoneNumber.getTextChanges().subscribe { text ->
                val newValue = cetPhoneNumber.getTextInputTrim()
                val isPhoneNumberValid = newValue.isNotEmpty() && text.isNotEmpty() && commonPhoneNumber != newValue
                setSendButtonEnabled(isPhoneNumberValid)
            }
            cetPhoneNumber.prePhoneNumberData = { phoneNumberData ->
                prePhoneNumber = phoneNumberData
            }
            cetPhoneNumber.getEditorActions().subscribe { actionId ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validatePhoneNumber()
                }
            }

            // The Send button and the keyboard's Done action share one path, so both require
            // validation and authentication.
            btnSendCode.setDebouncedClickListener { validatePhoneNumber() }
            // A resend restarts the timer, clears the OTP field and requests a code again for the
            // stored number without asking for authentication again.
            tvResendCode.setDebouncedClickListener {
                phoneViewModel.startTimer()
                resetOtpInput()
                phoneViewModel.changePhoneNumber(phoneNumber)
            }
            // After a wrong code, the first edit wipes the field, including the character just
            // typed. The `setText("")` call emits again with empty text, but by then `codeInvalid`
            // is false, so the clearing does not repeat and no verification runs.
            otpInput.textChanges().subscribe { text ->
                if (codeInvalid) {
                    codeInvalid = false
                    tvIncorrectCode.invisible()
                    otpInput.setText("")
                    otpInput.setLineInvalidColor(false)
                }
                // Verification fires only when exactly six characters are present. For example, a
                // fifth digit does nothing, and the sixth sends the code with
                // VerifyType.PHONE_NUMBER.
                if (text.isNotEmpty() && text.length == INT_CODE_LENGTH) {
                    phoneViewModel.verifyPhoneNumber(VerifyType.PHONE_NUMBER, text.toString())
                }
            }
            btnAreaSelect.setOnClickListener { showCountryPicker() }
            tvGuideOTP.text = getString(R.string.CA20104_to_make_sure) + "\n" + getString(R.string.CA20104_sms_fees_may)
        }
    }

    /**
     * KEY_SCREEN and the two screen constants are public so that callers can choose the mode.
     * KEY_ACTION_RESULT is written to the previous back stack entry's saved state when a
     * verification succeeds.
     */
    companion object {
        private const val KEY_PHONE_NUMBER = "key_phone_number"
        private const val INT_CODE_LENGTH = 6
        const val KEY_ACTION_RESULT = "key_action_result"
        const val KEY_SCREEN = "key_screen"
        const val FRAGMENT_PHONE_NUMBER = "screen_type_add_phone"
        const val FRAGMENT_PHONE_NUMBER_EDIT = "screen_type_edit_phone"
    }
}

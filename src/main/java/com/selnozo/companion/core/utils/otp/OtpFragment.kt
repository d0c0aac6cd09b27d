package com.selnozo.companion.core.utils.otp

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.databinding.FragmentOtpBinding
import com.selnozo.companion.core.extensions.formatDuration
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.BuildConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Abstract class representing the OTP (One-Time Password) fragment.
 */
@AndroidEntryPoint
abstract class OtpFragment : BaseFragment<FragmentOtpBinding>(FragmentOtpBinding::inflate) {

    /**
     * Flag indicating if there was an error during OTP verify process.
     */
    private var hasVerifyError = false

    protected val otpViewModel by viewModels<OtpViewModel>()

    /**
     * Lateinit variable that provides access to build config information.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Abstract property representing the OTP provider.
     */
    abstract val otpProvider: IOtpProvider

    /**
     * Override property for the ViewModel.
     */
    override fun getViewModel(): BaseViewModel = otpViewModel

    /**
     * Lifecycle function called when the fragment is created.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the OTP provider in the ViewModel.
        otpViewModel.otpProvider = otpProvider

        // Observes changes in the verification result.
        otpViewModel.getResult().observeNonNullOnce(this@OtpFragment) { verifyResult ->
            verifyResult?.let {
                // Updates the error flag based on the verification result.
                hasVerifyError = !it.success

                // hasVerifyError is set before the UI changes. The input listener reads it to
                // clear the field on the next keystroke.
                Timber.d("verifyResult: ${verifyResult.success}, message: ${verifyResult.message}")

                if (it.success) {
                    // Hides the error message and resets input line color.
                    viewBinding.tvIncorrectCode.invisible()
                    viewBinding.otpInput.setLineInvalidColor(false)
                    // Cancels the timer and notifies the OTP provider of success.
                    otpViewModel.cancelTimer()
                    otpProvider.onSuccess()
                } else {
                    // Displays an incorrect code error message.
                    viewBinding.tvIncorrectCode.show()
                    viewBinding.otpInput.setLineInvalidColor(true)

                    // The message is either a string resource id or a literal. Any other type
                    // leaves the previous error text in place.
                    when (val message = verifyResult.message) {
                        is Int -> viewBinding.tvIncorrectCode.setText(requireContext().getString(message))
                        is String -> viewBinding.tvIncorrectCode.setText(message)
                    }
                }
            }
        }
        // Observes changes in the remaining time and updates the UI accordingly.
        otpViewModel.getRemainingTime().observeNonNullOnce(this@OtpFragment) {
            // Updates the countdown timer.
            viewBinding.tvCountdown.setText(formatDuration(it))
            // Enables or disables the resend button based on the remaining time.
            setResendEnabled(it == 0L)
        }
    }

    /**
     * Lifecycle function called when the content view is created.
     *
     * @param view The inflated view.
     * @param savedInstanceState The saved instance state bundle.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()

        // Sets the phone number or email in the text view.
        viewBinding.tvPhone.text = getString(
            R.string.CA20101_enter_code_send_phone_new_line,
            when (val method = otpProvider.getMethod()) {
                is OtpMethod.ByPhone -> {
                    // The phone number is formatted with the build's country code. An email
                    // address is shown as given.
                    method.phoneNumber.formatPhoneNumber(
                        buildConfigManager.getCountryCode()
                    )
                }
                is OtpMethod.ByEmail -> method.email
            }
        )
        // Requests an OTP using Otp method depending on the provider.
        otpViewModel.requestOtp()
        // Starts the timer.
        otpViewModel.startTimer()

        viewBinding.run {
            // Handles the click event of the resend OTP button.
            tvResendCode.setDebouncedClickListener {
                // The countdown restarts before the input is cleared and the resend request is
                // sent.
                otpViewModel.startTimer()
                resetInput()
                otpViewModel.resendOtp()
            }

            // Observes changes in the OTP input field.
            otpInput.textChanges().subscribeSafelyOnNext {
                // After a failed verify, the first edit wipes the whole field, including the
                // character just typed. The setText("") below emits again with empty text, which
                // passes through because the flag is already cleared.
                if (hasVerifyError) {
                    hasVerifyError = false
                    tvIncorrectCode.invisible()
                    otpInput.setText("")
                    otpInput.setLineInvalidColor(false)
                }
                // verifyOtp runs each time the text reaches exactly 6 characters. Shorter or
                // longer text sends nothing.
                if (it.isNotEmpty() && it.length == 6) {
                    otpViewModel.verifyOtp(it.toString())
                }
            }
        }
    }

    /**
     * Displays an error message to the user.
     *
     * @param error The error message to be displayed.
     */
    override fun displayError(error: ViewModelState.Error) {
        Timber.d("displayError: error.code: ${error.code}")
        when (error.code) {
            "400404" -> { // Error code when the OTP limit is reached.
                otpViewModel.onLimitReached()
                // Both dialog buttons call otpProvider.onCancel, so the flow ends whichever one is
                // chosen.
                showNoCodeDialog()
            }
            "400405" -> { // Error code when the limit is exceeded.
                // Goes through the result observer, which marks hasVerifyError and shows the limit
                // message. Resend is then enabled at once instead of waiting for the countdown.
                otpViewModel.setResult(OtpResult(false, R.string.CA20105_exceed_the_limit))
                otpViewModel.cancelTimer()
                setResendEnabled(true)
            }
            "400_004", "400407" -> {
                // Both codes are shown as an incorrect code through the same result observer.
                otpViewModel.setResult(OtpResult(false, R.string.CA20105_incorrect_code_try))
            }
            else -> {
                // A provider that echoes the code has handled the error itself; an empty message
                // falls back to the default error, any other is shown as the provider's message.
                val providerMessage = otpProvider.getErrorMessage(error)
                if (error.code != providerMessage) {
                    if (providerMessage.isEmpty()) {
                        super.displayError(error)
                    } else {
                        otpViewModel.setResult(OtpResult(false, providerMessage))
                    }
                }
            }
        }
    }

    /**
     * Indicates whether the app should navigate up when the up button is pressed.
     *
     * @return Always returns true.
     */
    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * Creates the default toolbar configuration for the OTP fragment.
     *
     * @return The default [ToolbarConfiguration].
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // A null result is ignored by the observer in onCreate, so this clears the stale result
        // without touching the UI.
        otpViewModel.setResult(null)
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20104_get_code)
            .build()
    }

    /**
     * Handles the back button or up button press event, ensuring the keyboard is hidden before proceeding.
     *
     * @param navigateUp Indicates whether the button pressed is the up button or the system back button.
     */
    override fun handleBack(navigateUp: Boolean) {
        /**
         * Hides the keyboard before proceeding with the back navigation.
         */
        view?.hideKeyboard()

        /**
         * Calls the handleBack function in the superclass to perform the default back navigation action.
         */
        super.handleBack(navigateUp)
    }

    /**
     * Resets the OTP input view and related UI elements.
     */
    private fun resetInput() {
        viewBinding.otpInput.setText("")
        viewBinding.otpInput.setLineInvalidColor(false)
        viewBinding.tvIncorrectCode.invisible()
        // Clears the stored result so that an earlier failure is not shown again after a resend.
        otpViewModel.setResult(null)
    }

    /**
     * Enables or disables the OTP resend button and related UI elements based on the provided parameter.
     *
     * @param isActive Indicates whether the resend button should be enabled or disabled.
     */
    private fun setResendEnabled(isActive: Boolean) {
        // The enabled state is always updated. Colors change only while the fragment has a
        // context.
        viewBinding.run {
            // Enables or disables TextView and sets various text colors based on the provided parameter.
            if (isActive) {
                tvNotReceiveCode.isEnabled = true
                tvResendCode.isEnabled = true
                context?.let { ctx ->
                    tvNotReceiveCode.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    tvResendCode.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.otp_active_resend_code_color
                        )
                    )
                }
            } else {
                tvNotReceiveCode.isEnabled = false
                tvResendCode.isEnabled = false
                context?.let { ctx ->
                    tvNotReceiveCode.setTextColor(ContextCompat.getColor(ctx, R.color.white_op_64))
                    tvResendCode.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.otp_inactive_resend_code_color
                        )
                    )
                }
            }
        }
    }

    /**
     * Displays a dialog with a message informing the user that they have reached the OTP limit.
     */
    private fun showNoCodeDialog() {
        // Creates the message to be displayed in the dialog.
        val message = "${getString(R.string.CA20105_were_very_sorry)}\n\n" +
                "${getString(R.string.CA20105_to_avoid_issues)}\n\n" +
                "${getString(R.string.CA20105_have_strong_cell)}\n" +
                "${getString(R.string.CA20105_sms_mailbox)}\n" +
                "${getString(R.string.CA20105_service_plan)}\n\n" +
                getString(R.string.CA20105_contact_customer_service)

        // Shows an options state dialog with the provided message and actions.
        OptionsStateDialogFragment.show(
            fragmentManager = this@OtpFragment.childFragmentManager,
            false,
            title = R.string.common_error,
            message = R.string.CA20105_you_reached_limit_otp,
            messageRes = R.string.CA20105_no_received_code,
            messageStr = message,
            positiveButtonText = R.string.common_btn_no,
            negativeButtonText = R.string.common_btn_close,
            onPositiveButtonClick = { otpProvider.onCancel() },
            onNegativeButtonClick = { otpProvider.onCancel() }
        )
    }
}

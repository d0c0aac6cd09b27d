/*
 * Runs a one-time-code check for a package's contract. When the view is set up it requests a code
 * and starts a resend countdown, and every six-character entry is sent to the view model for
 * verification. Every outcome ends up in otpResultLiveData through setOtpResult, whether it comes
 * from the view model or from server error codes mapped in displayError. The observer of that live
 * data either shows the error text or opens the success dialog. Continuing from the dialog
 * launches payment for a result, while cancelling or finishing payment reopens the detail activity
 * with the package id and a result code.
 */
package com.selnozo.companion.sota.econtract

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.formatCountdown
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setOnDebouncedClickListener
import com.selnozo.companion.core.extensions.setupHideKeyboard
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeNext
import com.selnozo.companion.core.utils.otp.OtpResult
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSotaEContractOtpBinding
import com.selnozo.companion.sota.detail.SotaDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SotaEContractOTPFragment :
    Hilt_SotaEContractOTPFragment<FragmentSotaEContractOtpBinding>(FragmentSotaEContractOtpBinding::inflate) {

    /**
     * Set by the result observer whenever a failed result arrives. The next text change clears the
     * input and the error state first, so the user types a fresh code instead of editing the
     * rejected one.
     */
    private var codeInvalid = false

    private val eContractViewModel: SotaEContractOTPViewModel by viewModels()
    private val args by navArgs<SotaEContractOTPFragmentArgs>()

    /**
     * Registered in a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. Whatever result code payment returns is passed
     * unchanged to returnToDetail.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Timber.d("SotaEContractOTPFragment paymentLauncher: resultCode = ${result.resultCode}")
            returnToDetail(result.resultCode)
        }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
            // Clears any stored result each time the toolbar configuration is read, so an earlier
            // success or failure is not delivered again to the observer.
            eContractViewModel.setOtpResult(null)
            return ToolbarConfiguration.Builder()
                .setHasBackButton(true)
                .setTitleRes(R.string.feature_immobilizer_011)
                .build()
        }

    override fun getBaseViewModel(): BaseViewModel = eContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner rather than the view lifecycle. A null result is
        // skipped, which lets setOtpResult(null) reset the state without changing the UI.
        eContractViewModel.getOtpResultLiveData().observe(this) { verifyResult ->
            verifyResult?.let {
                codeInvalid = !it.success
                Timber.d("verifyResult: ${it.success}, message: ${it.message}")
                if (it.success) {
                    binding.tvIncorrectCode.hide()
                    binding.otpInput.setLineInvalidColor(false)
                    // Stops the countdown before the success dialog opens.
                    eContractViewModel.cancelTimer()
                    onSuccess()
                } else {
                    binding.tvIncorrectCode.show()
                    binding.otpInput.setLineInvalidColor(true)
                    // The message is either a string resource id (set in displayError) or raw
                    // server text (from its else branch). Any other type leaves the previous text
                    // in place.
                    when (val message = verifyResult.message) {
                        is Int -> binding.tvIncorrectCode.setText(requireContext().getString(message))
                        is String -> binding.tvIncorrectCode.setText(message)
                    }
                }
            }
        }

        eContractViewModel.getTimerLiveData().observe(this) { timer ->
            binding.tvCountdown.text = timer.formatCountdown()
            // Resend is clickable only when the timer reads exactly zero. At any other value it
            // stays disabled and dimmed.
            binding.tvResendCode.setResendEnabled(timer == 0L)
        }
    }

    override fun onBackPressed(navigateUpOnBack: Boolean) {
        getView()?.hideKeyboard()
        super.onBackPressed(navigateUpOnBack)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            setupHideKeyboard()
            tvEmail.text = SpannableString(getString(R.string.feature_sota_enter_code_email, eContractViewModel.getCurrentUserId()))
                .highlightText(eContractViewModel.getCurrentUserId())
            // Restarts the countdown and clears the input and the stored result before asking for
            // a new code, so an old error does not stay on screen.
            tvResendCode.setOnDebouncedClickListener {
                eContractViewModel.startCountDown()
                resetOtpInput()
                eContractViewModel.resendOtp(contractId)
            }

            // Calling setText("") inside this listener fires it again with empty text. That second
            // pass does nothing because codeInvalid is already false and the length is not six.
            // Verification runs only at exactly six characters.
            otpInput.textChanges().subscribeNext {
                if (codeInvalid) {
                    codeInvalid = false
                    tvIncorrectCode.hide()
                    otpInput.setText("")
                    otpInput.setLineInvalidColor(false)
                }
                if (it.isNotEmpty() && it.length == 6) {
                    eContractViewModel.verifyOtp(contractId, otp = it.toString())
                }
            }

            // The countdown starts together with the first request, so resend stays disabled until
            // the timer reaches zero.
            eContractViewModel.requestOtp(contractId)
            eContractViewModel.startCountDown()
        }
    }

    /**
     * Falls back to an empty string when the package has no contract, and that empty id is still
     * passed to the request, resend and verify calls.
     */
    private val contractId: String
        get() = args.sotaPackagePay.eContract?.id.orEmpty()

    private fun onSuccess() {
        EContractSuccessDialogFragment.show(
            childFragmentManager,
            eContractViewModel.getCurrentUserId(),
            ::handleContinuePayment,
            ::handleCancelPayment,
        )
    }

    private fun handleCancelPayment() {
        // Sends the fixed code 177 to the detail screen in place of a payment result.
        returnToDetail(177)
    }

    private fun handleContinuePayment() {
        val bundle = bundleOf(
            "KEY_SOTA_PACKAGE_PAY" to args.sotaPackagePay,
        )
        // Passes the package under KEY_SOTA_PACKAGE_PAY and launches through paymentLauncher, so
        // the result comes back to the callback above.
        iNavigator.openForResult(
            this.requireContext(),
            bundle,
            paymentLauncher
        )
    }

    private fun returnToDetail(resultCode: Int) {
        val bundle = bundleOf(
            "PACKAGE_ID" to args.sotaPackagePay.id,
            "KEY_SOTA_CONTRACT_RETURN" to resultCode,
        )
        // Starts a new detail activity with the package id and result code. This fragment is not
        // finished here.
        requireContext().startActivity(SotaDetailActivity.createIntent(requireContext(), bundle))
    }

    private fun FragmentSotaEContractOtpBinding.resetOtpInput() {
        otpInput.setText("")
        otpInput.setLineInvalidColor(false)
        tvIncorrectCode.hide()
        // Setting a null result is ignored by the observer. Emptying the input fires the text
        // listener, which clears codeInvalid if it was set.
        eContractViewModel.setOtpResult(null)
    }

    private fun TextView.setResendEnabled(isActive: Boolean) {
        isEnabled = isActive
        alpha = if (isEnabled) 1f else 0.36f
    }

    override fun displayError(error: ViewModelState.Error) {
        Timber.d("displayError: error.code: ${error.code}")
        // Listed codes map to fixed messages. Any other code shows the server's message and leaves
        // the timer and resend state unchanged.
        when (error.code) {
            "521001003" -> {
                eContractViewModel.setOtpResult(OtpResult(false, R.string.common_invalid_code))
            }

            "521002003" -> {
                // After cancelling the countdown, resend is also disabled explicitly, so this
                // error leaves no way to request another code from this screen.
                eContractViewModel.setOtpResult(OtpResult(false, R.string.CA20105_max_resend_request))
                eContractViewModel.cancelTimer()
                binding.tvResendCode.setResendEnabled(false)
            }

            "521001000",
            "521001001",
            "521001002",
            "521001004",
            "521002000",
            "521002001",
            "521002002" -> {
                // For these codes the countdown is cancelled and resend is enabled at once, so the
                // user can ask for a new code without waiting.
                eContractViewModel.setOtpResult(OtpResult(false, R.string.feature_sota_verification_failed))
                eContractViewModel.cancelTimer()
                binding.tvResendCode.setResendEnabled(true)
            }

            else -> {
                eContractViewModel.setOtpResult(OtpResult(false, error.error))
            }
        }
    }
}

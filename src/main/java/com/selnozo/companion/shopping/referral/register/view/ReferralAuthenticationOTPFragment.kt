/*
 * Runs the OTP step of referral registration. The base fragment calls the provider's hooks, which
 * pass sending, resending and checking the code to the referral view model. When the view is
 * created, the user info is read from the arguments and given to the view model before the
 * LiveData observers are attached. Results come back through five LiveData streams. Their handlers
 * navigate on, switch the resend control and the incorrect-code label, restart the timer, or close
 * the activity.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.otp.IOtpProvider
import com.selnozo.companion.core.utils.otp.OtpMethod
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.referral.register.viewmodel.ReferralAuthenticationViewModel
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

@AndroidEntryPoint
class ReferralAuthenticationOTPFragment : com.selnozo.companion.core.base.menu.toolbar.otp.BaseOTPFragment() {

    /**
     * Scoped to this fragment, so the provider, the observers and the companion handlers all share
     * one view model instance.
     */
    private val referralViewModel by viewModels<ReferralAuthenticationViewModel>()

    override fun getViewModel(): BaseViewModel = referralViewModel


    /**
     * The getter builds a new stateless provider on each read, and every copy forwards to the same
     * view model.
     */
    override val otpProvider: IOtpProvider
        get() = object : IOtpProvider {
            override fun requestOtp(): Completable {
                return referralViewModel.sendOtp()
            }

            override fun onCancel() {
                Timber.d("OTP fragment: onFailure")
                onBackPressed()
            }

            override fun onSuccess() {
                Timber.d("OTP fragment: onSuccess")
            }

            override fun verifyOtp(otp: String): Completable {
                // The dialog appears as soon as this is called, before the returned Completable is
                // subscribed.
                showProgress(ProgressType.ProgressDialog)
                return referralViewModel.confirmOtp(otp)
            }

            override fun resend(): Completable {
                return referralViewModel.sendOtpAfterLink()
            }

            override fun getMethod(): OtpMethod = referralViewModel.createOtpMethod()

            override fun getErrorMessage(error: ViewModelState.Error): String {
                // The error argument is ignored, so every verification failure shows the same
                // incorrect-code text.
                return "${requireContext().getString(R.string.CA20105_incorrect_code_try)}"

            }

        }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)
        // User info must reach the view model before observers start handling results that depend
        // on it.
        bindReferralInfo()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so these observers detach when the view is destroyed and
        // are added again when it is recreated.
        referralViewModel.linkVerified.observe(viewLifecycleOwner) { navigateOnSuccess(this, it) }
        referralViewModel.otpVerified.observe(viewLifecycleOwner) { disableSubmitButton(this, it) }
        referralViewModel.otpErrorMessage.observe(viewLifecycleOwner) { showIncorrectCode(this, it) }
        referralViewModel.linkRequestSuccess.observe(viewLifecycleOwner) { resetOtpState(this, it) }
        referralViewModel.linkErrorMessage.observe(viewLifecycleOwner) { showVerifyError(this, it) }
    }

    private fun bindReferralInfo() {
        // The safe cast gives null if the key is absent or holds another type, which skips binding
        // and only logs.
        val getArgData = arguments?.get("DataAuthenReferral") as? ReferralUserInfo

        if(getArgData!=null){
            referralViewModel.setUserInfo(getArgData)
            viewBinding.tvPhone.text = getString(
                com.selnozo.companion.core.R.string.CA20101_enter_code_send_phone_new_line,
                referralViewModel.getOtpContact(getArgData)
            )
        }
        else{
            Timber.d("Get Data Referral OTP null ")
        }

    }

    override fun displayError(error: ViewModelState.Error) {
        // This one code gets a failure snackbar; every other error falls through to the base
        // handling.
        if (error.code == "400802") {
            showFragmentSnackBarRes(
                this,
                R.string.CA20105_you_reached_limit_otp,
                type = SnackbarType.Failed
            )
        } else super.displayError(error)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20104_get_code)
            .build()
    }

    companion object {
        private fun navigateOnSuccess(fragment: ReferralAuthenticationOTPFragment, status: Boolean?) {
            // Null and false both leave the user on this screen; only true navigates, passing
            // isReferralRegister = true.
            if (status == true) {
                fragment.findNavController().navigate(
                    ReferralAuthenticationOTPFragmentDirections.toRefMainDetails(
                        true
                    )
                )
            }
        }

        private fun disableSubmitButton(fragment: ReferralAuthenticationOTPFragment, show: Boolean?) {
            // Only true disables resend; false or null leaves it as it is.
            if (show == true) {
                fragment.viewBinding.tvResendCode.isEnabled = false
            }
        }

        private fun showIncorrectCode(fragment: ReferralAuthenticationOTPFragment, message: String) {
            // An empty message hides the label; any non-empty message shows it and re-enables
            // resend.
            if (message.isNotEmpty()) {
                fragment.viewBinding.tvIncorrectCode.show()
                fragment.viewBinding.tvResendCode.isEnabled = true
            }else{
                fragment.viewBinding.tvIncorrectCode.invisible()
            }
        }

        private fun resetOtpState(fragment: ReferralAuthenticationOTPFragment, status: Boolean?) {
            // The status value is ignored, so any emission resets state and then restarts the
            // timer, in that order.
            fragment.referralViewModel.resetState()
            fragment.referralViewModel.startTimer()
        }

        private fun showVerifyError(fragment: ReferralAuthenticationOTPFragment, status: String?) {
            // A message containing "9103" picks one toast, and any other message picks the other.
            if(status!!.contains("9103")){
                fragment.requireContext().showStyledToastRes(R.string.CA20101_referral_register_verify_error_nocar,
                    ToastType.BottomFailed)
            }else {
                fragment.requireContext().showStyledToastRes(R.string.CA20101_referral_register_verify_error_wrong,
                    ToastType.BottomFailed)
            }
            // Both branches end the whole activity, not just this fragment.
            fragment.requireActivity().finish()
        }
    }
}

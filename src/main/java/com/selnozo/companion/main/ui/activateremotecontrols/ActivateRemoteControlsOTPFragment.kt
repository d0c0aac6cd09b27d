/*
 * Runs the one-time-password step of activating remote controls. The overridden otpProvider
 * forwards the request, verify and resend calls to the ViewModel. After a successful verification
 * it shows a progress dialog and starts a timer on the ViewModel. The outcome then arrives through
 * the ViewModel's pairStatus LiveData: success navigates to the success screen, and failure offers
 * a retry or an exit. Two error codes get their own dialogs instead of the default error text.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.utils.otp.IOtpProvider
import com.selnozo.companion.core.utils.otp.OtpMethod
import com.selnozo.companion.remotecontrolskit.persitent.model.PairStatus
import com.selnozo.remotecontrols.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

@AndroidEntryPoint
class ActivateRemoteControlsOTPFragment : Hilt_ActivateRemoteControlsOTPFragment() {

    private val viewModel: ActivateRemoteControlsOTPViewModel by viewModels()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)

        observeViewModelState(viewModel)

        // Observing with viewLifecycleOwner ties the observer to the view's lifecycle, so it is
        // removed when the view is destroyed and added again when the view is recreated.
        viewModel.pairStatus.observe(viewLifecycleOwner) { pairStatus ->
            onPairStatusChanged(pairStatus)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_remote_control_activation)
            .build()
    }

    override val otpProvider: IOtpProvider
        get() = object : IOtpProvider {
            override fun getMethod(): OtpMethod = viewModel.otpMethod

            override fun requestOtp(): Completable {
                return viewModel.requestOtp()
            }

            override fun verifyOtp(otp: String): Completable {
                return viewModel.verifyOtp(otp)
            }

            override fun onSuccess() {
                Timber.d("OTP fragment: onSuccess")
                showProgress(ProgressType.ProgressDialog)
                // The timer length is given in milliseconds: 30000L is 30 seconds.
                viewModel.startTimer(30000L)
            }

            override fun onCancel() {
                Timber.d("OTP fragment: onFailure")
                // The safe call does nothing when the fragment is no longer attached to an
                // activity.
                activity?.finish()
            }

            override fun resend(): Completable {
                return viewModel.resendOtp()
            }

            // Error codes that get their own dialog; any other error falls back to the default handling
            override fun getErrorMessage(error: ViewModelState.Error): String {
                // A matched code shows its dialog and returns the code itself, while any other
                // code returns an empty string. For example, "131088" cancels the timer, shows the
                // cannot-use dialog and returns "131088". The orEmpty calls turn a null code into
                // an empty string.
                return when (error.code) {
                    "131088" -> {
                        otpViewModel.cancelTimer()
                        showCannotUseDialog()

                        error.code.orEmpty()
                    }

                    "131083" -> {
                        // With cancelOutside set to false, the user can only leave through the
                        // neutral button, which goes back.
                        OptionsDialogFragment.show(
                            childFragmentManager = childFragmentManager,
                            cancelOutside = false,
                            title = R.string.CA10502_profiles_not_match,
                            message = R.string.CA10502_please_reselect_profile,
                            neutralButtonText = R.string.common_got_it,
                            onNeutralClick = { onBackPressed() },
                        )

                        error.code.orEmpty()
                    }

                    else -> {
                        ""
                    }
                }
            }
        }

    private fun onPairStatusChanged(pairStatus: PairStatus?) {
        // Null and any other status are ignored, so intermediate values reach this observer
        // without effect.
        when (pairStatus) {
            PairStatus.PAIR_SUCCESS -> {
                findNavController().navigate(R.id.activateRemoteControlsSuccessFragment)
            }

            PairStatus.PAIR_FAILURE -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    cancelOutside = true,
                    iconRes = R.drawable.ic_close_red,
                    title = R.string.CA20702_otp_pair_failed_title,
                    message = R.string.CA70401_something_wrong_try_again,
                    negativeButtonText = R.string.common_btn_cancel,
                    positiveButtonText = R.string.common_try_again,
                    onPositiveClick = { navigateBackToActivation() },
                    onNegativeClick = { onBackPressed() },
                    onDialogDismiss = { onBackPressed() }
                )
            }

            else -> Unit
        }
    }

    private fun navigateBackToActivation() {
        // Because inclusive is false, the activation fragment stays on the back stack and is shown
        // again. If it is not on the back stack, nothing is popped.
        findNavController()
            .popBackStack(
                destinationId = R.id.activateRemoteControlsFragment,
                inclusive = false
            )
    }

    private fun showCannotUseDialog() {
        // Both the button and a dismissal go back, so the user cannot stay on this screen once the
        // dialog closes.
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            cancelOutside = true,
            title = R.string.CA10503_can_use,
            message = R.string.CA10503_please_exit,
            neutralButtonText = R.string.common_got_it,
            onNeutralClick = { onBackPressed() },
            onDialogDismiss = { onBackPressed() }
        )
    }
}

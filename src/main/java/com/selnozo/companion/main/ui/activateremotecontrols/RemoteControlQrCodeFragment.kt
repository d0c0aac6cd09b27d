/*
 * Turns a scanned QR token into a pairing outcome and shows the matching result on screen. The
 * scan provider given to the base class passes each token to handleToken. handleToken gets a
 * PairStatus straight back from the view model, then moves on to the OTP step, opens a dialog or
 * shows a failure snackbar. The two mismatch dialogs stop the scanner first and restart the
 * scanner animation when they are dismissed or their first button is pressed, so scanning resumes
 * only after the user answers.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.utils.scanqrcode.IScanQrCodeProvider
import com.selnozo.companion.remotecontrolskit.persitent.model.PairStatus
import com.selnozo.remotecontrols.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoteControlQrCodeFragment : Hilt_RemoteControlQrCodeFragment() {

    private val remoteControlQrCodeViewModel by viewModels<RemoteControlQrCodeViewModel>()

    /**
     * The status is returned directly by pairWithToken, so the branch is chosen within the same
     * call that delivered the token. Any status not listed falls into the empty else branch and
     * leaves the scanner untouched.
     */
    private fun handleToken(token: String) {
        when (remoteControlQrCodeViewModel.pairWithToken(token, requireContext())) {
            PairStatus.QR_SUCCESS -> {
                // The scan result listener is cleared before navigating, so later scan results do
                // not reach handleToken once pairing has succeeded.
                clearScanResultListener()
                findNavController().navigate(R.id.activateRemoteControlsOTPFragment)
            }

            PairStatus.QR_NOT_MATCHED_VINCODE -> {
                stopScanner()
                OptionsDialogFragment.show(
                    childFragmentManager,
                    cancelable = true,
                    title = R.string.CA20702_wrong_vehicle,
                    btnRightTitle = R.string.feature_name_switch_car,
                    btnLeftTitle = R.string.common_btn_cancel,
                    description = R.string.CA20702_switch_vehicle_scan_qr,
                    onDidDismiss = { startScannerAnimation() },
                    onAcceptFirstButton = { startScannerAnimation() },
                    onAcceptSecondButton = {
                        // Result code that asks the calling activity to switch vehicle
                        activity?.setResult(168)
                        activity?.finish()
                    }
                )
            }

            PairStatus.QR_NOT_MATCHED_PROFILE -> {
                stopScanner()
                OptionsDialogFragment.show(
                    childFragmentManager,
                    cancelable = true,
                    title = R.string.CA10502_profiles_not_match,
                    onDidDismiss = { startScannerAnimation() },
                    description = R.string.CA10502_please_reselect_profile,
                    btnTitle = R.string.common_got_it,
                    onAcceptButton = { startScannerAnimation() }
                )
            }

            // For a bad format or a generic failure, only a snackbar is shown and the scanner is
            // not stopped, so scanning carries on behind the message.
            PairStatus.QR_INVALID_FORMAT -> {
                showFragmentSnackBarRes(message = R.string.CA20702_the_qr_code, snackbarType = SnackbarType.Failed)
            }

            PairStatus.QR_SOMETHING_WRONG -> {
                showFragmentSnackBarRes(message = R.string.CA20702_something_went_wrong, snackbarType = SnackbarType.Failed)
            }

            else -> {}
        }
    }

    override fun getViewModel(): BaseViewModel = remoteControlQrCodeViewModel

    /**
     * Each call builds a new provider object whose only job is to forward received tokens to
     * handleToken.
     */
    override fun getScanQrCodeProvider(): IScanQrCodeProvider {
        return object : IScanQrCodeProvider {
            override fun onTokenReceived(token: String) {
                handleToken(token)
            }
        }
    }
}

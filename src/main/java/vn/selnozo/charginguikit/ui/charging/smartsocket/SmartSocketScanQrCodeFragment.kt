/*
 * Scans a smart socket QR code, sends the token to the view model to start charging, and moves to
 * the charging info screen once a non-empty session id arrives. The base fragment obtains the
 * scanner callback from createScanQrCodeProvider, which forwards each scanned token to
 * startCharging. Results come back either through chargingSessionLiveData or through
 * onViewModelError, which maps error codes to dialogs. Every dialog pauses scanning first and
 * cannot be dismissed by tapping outside it. Scanning restarts only through a button that calls
 * resumeScanning; otherwise the user leaves the screen.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.scanqrcode.IScanQrCodeProvider
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R

@AndroidEntryPoint
class SmartSocketScanQrCodeFragment : Hilt_SmartSocketScanQrCodeFragment() {

    private val scanQrCodeViewModel: SmartSocketScanQrCodeViewModel
            by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showScanInstructions()
        observeSessionId()
    }

    private fun showScanInstructions() {
        setScreenTitle(getString(R.string.CA40801_scan_QR_to_start))
        setDescription(getString(R.string.CA20807_place_the_qr))
    }

    /**
     * Codes 2303 and 2304 both show the charging-in-progress dialog. 4002005 shows the
     * pending-payment dialog and 4002006 the wrong-QR dialog. Any other code shows the error's own
     * message.
     */
    override fun displayError(error: ViewModelState.Error) {
        when (error.code) {
            "2303",
            "2304" -> {
                showChargingInProgressDialog()
            }

            "4002005" -> showPendingPaymentDialog()

            "4002006" -> showWrongQrDialog()

            else -> showErrorDialog(error.error)
        }
    }

    override fun getScanQrCodeProvider(): IScanQrCodeProvider {
        return object : IScanQrCodeProvider {
            override fun onTokenReceived(token: String) = submitToken(token)
        }
    }

    private fun submitToken(token: String) {
        scanQrCodeViewModel.startCharging(token)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return scanQrCodeViewModel
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.CA40801_smart_socket)
            .build()
    }

    private fun observeSessionId() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Null
        // or empty ids are ignored, so only a real session id triggers navigation.
        scanQrCodeViewModel.chargingSessionLiveData.observe(viewLifecycleOwner) { sessionId ->
            if (sessionId?.isNotEmpty() == true) {
                navigateToSession(sessionId)
            }
        }
    }

    /**
     * The session id becomes the navigation argument of the charging info destination.
     */
    private fun navigateToSession(sessionId: String) {
        findNavController().navigate(
            SmartSocketScanQrCodeFragmentDirections.actionToChargingInfo(
                sessionId
            )
        )
    }

    /**
     * The error's message is shown as-is, and Close resumes scanning.
     */
    private fun showErrorDialog(message: String?) {
        stopScanner()
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            title = R.string.CA40101_cant_start_charging,
            description = message,
            primaryButton = R.string.common_btn_close,
            onPrimaryButtonClick = { startScannerAnimation() }
        )
    }

    private fun showChargingInProgressDialog() {
        stopScanner()
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            title = R.string.CA40101_cant_start_charging,
            description = getString(R.string.CA40801_your_vehicle_charging),
            primaryButton = R.string.common_btn_close,
            onPrimaryButtonClick = { startScannerAnimation() }
        )
    }

    /**
     * Unlike the other dialogs, neither button resumes scanning. Close navigates back, and the
     * other button opens the bill list through the navigator.
     */
    private fun showPendingPaymentDialog() {
        stopScanner()
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            title = R.string.CA40801_pending_payment,
            description = getString(R.string.CA40801_charging_not_started),
            secondaryButton = R.string.common_btn_close,
            onSecondaryButtonClick = { onBackPressed() },
            tertiaryButton = R.string.CA10602_btn_goto_bill_list,
            onTertiaryButtonClick = { iNavigator.navigateToBillingList(requireContext()) }
        )
    }

    /**
     * Close resumes scanning, so the user can try a different code.
     */
    private fun showWrongQrDialog() {
        stopScanner()
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            cancelable = false,
            title = R.string.CA40801_wrong_QR_code,
            description = getString(R.string.CA40801_you_scanned_regular),
            primaryButton = R.string.common_btn_close,
            onPrimaryButtonClick = { startScannerAnimation() }
        )
    }

    companion object
}

/*
 * Drives a QR-scanning screen that starts GSM charging. Each scanned token goes to the view
 * model's startCharging. A non-empty session id later emitted on sessionIdLiveData navigates to
 * the charging-info screen with that id. Failures arrive in displayError, which stops the scanner
 * and shows a dialog whose close button restarts the scanner animation. The toolbar's end icon
 * opens the charging history.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.utils.scanqrcode.IScanQrCodeProvider

import dagger.hilt.android.AndroidEntryPoint

import vn.selnozo.charginguikit.R

@AndroidEntryPoint
class GSMDriverScanQrCodeFragment : Hilt_GSMDriverScanQrCodeFragment() {

    /**
     * getViewModel returns this same instance, so the base class and the scanner callback share
     * one view model.
     */
    private val viewModelDelegate: GSMDriverScanQrCodeViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModelDelegate
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .setTitleRes(R.string.CA70000_taxi_GSM_charging)
            .setMenuVisibility(View.VISIBLE)
            .setMenuIcon(R.drawable.ic_gsm_charging_history)
            .build()
    }

    companion object {
    }

    override fun getScanQrCodeProvider(): IScanQrCodeProvider {
        return object : IScanQrCodeProvider {
            /**
             * The raw token is passed on unchanged as the QR code for the start request.
             */
            override fun onTokenReceived(token: String) {
                viewModelDelegate.startCharging(token)
            }
        }
    }

    override fun onToolbarIconEnd() {
        super.onToolbarIconEnd()
        findNavController().navigate(GSMDriverScanQrCodeFragmentDirections.actionToChargingHistory())
    }

    override fun onContentViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(contentView, savedInstanceState)
        setScreenTitle(getString(R.string.CA40801_scan_QR_to_start))
        setDescription(getString(R.string.CA20807_place_the_qr))

        // Observed with viewLifecycleOwner, so the observer is removed with the view; null or
        // empty ids are ignored, so only a real session id navigates.
        viewModelDelegate.sessionIdLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                findNavController().navigate(
                    GSMDriverScanQrCodeFragmentDirections.actionToGSMChargingInfo(it)
                )
            }
        }
    }

    override fun displayError(error: ViewModelState.Error) {
        // The error code is matched as an exact string; any other code takes the generic branch.
        if (error.code == "4002005") { // pending payment
            // The scanner stays stopped while the dialog is open: Close resumes the animation,
            // while the bill-list button navigates away without resuming it.
            stopScanner()
            OptionsDialogFragment.show(
                childFragmentManager,
                isOnDarkBackground = false,
                title = R.string.CA40801_pending_payment,
                message = getString(R.string.CA40801_charging_not_started),
                firstBtnText = R.string.common_btn_close,
                secondBtnText = R.string.CA10602_btn_goto_bill_list,
                onFirstBtnClicked = {
                    startScannerAnimation()
                },
                onSecondBtnClicked = {
                    iNavigator.navigateToBillingList(requireContext())
                }
            )
        } else {
            stopScanner()
            // The server's error text becomes the message under a fixed title, with one Close
            // button that resumes scanning.
            OptionsDialogFragment.show(
                childFragmentManager,
                isOnDarkBackground = false,
                title = R.string.CA40101_cant_start_charging,
                message = error.error,
                singleBtnText = R.string.common_btn_close,
                onSingleBtnClicked = { startScannerAnimation() }
            )
        }
    }
}

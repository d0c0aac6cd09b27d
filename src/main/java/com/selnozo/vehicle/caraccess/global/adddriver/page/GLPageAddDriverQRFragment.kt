/*
 * QR scanner page of the add-driver pager, built on QrCodeFragment and sharing the activity-scoped
 * GLAddDriverViewModel. Decoded text arrives through the provider's onTokenReceived and goes to
 * handleScannedEmail. A valid email is stored in the view model and the "into" flag is set to
 * false. The flag observer stops the scanner on false and starts the scanner animation on true, so
 * other pages drive scanning through setIsInto. The toolbar is disabled.
 */
package com.selnozo.vehicle.caraccess.global.adddriver.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.isValidEmail
import com.selnozo.companion.core.utils.scanqrcode.IScanQrCodeProvider
import com.selnozo.companion.core.utils.scanqrcode.QrCodeFragment
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.global.adddriver.GLAddDriverViewModel
import timber.log.Timber

class GLPageAddDriverQRFragment : QrCodeFragment() {

    private val addDriverViewModel: GLAddDriverViewModel by activityViewModels()

    private fun observeIntoState() {
        // Uses viewLifecycleOwner, so the observer ends when this page's view is destroyed. A null
        // value, such as one from clearInputs, is ignored.
        addDriverViewModel.isIntoStateLiveData.observe(viewLifecycleOwner) { isInto ->
            isInto ?: return@observe

            if (isInto) {
                startScannerAnimation()
            } else {
                stopScanner()
            }
        }
    }

    private fun handleScannedEmail(email: String) {
        Timber.d("Scan QR Code add driver data: $email")
        // A failed check only shows a failure toast. Neither the email nor the flag is changed.
        if (email.isValidEmail(requireContext())) {
            requireContext().showStyledToastRes(
                R.string.CA20702_qr_code_scan_success, ToastType.BottomSuccess
            )
            addDriverViewModel.setEmail(email)
            // Setting false makes the observer stop the scanner once a valid address has been
            // taken.
            addDriverViewModel.setIsInto(false)
        } else {
            requireContext().showStyledToastRes(
                R.string.CA20702_something_went_wrong,
                ToastType.BottomFailed
            )
        }
    }

    override fun displayError(error: ViewModelState.Error) {
        // Errors are ignored on this page.
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setEnabled(false).setHasBackButton(false).build()

    override fun provideViewModel(): BaseViewModel = addDriverViewModel

    override fun getScanQrCodeProvider(): IScanQrCodeProvider =
        object : IScanQrCodeProvider {
            override fun onTokenReceived(data: String) {
                handleScannedEmail(data)
            }
        }

    /**
     * INVISIBLE hides only the laser view and keeps its layout space.
     */
    override fun hideScanner() {
        viewBinding.scannerLaser.visibility = View.INVISIBLE
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)
        observeIntoState()
        // The two description strings are shown on separate lines.
        setDescription(
            getString(R.string.CA20807_you_can_find) + "\n" +
                getString(R.string.CA20807_scanning_will_start)
        )
        setScreenTitle(getString(R.string.CA20807_place_the_qr))
    }
}

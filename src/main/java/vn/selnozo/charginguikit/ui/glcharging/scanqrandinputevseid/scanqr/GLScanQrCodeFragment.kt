/*
 * Turns a scanned QR token into a charging-station lookup and reacts to the outcome. The scanner
 * provider passes each token to the view model's fetchStationDetail, and the view model publishes
 * either a station detail or a not-found flag through LiveData. The observers are attached in
 * onContentViewCreated, after the base setup. A found station navigates to the charging screen
 * with its evseId. A not-found result stops the scanner and shows a failure dialog whose try-again
 * button restarts the scanner animation.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.skip
import com.selnozo.companion.core.utils.scanqrcode.IScanQrCodeProvider
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.GLScanQrAndInputEvseIDFragmentDirections

@AndroidEntryPoint
class GLScanQrCodeFragment : Hilt_GLScanQrCodeFragment() {

    private val viewModel by viewModels<GLScanQrCodeViewModel>()

    /**
     * The toolbar and pull-to-refresh are both disabled for this screen.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().apply {
            setEnabled(false)
            setHasRefreshLayout(false)
        }.build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Each token goes to the view model unchanged, and no check is made on it here.
     */
    override fun getScanQrCodeProvider(): IScanQrCodeProvider {
        return object : IScanQrCodeProvider {
            override fun onTokenReceived(token: String) {
                viewModel.fetchStationDetail(token)
            }
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)
        // Observers are registered again on each view creation, so a recreated view gets a fresh
        // pair bound to its own lifecycle.
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
            // while the view model and its values survive.
            // A value kept from an earlier view is skipped; only new results are handled.
            stationDetailData.skip(if (stationDetailData.value != null) 1 else 0).observe(viewLifecycleOwner) { model ->
                val action = GLScanQrAndInputEvseIDFragmentDirections.actionToGlChargingFragment(model.evseId)
                // The action comes from the parent scan-and-input screen's generated directions,
                // and only evseId is passed on.
                findNavController().navigate(action)
            }
            notFoundData.skip(if (notFoundData.value == true) 1 else 0).observe(viewLifecycleOwner) {
                // A false value does nothing, so only a not-found result reacts.
                if (it) {
                    // The scanner is stopped so no further tokens arrive while the dialog is open.
                    stopScanner()
                    // show dialog not found
                    OptionsStateDialogFragment.show(
                        childFragmentManager,
                        false,
                        iconRes = R.drawable.ic_status_failed,
                        titleRes = R.string.CA40802_no_chargepoint_found,
                        descriptionRes = R.string.CA40802_please_check_if,
                        positiveBtnRes = R.string.common_try_again,
                        positiveBtnListener = {
                            startScannerAnimation()
                        }
                    )
                }
            }
        }
    }
}

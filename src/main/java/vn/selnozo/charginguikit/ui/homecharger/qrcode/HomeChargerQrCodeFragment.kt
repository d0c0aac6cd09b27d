/*
 * Lets a QR scanning screen hand a scanned token back to the fragment that asked for it. The token
 * is logged and posted as a fragment result, and then the screen closes itself.
 */
package vn.selnozo.charginguikit.ui.homecharger.qrcode

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.selnozo.companion.core.utils.scanqrcode.IScanQrCodeProvider
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HomeChargerQrCodeFragment : Hilt_HomeChargerQrCodeFragment() {

    override fun getScanQrCodeProvider(): IScanQrCodeProvider =
        object : IScanQrCodeProvider {
            override fun onTokenReceived(token: String) {
                returnToken(token)
            }
        }
    
    private fun returnToken(token: String) {
        Timber.d("token: $token")
        setFragmentResult("REQUEST_KEY_SCAN_QRCODE", bundleOf("BUNDLE_KEY_SCAN_QRCODE" to token))
        // Going back after the result is set lets the waiting fragment receive the token once it
        // is active again.
        onBackPressed()
    }
}

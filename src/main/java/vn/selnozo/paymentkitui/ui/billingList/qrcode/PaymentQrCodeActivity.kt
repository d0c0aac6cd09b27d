/*
 * Opens a screen that reads a QR code model from the intent that launched it. It passes the model
 * on, under the same key, as the arguments of the navigation host fragment. createIntent builds
 * that intent, and onCreate does the handoff right after the base setup.
 */
package vn.selnozo.paymentkitui.ui.billingList.qrcode

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.QrCodeModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityQrPaymentBinding

@AndroidEntryPoint
class PaymentQrCodeActivity : Hilt_PaymentQrCodeActivity<ActivityQrPaymentBinding>(
    ActivityQrPaymentBinding::inflate
) {
    companion object {
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, PaymentQrCodeActivity::class.java)
            // With both flags, if an instance is already in the task, the activities above it are
            // cleared and the intent goes to that instance instead of creating a new one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            bundle?.let {
                intent.putExtras(bundle)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passQrCodeModel()
    }

    private fun passQrCodeModel() {
        val qrCodeModel = intent?.run {
            // Android 13 and later use the typed lookup. Older versions fetch a plain Parcelable
            // and cast it, which gives null if it is a different type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("KEY_QR_CODE_MODEL", QrCodeModel::class.java)
            } else {
                getParcelableExtra<Parcelable>("KEY_QR_CODE_MODEL") as? QrCodeModel
            }
        } ?: QrCodeModel()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as Fragment?
        val startDestinationArgs = bundleOf("KEY_QR_CODE_MODEL" to qrCodeModel)
        // If no host fragment is found, the model is not passed on.
        navHostFragment?.arguments = startDestinationArgs
    }

    override fun setupContent(savedInstanceState: Bundle?) {}
}

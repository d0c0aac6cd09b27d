/*
 * Hosts the navigation fragment of the SOTA summary screen. When created, it reads the
 * SotaPackagePay extra and hands it to the nav host fragment as its arguments, under the same key.
 * createIntent builds the launch intent.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.model.sota.SotaPackagePay
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityBillingSummarySotaBinding

@AndroidEntryPoint
class BillingSummarySotaActivity :
    Hilt_BillingSummarySotaActivity<ActivityBillingSummarySotaBinding>(
        ActivityBillingSummarySotaBinding::inflate
    ) {

    companion object {
        /**
         * Creates an [Intent] to launch [BillingSummarySotaActivity].
         *
         * @param context The source [Context].
         * @param bundle Extras bundle to pass into the activity.
         * @return A configured [Intent] instance for launching this screen.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            return Intent(context, BillingSummarySotaActivity::class.java).apply {
                // With this flag set, an existing instance in the task is finished together with
                // the activities above it and created again, so onCreate and loadPackageFromIntent
                // run again with the new intent.
                this.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                this.putExtras(bundle)
            }
        }
    }

    private fun loadPackageFromIntent() {
        val sotaPackagePay: SotaPackagePay? = intent?.let {
            // On API 33 and later the typed overload is used; older versions use the deprecated
            // call with a safe cast, which gives null when the extra has another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("KEY_SOTA_PACKAGE_PAY", SotaPackagePay::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("KEY_SOTA_PACKAGE_PAY") as? SotaPackagePay
            }
        }

        Timber.d("LOG_SOTA: sotaPackagePay:${sotaPackagePay?.toJson()}")
        val navHostFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.nav_host)

        // This replaces the fragment's whole arguments bundle and puts the package even when it is
        // null; if no fragment is found under nav_host, the package is dropped.
        navHostFragment?.arguments = bundleOf(
            "KEY_SOTA_PACKAGE_PAY" to sotaPackagePay
        )

    }

    override fun setupContent(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadPackageFromIntent()

    }
}

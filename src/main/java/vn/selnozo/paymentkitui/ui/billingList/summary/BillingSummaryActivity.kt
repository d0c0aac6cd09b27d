/*
 * Shows a summary screen for a list of bill parameters. createIntent packs the list into an intent
 * extra under "KEY_EXTRA_BILL_PARAMS". onCreate calls super.onCreate and then copies that list
 * into the nav host fragment's arguments under the same key. The fragment therefore reads its
 * bills from its own arguments, not from the activity intent.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.BaseActivity
import com.selnozo.companion.core.base.model.IBillParams
import com.selnozo.companion.core.extensions.toArrayList
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityBillingSummaryBinding

@AndroidEntryPoint
class BillingSummaryActivity :
    Hilt_BillingSummaryActivity<ActivityBillingSummaryBinding>(ActivityBillingSummaryBinding::inflate) {

    companion object {
        fun createIntent(context: Context, billParams: List<IBillParams>): Intent {
            return Intent(context, BillingSummaryActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the
                // activities above it cleared and receives this intent, instead of a second
                // instance being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putParcelableArrayListExtra("KEY_EXTRA_BILL_PARAMS", billParams.toArrayList())
            }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    // Hands the bill params from the launching intent to the nav host fragment.
    @Suppress("DEPRECATION")
    private fun passBillParams() {
        // API 33 added the class-typed overload. Older versions need the deprecated generic one,
        // which is why the warning is suppressed.
        val bills = (if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableArrayListExtra("KEY_EXTRA_BILL_PARAMS", IBillParams::class.java)
        } else {
            intent?.getParcelableArrayListExtra<IBillParams>("KEY_EXTRA_BILL_PARAMS")
        }) ?: arrayListOf()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host)
        // If no fragment has the nav_host id, the safe call skips the assignment and nothing is
        // passed on.
        navHostFragment?.arguments = bundleOf("KEY_EXTRA_BILL_PARAMS" to bills)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passBillParams()
    }
}

/*
 * Hosts the voucher_apply_navigation graph: newIntent packs VIN codes, the disableVouchers list, a
 * campaign tag and the caller's bundle into extras, and onCreate, after the base setup, loads the
 * graph into nav_host, starting at voucherToApplyFragment.
 */
package com.selnozo.companion.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ActivityVoucherToApplyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherToApplyActivity : Hilt_VoucherToApplyActivity<ActivityVoucherToApplyBinding>({ ActivityVoucherToApplyBinding.inflate(it) }) {

    companion object {
        fun newIntent(
            context: Context, vinCodes: List<String?>, disableVouchers: List<String>,
            campaignTagValue: Int?,
            bundle: Bundle
        ): Intent {
            val intent = Intent(context, VoucherToApplyActivity::class.java)
            intent.putExtra("KEY_EXTRA_VIN_CODES", vinCodes.toArrayList())
            intent.putExtra("KEY_EXTRA_DISABLE_VOUCHER", disableVouchers.toArrayList())
            // The nullable Int resolves to the Serializable overload, so a null tag is stored as a
            // null extra.
            intent.putExtra("KEY_EXTRA_VOUCHER_BILL_TYPE", campaignTagValue)
            // Added last, so a bundle key matching one of the three keys above replaces that
            // value.
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigation()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    private fun setupNavigation() {
        // The nullable cast gives null when nav_host is absent, and setGraph is then skipped.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController

        val destinationId = R.id.voucherToApplyFragment
        // Empty start arguments: the intent extras are not forwarded to the start fragment here.
        val bundle = bundleOf()

        inflateNavGraph(navController, R.navigation.voucher_apply_navigation)?.apply {
            setStartDestination(destinationId)
            navController?.setGraph(this, bundle)
        }
    }
}

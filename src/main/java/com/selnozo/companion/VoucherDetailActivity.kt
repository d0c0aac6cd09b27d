/*
 * Opens a voucher detail screen: createIntent puts a voucher code and a source id into extras, and
 * onCreate copies them into the nav_host fragment's arguments.
 */
package com.selnozo.companion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selnozo.companion.promotion.databinding.ActivityVoucherDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherDetailActivity : Hilt_VoucherDetailActivity<ActivityVoucherDetailBinding>(ActivityVoucherDetailBinding::inflate) {

    override fun setupContent(savedInstanceState: Bundle?) {

    }

    companion object {
        /**
         * The extra keys must match the ones that bindNavArguments reads.
         */
        fun createIntent(context: Context, codeVoucher: String?, sourceId: String?) =
            Intent(context, VoucherDetailActivity::class.java).apply {
                putExtra("KEY_EXTRA_CODE_VOUCHER", codeVoucher)
                putExtra("KEY_EXTRA_SOURCE_ID", sourceId)
            }
    }

    private fun bindNavArguments() {
        // A missing code becomes an empty string, while sourceId may stay null.
        val codeVoucher = intent.getStringExtra("KEY_EXTRA_CODE_VOUCHER") ?: ""
        val sourceId = intent.getStringExtra("KEY_EXTRA_SOURCE_ID")

        // If no fragment is found under nav_host, nothing is passed on.
        supportFragmentManager.findFragmentById(com.selnozo.companion.promotion.R.id.nav_host)?.let {
            it.arguments = bundleOf(
                "KEY_EXTRA_CODE_VOUCHER" to codeVoucher,
                "KEY_EXTRA_SOURCE_ID" to sourceId
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindNavArguments()
    }
}

/*
 * Tariff detail screen, opened through start(), which places the given locationId in the launching
 * intent under EXTRA_EVSE_ID.
 */
package com.selnozo.companion.feature.tariff.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.feature.tariff.databinding.ActivityTariffDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TariffDetailActivity :
    Hilt_TariffDetailActivity<ActivityTariffDetailBinding>(ActivityTariffDetailBinding::inflate) {

    companion object {
        private const val EXTRA_EVSE_ID = "EXTRA_EVSE_ID"

        /**
         * A null context makes this do nothing, while a null locationId is still put into the
         * intent as a null extra.
         */
        fun start(context: Context?, locationId: String?) {
            context?.run {
                Intent(this, TariffDetailActivity::class.java).apply {
                    putExtra(EXTRA_EVSE_ID, locationId)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {

    }
}

/*
 * Shows the charging credits screen from the ActivityChargingCreditsBinding layout, with nothing
 * added in content setup, and builds the intent that opens it.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.global.databinding.ActivityChargingCreditsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargingCreditActivity :
    Hilt_ChargingCreditActivity<ActivityChargingCreditsBinding>(ActivityChargingCreditsBinding::inflate) {
    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object {
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, ChargingCreditActivity::class.java)
            // A null bundle adds no extras; otherwise its extras are put on the intent.
            bundle?.let {
                intent.putExtras(it)
            }
            // With CLEAR_TOP plus SINGLE_TOP, an existing instance in the task is reused,
            // activities above it are finished and it receives this intent, instead of a second
            // copy being stacked.
            intent.flags = (
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            return intent
        }
    }
}

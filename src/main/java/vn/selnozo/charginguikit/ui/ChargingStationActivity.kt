/*
 * Builds the intent that launches the charging station screen, copying any given bundle into its
 * extras; setupContent does nothing here.
 */
package vn.selnozo.charginguikit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import vn.selnozo.charginguikit.base.BaseChargingActivity
import vn.selnozo.charginguikit.databinding.ActivityChargingStationBinding

class ChargingStationActivity :
    BaseChargingActivity<ActivityChargingStationBinding>(
        ActivityChargingStationBinding::inflate
    ) {
    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object {
        fun createIntent(context: Context, bundle: Bundle?): Intent =
            Intent(context, ChargingStationActivity::class.java)
                .apply {
                    bundle?.let {
                        putExtras(it)
                    }
                    // With both flags, an instance already in the task is brought to the front,
                    // the activities above it are cleared, and it gets the intent through
                    // onNewIntent instead of being recreated.
                    flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
    }
}

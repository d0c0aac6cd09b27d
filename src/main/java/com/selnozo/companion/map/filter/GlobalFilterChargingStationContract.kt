/*
 * Mirrors the non-global contract but starts the activity in global mode and reads back global
 * filter options under the same result key.
 */
package com.selnozo.companion.map.filter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload.GlobalFilterChargingStationOptions

class GlobalFilterChargingStationContract :
    ActivityResultContract<Unit, GlobalFilterChargingStationOptions?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(
            context, FilterChargingStationActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // True here selects the global navigation graph in the activity.
            putExtra("EXTRA_IS_GLOBAL_FILTER", true)
        }
    }

    /**
     * Ignores the result code, like the non-global contract.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): GlobalFilterChargingStationOptions? {
        return if (intent == null) {
            null
        } else {
            // From API 33 the typed lookup is used. Older versions fetch any Parcelable, and the
            // safe cast turns another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "EXTRA_FILTER_OPTIONS",
                    GlobalFilterChargingStationOptions::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>("EXTRA_FILTER_OPTIONS") as? GlobalFilterChargingStationOptions
            }
        }
    }

}
